package com.albevex.human.homepage

import android.view.View
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.utils.TestDataManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
// The game times taps with System.currentTimeMillis(); instrumenting it puts that on Robolectric's clock.
@Config(instrumentedPackages = ["com.albevex.human.homepage.HomePageListenActivity"])
class ListenTest {
    // Frames wait for the looper instead of moving the clock 15 ms on each redraw.
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun tapAfterTheVoiceShowsTimeSavesBestAndRecord() {
        val activity = Robolectric.buildActivity(HomePageListenActivity::class.java).setup().get()
        val b = activity.binding
        idle(1000)
        b.tvStart.performClick() // before the voice: ignored
        assertEquals(View.GONE, b.llResult.visibility)
        idle(2000)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Hello, welcome to the voice playback timer game.", tts.lastSpokenText)
        idle(420)
        b.tvStart.performClick()
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals("420 ms", b.tvResult.text.toString())
        assertEquals(420, SerialConfig.listen)
        b.actionLeft.performClick()
        val record = TestDataManager.getAllTestRecords(activity).single()
        assertEquals(TestRecordAdapter.TestType.HEARING_TEST, record.testType)
        assertEquals("420 ms" to "420 ms", record.scoreValue1 to record.scoreValue2)
    }
}
