/*
 * Plays the equal-number search, where every grid cell whose text contains the target in tvSuiji
 * must be tapped. The idle calls advance time between taps, so the saved elapsed time is known.
 * The list's first level, a 25-cell grid, must save 2000 ms, and a six-match round must save
 * 12,000 ms. Tapping one found cell again must not count twice.
 */
package com.albevex.human.homepage

import android.content.Intent
import android.widget.TextView
import com.albevex.human.PausedFrames
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.app
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.databinding.ActivityEqualNumBinding
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EqualNumTest {
    @get:Rule val frames = PausedFrames()

    /**
     * Cells whose text contains the target; there are as many as tvContext asks for.
     */
    private fun ActivityEqualNumBinding.matches() = (0 until gridLayout.childCount)
        .map { gridLayout.getChildAt(it) as TextView }.filter { it.text.contains(tvSuiji.text) }

    @Test
    fun listLevelFoundInTimeSavesBestAndRecord() {
        val list = Robolectric.buildActivity(HomePageEqualNumListActivity::class.java).setup().get()
        idle(100)
        val item = list.binding.recyclerView.getChildAt(0)
        // The list offers six levels.
        assertEquals(6, list.binding.recyclerView.adapter!!.itemCount)
        // A level with no best time shows the no-best text.
        assertEquals("3x3" to "暂无最优", item.findViewById<TextView>(R.id.tv_name).text.toString() to
            item.findViewById<TextView>(R.id.tv_score).text.toString())
        item.performClick()
        // Builds the game from the intent the list started, which carries the chosen level.
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val b = game.binding
        // The 3x3 entry plays on 25 cells and asks for three matches.
        assertEquals(25, b.gridLayout.childCount)
        assertTrue(b.tvContext.text.contains("3个包含${b.tvSuiji.text}"))
        val cells = b.matches()
        // Taps at 1000, 1500 and 2000 ms, so the saved time is 2000 ms.
        for (i in 0..2) { idle(if (i == 0) 1000 else 500); cells[i].performClick() }
        assertEquals(2000L, SerialConfig.equalNum3)
        assertRecord("相同数字", "5×5", "2.000 s", TestType.NUMBER_SEARCH)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the VIP gate before leaving
        idle(10_000) // a won round is not failed by the countdown
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(game.isFinishing)
        // Still one record after the countdown has run out.
        assertEquals(1, records().size)
    }

    @Test
    fun sixBySixWonAfterTenSecondsIsSavedWithItsTime() {
        // type 6 selects the level with six matches, whose best is kept in equalNum6.
        val intent = Intent(app, HomePageEqualNumActivity::class.java).putExtra("type", 6)
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java, intent).setup().get()
        val cells = game.binding.matches()
        // 7000 ms, then five taps 1000 ms apart: 7000 + 5 × 1000 = 12,000 ms.
        for (i in 0..5) { idle(if (i == 0) 7000 else 1000); cells[i].performClick() }
        assertEquals(12_000L, SerialConfig.equalNum6)
        assertEquals("12.000 s", records().single().scoreValue2)
    }

    @Test
    fun aFoundCellTappedAgainDoesNotCountTwice() {
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java).setup().get()
        val cell = game.binding.matches().first()
        // A found cell counts once, so the round never completes and nothing is saved or shown.
        repeat(3) { idle(500); cell.performClick() }
        assertEquals(0, records().size)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
