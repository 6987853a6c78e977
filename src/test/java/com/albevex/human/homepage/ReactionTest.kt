package com.albevex.human.homepage

import android.view.View
import com.albevex.human.PausedFrames
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.databinding.ActivityResponseBinding
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The game times taps with System.currentTimeMillis(); instrumenting it puts that on Robolectric's clock.
@Config(instrumentedPackages = ["com.albevex.human.homepage.HomePageResponseActivity"])
class ReactionTest {
    @get:Rule val frames = PausedFrames()

    private fun start() = Robolectric.buildActivity(HomePageResponseActivity::class.java).setup().get()
    private fun ActivityResponseBinding.waitFor(label: String) {
        repeat(4000) { if (llFirst.text.contains(label)) return; idle(1) }
        fail("no $label within 4 s")
    }

    @Test
    fun fiveRoundsShowStatsSaveBestAndRecord() {
        val activity = start()
        val b = activity.binding
        for (ms in listOf(250L, 300, 310, 290, 280)) {
            b.waitFor("快点屏幕") // "第n/5次", "等待变绿..." for a random 1-3 s, then green
            idle(ms)
            b.llFirst.performClick()
            idle(300)
        }
        assertEquals(View.VISIBLE, b.resultArea.visibility)
        assertEquals(listOf("250", "310", "286", "250"),
            listOf(b.tvResultMin, b.tvResultMax, b.tvResultAvg, b.tvResultBest).map { it.text.toString() })
        assertEquals("反应迅速且准确，表现优秀！", b.tvResultAnalysis.text.toString())
        assertEquals(250, SerialConfig.response)
        b.btnBack.performClick()
        assertRecord("反应测试", "250 ms", "286 ms", TestType.REACTION_TEST)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tapBeforeGreenIsTooEarlyAndDoesNotCount() {
        val b = start().binding
        b.waitFor("等待变绿")
        b.llFirst.performClick()
        assertEquals("太快了", b.text1.text.toString())
        assertEquals(View.VISIBLE, b.llSecond.visibility)
        idle(3000) // the cancelled wait never turns green
        assertEquals("等待变绿...", b.llFirst.text.toString())
        b.llSecond.performClick()
        assertEquals("第1/5次", b.llFirst.text.toString())
        assertEquals(1000, SerialConfig.response)
    }
}
