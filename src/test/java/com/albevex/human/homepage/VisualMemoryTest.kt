/*
 * Plays visual memory levels through Robolectric: during the show phase the lit tiles are
 * recorded, then the test waits 3 s for them to go dark and taps tiles through the grid helpers. A
 * pass opens the result screen with a success text and stores the grade in SerialConfig.viewGame.
 * tvNext on that screen both saves a record and starts the next level. A wrong tap fails the
 * level, and the result screen's left action saves that level's record. The last test starts the
 * result screen directly with a grade and pass flag to check the restart after the final level.
 */
package com.albevex.human.homepage

import android.content.Intent
import com.albevex.human.SerialConfig
import com.albevex.human.app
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
class VisualMemoryTest {

    @Test
    fun findingEverySquareMovesALevelAndAWrongSquareEndsIt() {
        val a = launch(HomePageViewActivity::class.java, 1)
        val grid = a.binding.gridLayout
        // Level 1 is a 3 × 3 grid with three lit targets; level 2 below grows to 4 × 4 with four.
        assertEquals(9, tiles(grid).size)
        val targets = tiles(grid).indices.filter { tiles(grid)[it].lit() }
        assertEquals(3, targets.size)
        // The show lasts 3000 ms; after it, no tile is lit and taps start counting.
        idle(3000)
        assertTrue(tiles(grid).none { it.lit() })
        // Tapping exactly the three targets is enough to pass and finish the game screen.
        tap(grid, *targets.toIntArray())
        assertTrue(a.isFinishing)

        val passed = follow(a, HomePageViewResultActivity::class.java)
        assertEquals("闯关成功", passed.binding.tvResult.text.toString())
        assertEquals(1, SerialConfig.viewGame)
        passed.binding.tvNext.tap()
        assertRecord("视觉记忆", "第 1 关", "1 格", TestType.VISUAL_MEMORY)

        val b = follow(passed, HomePageViewActivity::class.java)
        val grid2 = b.binding.gridLayout
        assertEquals("关卡: 2", b.binding.tvGrade.text.toString())
        assertEquals(16, tiles(grid2).size)
        assertEquals(4, tiles(grid2).count { it.lit() })
        // The first unlit tile is sure to be a wrong square, whatever layout was drawn.
        val miss = tiles(grid2).indexOfFirst { !it.lit() }
        idle(3000)
        tap(grid2, miss)
        val failed = follow(b, HomePageViewResultActivity::class.java)
        assertEquals("闯关失败", failed.binding.tvResult.text.toString())
        assertEquals("得分: 2", failed.binding.tvGrade.text.toString())
        assertEquals(2, SerialConfig.viewGame)
        failed.binding.actionLeft.tap()
        // Two records exist and the first is level 2, so the newest record comes first.
        assertEquals(listOf("第 2 关", "2 格"), records().first().let { listOf(it.scoreValue1, it.scoreValue2) })
        assertEquals(2, records().size)
    }

    @Test
    fun squaresCountOnceAndOnlyAfterTheShow() {
        val a = launch(HomePageViewActivity::class.java, 1)
        val grid = a.binding.gridLayout
        // Destructuring takes the first three lit indices, which are all of level 1's targets.
        val (t1, t2, t3) = tiles(grid).indices.filter { tiles(grid)[it].lit() }
        tap(grid, t1, t2, t3) // still showing: ignored
        assertFalse(a.isFinishing)
        idle(3000)
        // The repeated t1 counts once, so only two of three targets are found and the level stays
        // open.
        tap(grid, t1, t1, t2)
        assertFalse(a.isFinishing)
        tap(grid, t3)
        assertTrue(a.isFinishing)
    }

    @Test
    fun resultRestartsAfterTheLastLevel() {
        // Grade 13 with a pass is treated as all levels cleared, as the asserted text shows, and
        // tvNext then starts over at grade 1.
        val intent = Intent(app, HomePageViewResultActivity::class.java).putExtra("grade", 13).putExtra("result", true)
        val done = Robolectric.buildActivity(HomePageViewResultActivity::class.java, intent).setup().get()
        assertEquals("恭喜您通过全部关卡", done.binding.tvResult.text.toString())
        done.binding.tvNext.tap()
        assertEquals(1, startedGrade(done, HomePageViewActivity::class.java))
    }
}
