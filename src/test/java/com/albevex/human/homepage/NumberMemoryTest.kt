/*
 * Covers the number memory game in normal mode, through the gate, and in timed mode. Each answer
 * is a tap that hides the number, followed by setText, which the screen judges as the text
 * changes. wrong() derives an answer that can never match. The stored best SerialConfig.num and
 * the saved records are checked after each phase. Timed rounds run on the Robolectric clock, so
 * idle(20_000) uses up a 20 s limit.
 */
package com.albevex.human.homepage

import android.content.Intent
import android.view.View
import com.albevex.human.SerialConfig
import com.albevex.human.app
import com.albevex.human.becomeVip
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NumberMemoryTest {

    /**
     * Adds one to each digit modulo 10, so "359" becomes "460" and "9" becomes "0". Every digit
     * differs, so the answer is always wrong.
     */
    private fun wrong(shown: String) = shown.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    /** Hides the shown number with a tap and types [answer] of it back. */
    private fun answer(a: HomePageNumActivity, answer: (String) -> String) {
        val shown = a.binding.tvNum.text.toString()
        a.binding.llFirst.tap()
        // The lambda receives the shown number, so passing { it } types it back unchanged.
        a.binding.edtNum.setText(answer(shown))
    }

    @Test
    fun normalModeMovesALevelOnARightAnswerAndEndsOnAWrongOne() {
        val mode = launch(NumModeActivity::class.java)
        mode.binding.cardNormal.performClick()
        val a = follow(mode, HomePageNumActivity::class.java)
        val b = a.binding
        // Normal mode, opened from the mode screen's card, shows no time bar.
        assertEquals(View.GONE, b.llTimeBar.visibility)
        val first = b.tvNum.text.toString()
        assertEquals(3, first.length)
        b.llFirst.tap()
        assertEquals(View.VISIBLE, b.llSecond.visibility)
        // Two of three digits only update the progress to "2/3". No verdict appears until the
        // length matches.
        b.edtNum.setText(first.take(2))
        assertEquals("2/3", b.tvNum1.text.toString())
        assertEquals(View.GONE, b.llThird.visibility)
        b.edtNum.setText(first)
        assertEquals(View.VISIBLE, b.llThird.visibility)
        assertEquals("Level 3", b.tvGrade.text.toString())
        assertEquals("下一关", b.tvNext.text.toString())

        assertEquals(3, SerialConfig.num)
        b.tvNext.tap()
        assertEquals(3, SerialConfig.num) // level 4 is not answered yet
        val second = b.tvNum.text.toString()
        assertEquals(4, second.length)
        // There is no tap here: after the full 5 s the screen must switch to the input panel on
        // its own.
        idle(5000) // the number hides itself after 5 s
        assertEquals(View.GONE, b.llFirst.visibility)
        assertEquals(View.VISIBLE, b.llSecond.visibility)
        b.edtNum.setText(wrong(second))
        assertEquals("再来一次", b.tvNext.text.toString())
        assertEquals(second, b.tvAnswer2.text.toString())

        b.actionLeft.tap()
        assertTrue(a.isFinishing)
        // One right and one wrong answer give "3 位" and "50%". Leaving with the back action
        // finishes the screen and saves this record.
        assertRecord("数字记忆", "3 位", "50%", TestType.NUMBER_MEMORY)
        assertEquals(3, SerialConfig.num)
    }

    @Test
    fun aWrongAnswerGoesThroughTheGateToStartOverOrForAVipToGoOn() {
        val a = launch(HomePageNumActivity::class.java)
        answer(a, ::wrong)
        a.binding.tvNext.tap()
        restartThroughGate()
        assertEquals(View.VISIBLE, a.binding.llFirst.visibility)
        assertEquals(3, a.binding.tvNum.text.length)
        assertEquals(3, SerialConfig.num)

        // Once VIP, a wrong answer moves straight on to the four-digit level.
        becomeVip()
        answer(a, ::wrong)
        a.binding.tvNext.tap()
        assertEquals(4, a.binding.tvNum.text.length)
        assertEquals(3, SerialConfig.num) // passing the gate answers nothing
    }

    @Test
    fun timedModeEndsWhenItsClockRunsOutWithItsResultPanel() {
        val mode = launch(NumModeActivity::class.java)
        // Each chip starts the game with its own timeLimitSec. Reading nextStartedActivity
        // consumes that start, so the later follow sees only the 20 s one.
        for ((chip, sec) in listOf(mode.binding.chip30s to 30, mode.binding.chip60s to 60)) {
            chip.performClick()
            assertEquals(sec, shadowOf(mode).nextStartedActivity.getIntExtra("timeLimitSec", -1))
        }
        mode.binding.chip20s.performClick()
        val a = follow(mode, HomePageNumActivity::class.java)
        val b = a.binding
        assertEquals(View.VISIBLE, b.llTimeBar.visibility)
        answer(a) { it }
        // tap idles 500 ms first, and that time counts against the 20 s clock.
        b.tvNext.tap()
        assertEquals("已闯 1 关", b.tvLevelCount.text.toString())

        // The clock runs out during this idle. The round then ends by itself, hides all three play
        // panels and saves its record without another tap.
        idle(20_000)
        assertEquals("0s", b.tvTotalCountdown.text.toString())
        assertEquals(View.VISIBLE, b.llTimedResult.visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.llFirst, b.llSecond, b.llThird).map { it.visibility })
        // One level passed with three digits and no wrong answer reads "1", "3 位" and "100%".
        assertEquals(listOf("1", "3 位", "100%"), listOf(b.tvTimedLevelCount, b.tvTimedMaxDigits, b.tvTimedAccuracy).map { it.text.toString() })
        val r = records().single()
        assertEquals(listOf("3 位", "100%"), listOf(r.scoreValue1, r.scoreValue2))

        b.actionLeft.tap() // leaving the panel does not save the round a second time
        assertTrue(a.isFinishing)
        assertEquals(1, records().size)
    }

    @Test
    fun timedRetryStartsAFreshRoundOnAFreshClock() {
        // Building the game directly with timeLimitSec skips the mode screen.
        val intent = Intent(app, HomePageNumActivity::class.java).putExtra("timeLimitSec", 20)
        val a = Robolectric.buildActivity(HomePageNumActivity::class.java, intent).setup().get()
        val b = a.binding
        answer(a, ::wrong)
        idle(20_000)
        // The single wrong answer leaves accuracy at "0%".
        assertEquals("0%", b.tvTimedAccuracy.text.toString())
        b.btnTimedRetry.performClick()
        idle(0)
        assertEquals(View.GONE, b.llTimedResult.visibility)
        assertEquals(View.VISIBLE, b.llFirst.visibility)
        assertEquals(3, b.tvNum.text.length)
        assertEquals("已闯 0 关", b.tvLevelCount.text.toString())
        // The retry's clock starts at the click. At 19 s the round is still running, and it ends
        // exactly at 20 s.
        idle(19_000)
        assertEquals(View.GONE, b.llTimedResult.visibility)
        idle(1_000)
        assertEquals(View.VISIBLE, b.llTimedResult.visibility)
        // With nothing answered, accuracy reads "--". The record count stays at 1, so an empty
        // round saves none.
        assertEquals(listOf("0", "--"), listOf(b.tvTimedLevelCount, b.tvTimedAccuracy).map { it.text.toString() })
        assertEquals(1, records().size)
    }
}
