/*
 * Times a tap against the spoken prompt. The clock moves only through idle, so every reading is an
 * exact sum of idled milliseconds. The result panel, the stored best and the saved record all
 * carry the same time.
 */
package com.albevex.human.homepage

import android.view.View
import com.albevex.human.PausedFrames
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
// The game times taps with System.currentTimeMillis(); instrumenting it puts that on Robolectric's clock.
@Config(instrumentedPackages = ["com.albevex.human.homepage.HomePageListenActivity"])
class ListenTest {
    @get:Rule val frames = PausedFrames()

    @Test
    fun tapAfterTheVoiceShowsTimeSavesBestAndRecord() {
        val b = Robolectric.buildActivity(HomePageListenActivity::class.java).setup().get().binding
        // One second in, the voice has not played yet, so the click below must leave the result
        // hidden.
        idle(1000)
        b.tvStart.performClick() // before the voice: ignored
        assertEquals(View.GONE, b.llResult.visibility)
        idle(2000)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Hello, welcome to the voice playback timer game.", tts.lastSpokenText)
        // The reported time equals this idle alone, so timing runs from the end of the previous
        // idle, three seconds after setup.
        idle(420)
        b.tvStart.performClick()
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals("420 ms", b.tvResult.text.toString())
        assertEquals(420, SerialConfig.listen)
        b.actionLeft.performClick()
        assertRecord("听力测试", "420 ms", "420 ms", TestType.HEARING_TEST)
    }
}
