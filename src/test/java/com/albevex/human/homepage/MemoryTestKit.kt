package com.albevex.human.homepage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.albevex.human.R
import com.albevex.human.app
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.idle
import com.albevex.human.utils.TestDataManager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Shared steps of the game tests (not a test class).

fun <T : Activity> launch(cls: Class<T>, grade: Int? = null): T {
    val intent = Intent(app, cls)
    if (grade != null) intent.putExtra("grade", grade)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Opens the screen that [from] started, with the intent it built, after checking its class. */
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    val next = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup().get()
}

fun startedGrade(from: Activity, cls: Class<*>): Int {
    val next = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return next.getIntExtra("grade", -1)
}

/** Clicks a throttled view: lets the 500 ms throttle pass first. */
fun View.tap() {
    idle(500)
    performClick()
    idle(0)
}

fun records() = TestDataManager.getAllTestRecords(app)

/** The one saved record has this name, these two values and this type. */
fun assertRecord(name: String, value1: String, value2: String, type: TestType) = records().single().let {
    assertEquals(listOf(name, value1, value2, type), listOf(it.testName, it.scoreValue1, it.scoreValue2, it.testType))
}

fun tiles(grid: GridLayout) = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }

fun View.lit() = background != null && shadowOf(background).createdFromResId == R.mipmap.icon_item3

/** Positions of the tiles showing 1..n during the show phase. */
fun numbered(grid: GridLayout, n: Int) = (1..n).map { k -> tiles(grid).indexOfFirst { it.text.toString() == "$k" } }

fun tap(grid: GridLayout, vararg at: Int) = at.forEach { tiles(grid)[it].performClick() }

fun gateDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertEquals(true, it.isShowing) }

/**
 * The last (9×9) board of a level game, started with the game's own [start] at level 7: [show] gives the order,
 * a wrong number fails level 7 with "再来一次" behind the gate, and clearing the board passes every level.
 */
fun lastBoard(
    game: Class<out Activity>, start: (Context, Int) -> Unit, show: (GridLayout) -> List<Int>, result: Class<out Activity>
) {
    for (cleared in listOf(false, true)) {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from, 7)
        val a = follow(from, game)
        val grid = a.findViewById<GridLayout>(R.id.gridLayout)
        val order = show(grid)
        tap(grid, *(if (cleared) order else order.subList(1, 2)).toIntArray())
        val r = follow(a, result)
        val texts = listOf(R.id.tv_result, R.id.tv_grade).map { r.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(if (cleared) "恭喜您通过全部关卡" else "闯关失败", "得分: 7"), texts)
        if (!cleared) {
            r.findViewById<View>(R.id.tv_next).tap()
            gateDialog()
        }
    }
}

/** Chooses the gate's second button ("重新开始"). */
fun restartThroughGate() {
    val notNow = gateDialog().findViewById<TextView>(R.id.tv_not_now)
    assertEquals("重新开始", notNow.text.toString())
    notNow.performClick()
    idle(0)
}
