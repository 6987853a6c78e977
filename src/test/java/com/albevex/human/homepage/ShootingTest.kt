package com.albevex.human.homepage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityQuickClickBinding
import com.albevex.human.databinding.ActivityShootingModeBinding
import com.albevex.human.utils.TestDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShootingTest {
    // Frames wait for the looper instead of moving the clock 15 ms on each redraw.
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    private fun settle() = repeat(10) { idle(30) } // paused frames: one animation frame per idle
    private fun startedIntent(from: Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, startedIntent(from, cls)).setup().get()

    /** The game as a card of the mode screen starts it. */
    private fun game(card: (ActivityShootingModeBinding) -> View): HomePageQuickClickActivity {
        val mode = Robolectric.buildActivity(ShootingModeActivity::class.java).setup().get()
        card(mode.binding).performClick()
        return next(mode, HomePageQuickClickActivity::class.java).also { settle() }
    }

    private fun ActivityQuickClickBinding.hit(times: Int, gapMs: Long) =
        repeat(times) { idle(gapMs); iconImageView.performClick() }

    private fun ActivityQuickClickBinding.texts() =
        listOf(resultTime, resultBest, resultMin, resultMax, resultAvg, resultAnalysis).map { it.text.toString() }

    @Test
    fun fixedModeFromTheIntroPlaysFifteenTargetsToResultBestAndRecord() {
        val intro = Robolectric.buildActivity(ShootingIntroActivity::class.java).setup().get()
        intro.binding.btnStart.performClick()
        val mode = next(intro, ShootingModeActivity::class.java)
        mode.binding.cardFixed.performClick()
        val activity = next(mode, HomePageQuickClickActivity::class.java)
        val b = activity.binding
        settle()
        val place = b.iconImageView.x to b.iconImageView.y
        b.hit(15, 400)
        assertEquals(place, b.iconImageView.x to b.iconImageView.y) // fixed: the target stays
        assertEquals("点击次数: 15/15", b.countTextView.text.toString())
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals(listOf("5.60s", "5.60s", "0.40", "0.40", "0.40", "完成测试，继续加油！"), b.texts())
        assertEquals(5600, SerialConfig.quickClick)
        activity.onBackPressed() // leaving does not save the round again
        val record = TestDataManager.getAllTestRecords(activity).single()
        assertEquals(TestRecordAdapter.TestType.SHOOTING_TRAINING, record.testType)
        assertEquals("5.60 s" to "0.40 s", record.scoreValue1 to record.scoreValue2)
    }

    @Test
    fun movingModeMovesTheTargetAfterEachHit() {
        val b = game { it.cardMoving }.binding
        val place = b.iconImageView.x to b.iconImageView.y
        b.hit(1, 0)
        settle()
        assertNotEquals(place, b.iconImageView.x to b.iconImageView.y)
    }

    @Test
    fun storedBestOfExactlyFiveSecondsIsLoaded() {
        SerialConfig.quickClick = 5000
        val b = game { it.cardFixed }.binding
        b.hit(15, 500)
        assertEquals("7.00s" to "5.00s", b.resultTime.text.toString() to b.resultBest.text.toString())
        assertEquals(5000, SerialConfig.quickClick)
    }

    @Test
    fun customSettingsReachTheGameAndTheTimeLimitEndsTheRun() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putInt("member_status", 1).commit()
        val mode = Robolectric.buildActivity(ShootingModeActivity::class.java).setup().get()
        mode.binding.cardCustom.performClick()
        val custom = next(mode, ShootingCustomActivity::class.java)
        with(custom.binding) {
            chipCount10.performClick()
            optionMoving.performClick()
            switchTimeLimit.performClick()
            chipTime15.performClick()
            btnStart.performClick()
        }
        val intent = startedIntent(custom, HomePageQuickClickActivity::class.java)
        val activity = Robolectric.buildActivity(HomePageQuickClickActivity::class.java, intent).setup().get()
        val b = activity.binding
        assertEquals("点击次数: 0/10", b.countTextView.text.toString())
        b.hit(3, 1000)
        idle(12_999) // 15 s after the first hit
        assertEquals(View.GONE, b.llResult.visibility)
        idle(1)
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals("15.00s" to "时间到，命中 3/10", b.resultTime.text.toString() to b.resultAnalysis.text.toString())
        assertFalse(b.iconImageView.isEnabled)
        assertTrue(TestDataManager.getAllTestRecords(activity).isEmpty())
        assertEquals(0, SerialConfig.quickClick)
        // Within the limit the run ends on the 10th target and is saved; the limit no longer fires.
        b.retryBtn.performClick()
        b.hit(10, 600)
        idle(20_000)
        assertEquals(listOf("5.40s", "5.40s"), b.texts().take(2))
        assertEquals("完成测试，继续加油！", b.resultAnalysis.text.toString())
        assertEquals("5.40 s", TestDataManager.getAllTestRecords(activity).single().scoreValue1)
    }
}
