package com.albevex.human.homepage

import android.content.Intent
import android.widget.TextView
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityEqualNumBinding
import com.albevex.human.utils.StringUtils
import com.albevex.human.utils.TestDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EqualNumTest {
    // Frames wait for the looper instead of moving the clock 15 ms on each redraw.
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private fun ActivityEqualNumBinding.matches() = (0 until gridLayout.childCount)
        .map { gridLayout.getChildAt(it) as TextView }.filter { it.text.contains(tvSuiji.text) }

    @Test
    fun listLevelFoundInTimeSavesBestAndRecord() {
        val list = Robolectric.buildActivity(HomePageEqualNumListActivity::class.java).setup().get()
        idle(100)
        val item = list.binding.recyclerView.getChildAt(0)
        assertEquals(6, list.binding.recyclerView.adapter!!.itemCount)
        assertEquals("3x3" to "暂无最优", item.findViewById<TextView>(R.id.tv_name).text.toString() to
            item.findViewById<TextView>(R.id.tv_score).text.toString())
        item.performClick()
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val b = game.binding
        assertEquals(25, b.gridLayout.childCount)
        assertTrue(b.tvContext.text.contains("3个包含${b.tvSuiji.text}"))
        val cells = b.matches()
        for (i in 0..2) { idle(if (i == 0) 1000 else 500); cells[i].performClick() }
        assertEquals(2000L, SerialConfig.equalNum3)
        val record = TestDataManager.getAllTestRecords(game).single()
        assertEquals(TestRecordAdapter.TestType.NUMBER_SEARCH, record.testType)
        assertEquals("3×3" to "2.000 s", record.scoreValue1 to record.scoreValue2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the VIP gate before leaving
        idle(10_000) // a won round is not failed by the countdown
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(game.isFinishing)
        assertEquals(1, TestDataManager.getAllTestRecords(game).size)
    }

    @Test
    fun sixBySixWonAfterTenSecondsIsSavedWithItsTime() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomePageEqualNumActivity::class.java).putExtra("type", 6)
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java, intent).setup().get()
        val cells = game.binding.matches()
        for (i in 0..5) { idle(if (i == 0) 7000 else 1000); cells[i].performClick() }
        assertEquals(12_000L, SerialConfig.equalNum6)
        assertEquals("12.000 s", TestDataManager.getAllTestRecords(game).single().scoreValue2)
    }

    @Test
    fun aFoundCellTappedAgainDoesNotCountTwice() {
        val game = Robolectric.buildActivity(HomePageEqualNumActivity::class.java).setup().get()
        val cell = game.binding.matches().first()
        repeat(3) { idle(500); cell.performClick() }
        assertEquals(0, TestDataManager.getAllTestRecords(game).size)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun formatTimePadsMillisecondsToThreeDigits() {
        assertEquals(listOf("1.050", "0.005", "12.345"), listOf(1050L, 5L, 12_345L).map { StringUtils.formatTime(it) })
    }
}
