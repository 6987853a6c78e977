/*
 * Plays the reaction game on the Robolectric clock. play waits for the green prompt, idles the
 * wanted reaction time and taps, so each measured time equals the idle. Results are checked as
 * min, max, average and best, then as the stored SerialConfig.response and the saved record.
 */
package com.albevex.human.homepage

import android.view.View
import com.albevex.human.PausedFrames
import com.albevex.human.SerialConfig
import com.albevex.human.becomeVip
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
        // Polls one millisecond at a time for up to 4000 ms, which covers the random 1 to 3 s wait
        // with margin. It fails the test if the label never appears.
        repeat(4000) { if (llFirst.text.contains(label)) return; idle(1) }
        fail("no $label within 4 s")
    }

    private fun ActivityResponseBinding.play(vararg rounds: Long) {
        for (ms in rounds) {
            waitFor("快点屏幕") // "第n/5次", "等待变绿..." for a random 1-3 s, then green
            idle(ms)
            llFirst.performClick()
            idle(300)
        }
    }

    @Test
    fun fiveRoundsShowStatsSaveBestAndRecord() {
        val activity = start()
        val b = activity.binding
        b.play(250L, 300, 310, 290, 280)
        assertEquals(View.VISIBLE, b.resultArea.visibility)
        // (250+300+310+290+280)/5 = 286, so the average reads "286". Min and best both read 250.
        assertEquals(listOf("250", "310", "286", "250"),
            listOf(b.tvResultMin, b.tvResultMax, b.tvResultAvg, b.tvResultBest).map { it.text.toString() })
        assertEquals("反应迅速且准确，表现优秀！", b.tvResultAnalysis.text.toString())
        assertEquals(250, SerialConfig.response)
        b.btnBack.performClick()
        assertRecord("反应测试", "250 ms", "286 ms", TestType.REACTION_TEST)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRetryShowsItsOwnBestAndLeavingBeforeTheWaitStartsNoTimer() {
        val b = start().binding
        b.play(250L, 250, 250, 250, 250)
        becomeVip()
        b.btnRetry.tap()
        b.play(350L, 350, 350, 350, 350)
        // The retry's best reads 350 even though 250 is the better time from the first game, so
        // the panel shows only this game's best.
        assertEquals("350", b.tvResultBest.text.toString())

        val left = Robolectric.buildActivity(HomePageResponseActivity::class.java).setup()
        idle(100) // drawn, with the green wait 500 ms away
        left.pause().stop().destroy()
        idle(4000)
        // After destroy, four idle seconds never move past the first round's label, so no wait was
        // left running.
        assertEquals("第1/5次", left.get().binding.llFirst.text.toString())
    }

    @Test
    fun tapBeforeGreenIsTooEarlyAndDoesNotCount() {
        val b = start().binding
        b.waitFor("等待变绿")
        b.llFirst.performClick()
        assertEquals("太快了", b.text1.text.toString())
        assertEquals(View.VISIBLE, b.llSecond.visibility)
        // Three seconds cover the longest random wait, so the label staying unchanged shows the
        // wait was cancelled.
        idle(3000) // the cancelled wait never turns green
        assertEquals("等待变绿...", b.llFirst.text.toString())
        b.llSecond.performClick()
        assertEquals("第1/5次", b.llFirst.text.toString())
        // The early tap recorded no time: the stored value is 1000 while no round has finished.
        assertEquals(1000, SerialConfig.response)
    }
}
