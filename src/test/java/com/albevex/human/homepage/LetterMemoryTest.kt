/*
 * Plays the letter game through one right answer and one wrong one, then checks the stored best,
 * the restart through the gate and the saved record. Answers are typed with setText alone, and the
 * screen judges the text as it changes.
 */
package com.albevex.human.homepage

import android.view.View
import com.albevex.human.SerialConfig
import com.albevex.human.classes.TestRecordAdapter.TestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LetterMemoryTest {

    @Test
    fun alphabetMovesALevelOnARightAnswerAndEndsOnAWrongOne() {
        val a = launch(HomePageAlphabetActivity::class.java)
        val b = a.binding
        val first = b.tvNum.text.toString()
        assertTrue(first, first.matches(Regex("[a-z]{3}")))
        b.llFirst.tap()
        b.edtNum.setText(first)
        // A right three-letter answer passes level 3 and raises the best to 3 at once.
        assertEquals("Level 3", b.tvGrade.text.toString())
        assertEquals("下一关", b.tvNext.text.toString())
        assertEquals(3, SerialConfig.alphaber)
        b.tvNext.tap()
        assertEquals(3, SerialConfig.alphaber) // level 4 is not answered yet

        val second = b.tvNum.text.toString()
        assertEquals(4, second.length)
        b.llFirst.tap()
        // Shifting each letter one place, with wrap-around, always gives a wrong answer: "abcz"
        // becomes "bcda".
        b.edtNum.setText(second.map { 'a' + (it - 'a' + 1) % 26 }.joinToString(""))
        assertEquals("再来一次", b.tvNext.text.toString())
        assertEquals(second, b.tvAnswer2.text.toString())
        b.tvNext.tap()
        restartThroughGate()
        assertEquals(View.VISIBLE, b.llFirst.visibility)
        assertEquals(3, b.tvNum.text.length)

        b.actionLeft.tap()
        // With one right and one wrong answer, the record reads three letters and "50%".
        assertRecord("字母测试", "3 个", "50%", TestType.LETTER_TEST)
        assertEquals(3, SerialConfig.alphaber)
    }
}
