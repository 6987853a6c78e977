/*
 * Drives the shooting game through Robolectric from the intro or mode screen to the result panel,
 * checking timing, the stored best in SerialConfig.quickClick and the saved record. The
 * PausedFrames rule keeps the clock manual, so every click is preceded by an explicit idle and
 * time is measured in those steps. game and follow move from a mode card to the started
 * HomePageQuickClickActivity. hit and texts then play a round and read the six result rows in one
 * list, so a whole result can be compared at once.
 */
package com.albevex.human.homepage

import android.view.View
import com.albevex.human.PausedFrames
import com.albevex.human.SerialConfig
import com.albevex.human.becomeVip
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.databinding.ActivityQuickClickBinding
import com.albevex.human.databinding.ActivityShootingModeBinding
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShootingTest {
    @get:Rule val frames = PausedFrames()

    /**
     * Moves the clock 300 ms in ten steps so that animations spanning several frames can finish
     * before positions or texts are read.
     */
    private fun settle() = repeat(10) { idle(30) } // paused frames: one animation frame per idle

    /** The game as a card of the mode screen starts it. */
    private fun game(card: (ActivityShootingModeBinding) -> View): HomePageQuickClickActivity {
        // Built directly, skipping the intro, for tests that only care about the mode chosen.
        val mode = Robolectric.buildActivity(ShootingModeActivity::class.java).setup().get()
        card(mode.binding).performClick()
        // Settles only after the game screen exists, so the target has its first place before a
        // test records it.
        return follow(mode, HomePageQuickClickActivity::class.java).also { settle() }
    }

    /**
     * Each click waits gapMs first, so n clicks leave (n - 1) gaps between the first and last hit;
     * the measured time runs between those hits.
     */
    private fun ActivityQuickClickBinding.hit(times: Int, gapMs: Long) =
        repeat(times) { idle(gapMs); iconImageView.performClick() }

    /**
     * The order matches the result panel: time, best, minimum, maximum, average, analysis.
     */
    private fun ActivityQuickClickBinding.texts() =
        listOf(resultTime, resultBest, resultMin, resultMax, resultAvg, resultAnalysis).map { it.text.toString() }

    @Test
    fun fixedModeFromTheIntroPlaysFifteenTargetsToResultBestAndRecord() {
        val intro = Robolectric.buildActivity(ShootingIntroActivity::class.java).setup().get()
        intro.binding.btnStart.performClick()
        val mode = follow(intro, ShootingModeActivity::class.java)
        mode.binding.cardFixed.performClick()
        val activity = follow(mode, HomePageQuickClickActivity::class.java)
        val b = activity.binding
        settle()
        val place = b.iconImageView.x to b.iconImageView.y
        // 15 hits 400 ms apart give 14 gaps: 14 × 0.40 = 5.60 s total, with every interval 0.40 s,
        // hence equal min, max and average below.
        b.hit(15, 400)
        assertEquals(place, b.iconImageView.x to b.iconImageView.y) // fixed: the target stays
        assertEquals("点击次数: 15/15", b.countTextView.text.toString())
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals(listOf("5.60s", "5.60s", "0.40", "0.40", "0.40", "完成测试，继续加油！"), b.texts())
        // The best is kept in milliseconds, so 5.60 s is stored as 5600.
        assertEquals(5600, SerialConfig.quickClick)
        activity.onBackPressed() // leaving does not save the round again
        // A single record is expected here even after leaving, which shows the round was saved
        // once, at completion.
        assertRecord("射击训练", "5.60 s", "0.40 s", TestType.SHOOTING_TRAINING)
    }

    @Test
    fun movingModeMovesTheTargetAfterEachHit() {
        val b = game { it.cardMoving }.binding
        val place = b.iconImageView.x to b.iconImageView.y
        // A gap of 0 clicks at once; the settle that follows lets the move animation land before
        // the new place is compared.
        b.hit(1, 0)
        settle()
        assertNotEquals(place, b.iconImageView.x to b.iconImageView.y)
    }

    @Test
    fun storedBestOfExactlyFiveSecondsIsLoaded() {
        SerialConfig.quickClick = 5000
        val b = game { it.cardFixed }.binding
        // 14 gaps of 0.5 s give 7.00 s, slower than the stored 5000 ms, so the best shown and
        // stored stays 5.00 s.
        b.hit(15, 500)
        assertEquals("7.00s" to "5.00s", b.resultTime.text.toString() to b.resultBest.text.toString())
        assertEquals(5000, SerialConfig.quickClick)
    }

    @Test
    fun customSettingsReachTheGameAndTheTimeLimitEndsTheRun() {
        becomeVip()
        val mode = Robolectric.buildActivity(ShootingModeActivity::class.java).setup().get()
        // The custom card is reached only as a VIP, which is why becomeVip runs first.
        mode.binding.cardCustom.performClick()
        val custom = follow(mode, ShootingCustomActivity::class.java)
        with(custom.binding) {
            // Ten targets, moving mode and a 15 s limit, which the counter text and the timeout
            // below reflect.
            chipCount10.performClick()
            optionMoving.performClick()
            switchTimeLimit.performClick()
            chipTime15.performClick()
            btnStart.performClick()
        }
        val b = follow(custom, HomePageQuickClickActivity::class.java).binding
        assertEquals("点击次数: 0/10", b.countTextView.text.toString())
        b.hit(3, 1000)
        // Hits land at 1000, 2000 and 3000 ms, so after this the clock is 1 ms short of 15 s past
        // the first hit.
        idle(12_999) // 15 s after the first hit
        assertEquals(View.GONE, b.llResult.visibility)
        // This millisecond reaches exactly 15 000 ms after the first hit, and the run ends then.
        idle(1)
        assertEquals(View.VISIBLE, b.llResult.visibility)
        assertEquals("15.00s" to "时间到，命中 3/10", b.resultTime.text.toString() to b.resultAnalysis.text.toString())
        assertFalse(b.iconImageView.isEnabled)
        // A run ended by the limit saves no record and leaves the best at its initial 0.
        assertTrue(records().isEmpty())
        assertEquals(0, SerialConfig.quickClick)
        // Within the limit the run ends on the 10th target and is saved; the limit no longer fires.
        b.retryBtn.performClick()
        // Ten hits 600 ms apart give 9 × 0.60 = 5.40 s, inside the 15 s limit.
        b.hit(10, 600)
        // Idling well past 15 s proves that the finished run's limit timer no longer changes the
        // result.
        idle(20_000)
        assertEquals(listOf("5.40s", "5.40s"), b.texts().take(2))
        assertEquals("完成测试，继续加油！", b.resultAnalysis.text.toString())
        assertEquals("5.40 s", records().single().scoreValue1)
    }
}
