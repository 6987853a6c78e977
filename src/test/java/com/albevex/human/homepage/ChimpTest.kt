/*
 * Plays the chimp memory test on HomePageXingXingActivity using package-level helpers that launch,
 * read the grid and tap squares. Level 1 shows three numbers that are blanked after five seconds.
 * Tapping them in order leads to a 16-square board, and a wrong number ends the run with a result
 * screen, a score in SerialConfig.xingxing and one saved record. From the result screen, a
 * non-member restarts at level 1. A member retries a failed level and starts over after passing
 * the last.
 */
package com.albevex.human.homepage

import android.content.Intent
import com.albevex.human.SerialConfig
import com.albevex.human.app
import com.albevex.human.becomeVip
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChimpTest {

    @Test
    fun chimpTestMovesALevelOnTheRightOrderAndEndsOnAWrongNumber() {
        val a = launch(HomePageXingXingActivity::class.java, 1)
        val grid = a.binding.gridLayout
        // Level 1 shows three numbered squares.
        assertEquals(3, tiles(grid).count { it.text.isNotEmpty() })
        val order = numbered(grid, 3)
        // After five seconds the numbers are hidden, so they must be tapped from memory.
        idle(5000)
        assertTrue(tiles(grid).all { it.text.isEmpty() })
        tap(grid, *order.toIntArray())
        // Clearing level 1 grows the board to 16 squares.
        assertEquals(16, tiles(grid).size)

        val order2 = numbered(grid, 4)
        idle(5000)
        // a found number tapped again and a blank square are not judged
        tap(grid, order2[0], order2[0], tiles(grid).indices.first { it !in order2 })
        assertFalse(a.isFinishing)
        // Tapping the third number right after the first is wrong, so the activity finishes with a
        // failed result and a score of 2.
        tap(grid, order2[2])
        assertTrue(a.isFinishing)
        val result = follow(a, HomePageXingXingResultActivity::class.java)
        assertEquals("闯关失败", result.binding.tvResult.text.toString())
        assertEquals("得分: 2", result.binding.tvGrade.text.toString())
        assertEquals(2, SerialConfig.xingxing)

        result.binding.tvNext.tap()
        // The failed run is saved as one chimp record.
        assertRecord("黑猩猩测试", "第 2 关", "2 格", TestType.CHIMP_TEST)
        restartThroughGate()
        assertEquals(1, startedGrade(result, HomePageXingXingActivity::class.java))
        // Restarting does not add a second record.
        assertEquals(1, records().size)
    }

    /**
     * Shared last-board check with nine numbers shown for five seconds before play.
     */
    @Test
    fun chimpMissOnTheLastBoardFailsTheLevel() =
        lastBoard(HomePageXingXingActivity::class.java, HomePageXingXingActivity::start,
            { numbered(it, 9).also { idle(5000) } }, HomePageXingXingResultActivity::class.java)

    @Test
    fun chimpResultRetriesTheLevelForAVipAndRestartsAfterTheLastLevel() {
        becomeVip()
        // Pairs of finished grade and expected next grade: a failed grade 3 is retried, and a
        // passed grade 7 starts over at 1.
        for ((grade, next) in listOf(3 to 3, 7 to 1)) {
            val intent = Intent(app, HomePageXingXingResultActivity::class.java).putExtra("grade", grade)
                .putExtra("result", grade == 7)
            val result = Robolectric.buildActivity(HomePageXingXingResultActivity::class.java, intent).setup().get()
            result.binding.tvNext.tap()
            assertEquals(next, startedGrade(result, HomePageXingXingActivity::class.java))
        }
    }
}
