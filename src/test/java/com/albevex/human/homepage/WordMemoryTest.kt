/*
 * Plays word memory by remembering every word already judged and pressing the button for seen or
 * new on each shown word. Right answers raise the score and wrong ones take lives. Once the lives
 * run out, the result screen stores the score in SerialConfig.word, and a non-VIP restarts from
 * zero. A VIP instead continues from the score reached.
 */
package com.albevex.human.homepage

import com.albevex.human.SerialConfig
import com.albevex.human.becomeVip
import com.albevex.human.classes.TestRecordAdapter.TestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordMemoryTest {

    /** Answers the shown word rightly or wrongly, keeping the words already judged in [seen]. */
    private fun answer(a: HomePageWordMemoryActivity, seen: MutableSet<String>, right: Boolean) {
        // tvResult holds the word currently being asked about.
        val word = a.binding.tvResult.text.toString()
        (if ((word in seen) == right) a.binding.tvShowed else a.binding.tvNoshow).tap()
        // Added only after judging, so a word's first showing counts as new.
        seen += word
    }

    /**
     * Spaces are removed so the title compares independent of its spacing.
     */
    private fun title(a: HomePageWordMemoryActivity) = a.binding.tvTitle.text.toString().replace(" ", "")

    @Test
    fun wordMemoryScoresRightAnswersAndEndsOnTheFourthWrongOne() {
        val a = launch(HomePageWordMemoryActivity::class.java, 0)
        val seen = mutableSetOf<String>()
        repeat(5) { answer(a, seen, true) }
        assertEquals("剩余生命|3得分|5", title(a))
        // Three wrong answers take lives from 3 to 0 without ending the game; only the fourth ends
        // it.
        repeat(3) { answer(a, seen, false) }
        assertEquals("剩余生命|0得分|5", title(a))
        assertFalse(a.isFinishing)
        answer(a, seen, false)
        assertTrue(a.isFinishing)

        val result = follow(a, HomePageWordMemoryResultActivity::class.java)
        assertEquals("得分: 5", result.binding.tvGrade.text.toString())
        assertEquals(5, SerialConfig.word)
        result.binding.tvNext.tap()
        assertRecord("词语记忆", "5 分", "5 分", TestType.WORD_MEMORY)
        restartThroughGate()
        assertEquals(0, startedGrade(result, HomePageWordMemoryActivity::class.java))
    }

    @Test
    fun aVipGoesOnFromTheScoreReached() {
        becomeVip()
        SerialConfig.word = 9
        // Opened with score 5 while 9 is stored; the stored best stays 9 and is not lowered.
        val result = launch(HomePageWordMemoryResultActivity::class.java, 5)
        assertEquals(9, SerialConfig.word)
        result.binding.tvNext.tap()
        val a = follow(result, HomePageWordMemoryActivity::class.java)
        answer(a, mutableSetOf(), true)
        // One right answer moves the VIP's score from the 5 reached to 6.
        assertEquals("剩余生命|3得分|6", title(a))
    }
}
