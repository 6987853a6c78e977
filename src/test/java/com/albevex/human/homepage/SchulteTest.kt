/*
 * Checks the Schulte grid from the intro, through the size list, into a game and back, then plays
 * a game with a wrong tap and a retry. Touches are dispatched as raw MotionEvent down and up pairs
 * because the cells change colour on each. A cell is found by its shown number, and its colour is
 * read from a ColorDrawable background. Times come from the Robolectric clock, so the gaps between
 * taps set every reported figure.
 */
package com.albevex.human.homepage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.albevex.human.PausedFrames
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.app
import com.albevex.human.databinding.ActivityChildrenBinding
import com.albevex.human.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The game times taps with System.currentTimeMillis(); instrumenting it puts that on Robolectric's clock.
@Config(instrumentedPackages = ["com.albevex.human.homepage.HomePageChildrenActivity"])
class SchulteTest {
    @get:Rule val frames = PausedFrames()

    private fun ActivityChildrenBinding.cells() = (0 until gridLayout.childCount).map { gridLayout.getChildAt(it) as TextView }
    /**
     * single fails unless exactly one cell shows n.
     */
    private fun ActivityChildrenBinding.cell(n: Int) = cells().single { it.text == "$n" }
    /**
     * The event sits at (1, 1), inside the view.
     */
    private fun View.press(action: Int) = dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    private fun View.touch() { press(MotionEvent.ACTION_DOWN); press(MotionEvent.ACTION_UP) }
    private fun View.color() = (background as ColorDrawable).color
    /**
     * Reads the score label of the first row, the one that opens the 3×3 game.
     */
    private fun scoreOfFirstItem(list: HomePageChildListActivity) =
        list.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_score).text.toString()

    @Test
    fun introListGridPlayedInOrderShowsResultSavesBestAndRecord() {
        val intro = Robolectric.buildActivity(SchulteIntroActivity::class.java).setup().get()
        intro.binding.btnStart.performClick()
        val listController = Robolectric.buildActivity(HomePageChildListActivity::class.java,
            shadowOf(intro).nextStartedActivity).setup()
        val list = listController.get()
        // The idle lets the RecyclerView lay out its rows before they are read.
        idle(100)
        assertEquals(4, list.binding.recyclerView.adapter!!.itemCount)
        assertEquals("暂无最优", scoreOfFirstItem(list))
        list.binding.recyclerView.getChildAt(0).performClick() // 3x3 is free
        val game = Robolectric.buildActivity(HomePageChildrenActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val b = game.binding
        assertEquals(9, b.gridLayout.childCount)
        idle(1000)
        b.cell(1).touch()
        // The time runs from setup: 1000 ms before the first touch plus eight gaps of 250 ms make
        // 3.00 s. The min, max and average of 0.25 match the gaps between touches.
        for (n in 2..9) { idle(250); b.cell(n).touch() }
        assertEquals(View.VISIBLE, b.resultArea.visibility)
        assertEquals(listOf("3.00s", "100.0%", "3.000s", "0.25", "0.25", "0.25", "反应迅速且准确，表现优秀！"),
            listOf(b.resultTime, b.resultAccuracy, b.resultBest, b.resultMin, b.resultMax, b.resultAvg, b.resultAnalysis)
                .map { it.text.toString() })
        // The best is stored in milliseconds.
        assertEquals(3000L, SerialConfig.childer3)
        b.backBtn.performClick()
        assertTrue(game.isFinishing)
        val record = records().single()
        assertEquals(listOf("3×3", "3.000 s", "3x3模式 最快: 3.000 s 本次: 3.000 s"),
            listOf(record.scoreValue1, record.scoreValue2, record.additionalInfo))
        // Pausing and resuming the list makes it read the new best.
        listController.pause().resume()
        idle(100)
        assertEquals("最优 3.000 s", scoreOfFirstItem(list))
    }

    @Test
    fun wrongTapFlashesRedDoesNotAdvanceAndLowersAccuracyThenRetryDealsAFreshGrid() {
        val intent = Intent(app, HomePageChildrenActivity::class.java).putExtra("type", 3)
        val b = Robolectric.buildActivity(HomePageChildrenActivity::class.java, intent).setup().get().binding
        val white = Color.parseColor("#FFFFFF")
        // Cell 2 is wrong while 1 is next. It turns red on the down event and back to white on the
        // up event.
        b.cell(2).press(MotionEvent.ACTION_DOWN)
        assertEquals(Color.parseColor("#f87171"), b.cell(2).color())
        b.cell(2).press(MotionEvent.ACTION_UP)
        assertEquals(white, b.cell(2).color())
        b.cell(1).touch()
        // A repeated touch on a solved cell keeps it green and is not counted as a tap.
        b.cell(1).touch() // a solved cell ignores taps
        assertEquals(Color.parseColor("#4ade80"), b.cell(1).color())
        for (n in 2..9) { idle(200); b.cell(n).touch() }
        // Nine right taps out of ten counted, with the wrong press on 2 among them, give 90.0%. If
        // the second touch on 1 had counted, the rate would be 9 of 11.
        assertEquals("90.0%" to "完成率较高，继续加油！", b.resultAccuracy.text.toString() to b.resultAnalysis.text.toString())
        b.retryBtn.performClick()
        assertEquals(View.GONE, b.resultArea.visibility)
        assertEquals(View.VISIBLE, b.llFirst.visibility)
        assertEquals(List(9) { white }, b.cells().map { it.color() })
        // Only the set of numbers is checked: sorted numerically, the cells must show 1 to 9
        // again, each once.
        assertEquals((1..9).map { "$it" }, b.cells().map { it.text.toString() }.sortedBy { it.toInt() })
    }
}
