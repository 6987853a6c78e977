/*
 * Drives the lit-square games on the Robolectric clock. watch records which single square is lit
 * in each one-second step, and those positions are then tapped back, either in order or with a
 * deliberate slip. A right order moves from level 1 (3×3, three steps) to level 2 (4×4, four
 * steps). A wrong tap starts the result screen with the level reached, which stores the best and
 * saves exactly one record. The sliding puzzle test only checks its blank and a single move.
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

/** Sequence memory (HuaRong) and word order: the squares light one a second, then are tapped in that order. */
@RunWith(RobolectricTestRunner::class)
class SequenceMemoryTest {

    /** Watches the show: the lit square of each step, then idles to the face-down grid. */
    private fun watch(grid: android.widget.GridLayout, steps: Int) = (1..steps).map {
        // Exactly one square may be lit in each step, and that square's index is the step's value.
        assertEquals(1, tiles(grid).count { it.lit() })
        tiles(grid).indexOfFirst { it.lit() }.also { idle(1000) }
    }

    @Test
    fun sequenceMemoryMovesALevelOnTheRightOrderAndEndsOnAWrongTap() {
        val a = launch(HomePageHuaRongActivity::class.java, 1)
        val grid = a.binding.gridLayout
        assertEquals(9, tiles(grid).size)
        // Sequence memory also shows the numbers 1 to 3 on the squares during the show, so their
        // positions give the expected order apart from the lighting.
        val order = numbered(grid, 3)
        assertEquals(order, watch(grid, 3))
        // After the show, every square is blank and unlit.
        assertTrue(tiles(grid).all { it.text.isEmpty() && !it.lit() })
        tap(grid, *order.toIntArray())
        assertEquals("关卡: 2", a.binding.tvGrade.text.toString())
        assertEquals(16, tiles(grid).size)

        val order2 = numbered(grid, 4)
        assertEquals(order2, watch(grid, 4))
        // Starting with the second square of the order is wrong on the first tap, so level 2 fails
        // with a score of 2.
        tap(grid, order2[1])
        val result = follow(a, HomePageHuaRongResultActivity::class.java)
        assertEquals("闯关失败", result.binding.tvResult.text.toString())
        assertEquals("得分: 2", result.binding.tvGrade.text.toString())
        assertEquals(2, SerialConfig.huaRong)
        assertRecord("华容道", "第 2 关", "2 格", TestType.HUA_RONG)
        result.binding.actionLeft.tap()
        // Leaving the result screen saves no second record.
        assertEquals(1, records().size)
    }

    @Test
    fun sequenceTapsDuringTheShowAndOffTheSequenceAreJudged() {
        val a = launch(HomePageHuaRongActivity::class.java, 1)
        val grid = a.binding.gridLayout
        val order = numbered(grid, 3)
        // A tap during the show leaves the game running.
        tap(grid, order[0])
        assertFalse(a.isFinishing)
        // Three seconds let the three-step show finish before the judged taps.
        idle(3000)
        // indices.first picks the lowest square outside the order, so after one right tap, level 1
        // fails.
        tap(grid, order[0], tiles(grid).indices.first { it !in order }) // a square off the sequence
        assertEquals(1, startedGrade(a, HomePageHuaRongResultActivity::class.java))
    }

    @Test
    fun sequenceAndWordOrderMissOnTheLastBoardFailsTheLevel() {
        // Each game is started through its own start at level 7 and judged on its last board.
        lastBoard(HomePageHuaRongActivity::class.java, HomePageHuaRongActivity::start, { watch(it, 9) },
            HomePageHuaRongResultActivity::class.java)
        lastBoard(HomePageWordOrderActivity::class.java, HomePageWordOrderActivity::start, { watch(it, 9) },
            HomePageWordOrderResultActivity::class.java)
    }

    @Test
    fun sequenceResultRetriesTheLevelOrStartsOver() {
        val intent = Intent(app, HomePageHuaRongResultActivity::class.java).putExtra("grade", 4)
        val failed = Robolectric.buildActivity(HomePageHuaRongResultActivity::class.java, intent).setup().get()
        failed.binding.tvNext.tap()
        restartThroughGate()
        // Without VIP, restarting through the gate goes back to level 1.
        assertEquals(1, startedGrade(failed, HomePageHuaRongActivity::class.java))
        becomeVip()
        val again = Robolectric.buildActivity(HomePageHuaRongResultActivity::class.java, intent).setup().get()
        again.binding.tvNext.tap()
        // A VIP retries the failed level, 4 here, without the gate.
        assertEquals(4, startedGrade(again, HomePageHuaRongActivity::class.java))
    }

    @Test
    fun wordOrderMovesALevelOnTheRightOrderAndEndsOnAnUnlitSquare() {
        val a = launch(HomePageWordOrderActivity::class.java, 1)
        val grid = a.binding.gridLayout
        val order = watch(grid, 3)
        // Word order shows no numbers, so only the lit squares give the order; three steps light
        // three different squares.
        assertEquals(3, order.distinct().size)
        assertTrue(tiles(grid).none { it.lit() })
        tap(grid, *order.toIntArray())
        assertEquals("关卡: 2", a.binding.tvGrade.text.toString())
        assertEquals(16, tiles(grid).size)

        val order2 = watch(grid, 4)
        // Tapping an unlit square after one right tap fails level 2.
        tap(grid, order2[0], tiles(grid).indices.first { it !in order2 })
        val result = follow(a, HomePageWordOrderResultActivity::class.java)
        assertEquals("闯关失败", result.binding.tvResult.text.toString())
        assertEquals("得分: 2", result.binding.tvGrade.text.toString())
        assertEquals(2, SerialConfig.wordOrder)
        assertRecord("顺序记忆", "第 2 关", "2 格", TestType.SEQUENCE_MEMORY)
        result.binding.tvNext.tap()
        restartThroughGate()
        // Restarting from the word order result also returns to level 1.
        assertEquals(1, startedGrade(result, HomePageWordOrderActivity::class.java))
        assertEquals(1, records().size)
    }

    @Test
    fun slidingPuzzleHasOneBlankAndMovesTheTileBesideItIntoIt() {
        val a = launch(HomePageHuaRong1Activity::class.java)
        val grid = a.binding.gridLayout
        val board = tiles(grid).map { it.text.toString() }
        // Numbers sort by value and the blank maps to 9, so the board must hold 1 to 8 once each
        // plus one blank.
        assertEquals((1..8).map { "$it" } + "", board.sortedBy { it.toIntOrNull() ?: 9 })
        val blank = board.indexOf("")
        // The neighbour is to the blank's right unless the blank is in the last column. A blank at
        // 5 (column 2) gives 4, and a blank at 3 also gives 4.
        val beside = if (blank % 3 < 2) blank + 1 else blank - 1
        tap(grid, beside)
        val moved = tiles(grid).map { it.text.toString() }
        assertEquals(9, moved.size)
        // The tapped tile moves into the blank and leaves its own place blank.
        assertEquals(board[beside] to "", moved[blank] to moved[beside])
    }

    @Test
    fun wordOrderEndsWhenAFoundSquareIsTappedAgain() {
        val a = launch(HomePageWordOrderActivity::class.java, 1)
        val grid = a.binding.gridLayout
        val order = watch(grid, 3)
        tap(grid, order[0], order[1])
        assertFalse(a.isFinishing)
        tap(grid, order[1])
        // Tapping a found square again, after two right taps, fails level 1.
        assertEquals(1, startedGrade(a, HomePageWordOrderResultActivity::class.java))
    }
}
