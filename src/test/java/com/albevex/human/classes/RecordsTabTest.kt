/*
 * Tests the records tab, which is ClassFragment on the third tab of the main screen opened by the
 * MainScreen rule. Test records are written through Records helpers, and each can be moved back in
 * time with Records.ageNewest. screen.resume() makes the tab reload them. The tests cover the
 * history list with its time filter and empty view, the analytics panel with ability scores, radar
 * and seven-day trend, and the shooting fallback for reaction figures. They also cover the detail
 * screen a row opens, where the time and grid-size filters combine.
 */
package com.albevex.human.classes

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.albevex.human.MainScreen
import com.albevex.human.R
import com.albevex.human.Records
import com.albevex.human.Records.DAY
import com.albevex.human.app
import com.albevex.human.databinding.ActivityTestHistoryDetailBinding
import com.albevex.human.databinding.FragmentClassBinding
import com.albevex.human.idle
import com.albevex.human.tab
import com.github.mikephil.charting.data.RadarEntry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordsTabTest {
    /**
     * This rule provides screen.main and resume(), and every test reaches the tab through it.
     */
    @get:Rule val screen = MainScreen()

    /** The records tab as the main screen's third tab shows it. */
    private fun records(): FragmentClassBinding = screen.open().tab<ClassFragment>(3).binding

    /**
     * Each click is followed by 100 ms of idling, so popups and list changes are applied before
     * the assertions run.
     */
    private fun click(v: View) = v.performClick().also { idle(100) }
    /**
     * Names of the history rows in displayed order.
     */
    private fun FragmentClassBinding.names() = Records.rows(rvHistory) { it.findViewById<TextView>(R.id.tv_test_name).text.toString() }
    private fun FragmentClassBinding.texts(vararg views: TextView) = views.map { it.text.toString() }

    @Test
    fun historyShowsTheLatestRecordPerTypeNewestFirstWithItsFilterAndEmptyView() {
        // With no records, the empty view shows and the list is gone.
        val b = records()
        assertEquals(View.VISIBLE, b.llEmptyHistory.visibility)
        assertEquals(View.GONE, b.rvHistory.visibility)

        // Five records are written. The last reaction record is the newest, and the list keeps
        // only one row per type.
        Records.visual(app, 3, 4); Records.ageNewest(app, 40 * DAY)
        Records.reaction(app, 300, 320); Records.ageNewest(app, 40 * DAY)
        Records.number(app, 7, 85); Records.ageNewest(app, 20 * DAY)
        Records.schulte(app, 3, "12.34"); Records.ageNewest(app, 5)
        Records.reaction(app, 230, 260)
        screen.resume()
        // Newest first, one row per type: the new reaction, then Schulte, then number (20 days
        // old), then visual (40 days old).
        assertEquals(listOf("反应测试", "舒尔特方格", "数字记忆", "视觉记忆"), b.names())
        // The first row shows the newest reaction time, 230, not the older 300.
        assertEquals("230 ms", Records.rows(b.rvHistory) { it.findViewById<TextView>(R.id.tv_score_value1).text.toString() }[0])
        // the reaction times 300 and 230 ms; the Schulte time in seconds is no reaction time
        assertEquals(listOf("5", "265ms", "230ms"), b.texts(b.tvTotalTests, b.tvAvgReaction, b.tvBestScore))
        assertEquals(View.GONE, b.llEmptyHistory.visibility)

        click(b.cvFilter)
        assertEquals(View.VISIBLE, b.cvFilterPopup.visibility)
        click(b.tvFilterWeek)
        assertEquals(View.GONE, b.cvFilterPopup.visibility)
        // Week keeps only records younger than seven days: the new reaction and the Schulte
        // record.
        assertEquals(listOf("反应测试", "舒尔特方格"), b.names())
        screen.resume() // the chosen filter stays
        assertEquals(listOf("反应测试", "舒尔特方格"), b.names())
        click(b.cvFilter); click(b.tvFilterMonth)
        // Month adds the 20-day number record; the 40-day visual record stays out.
        assertEquals(listOf("反应测试", "舒尔特方格", "数字记忆"), b.names())
        click(b.cvFilter); click(b.tvFilterAll)
        // All brings back every type, one row each.
        assertEquals(4, b.names().size)

        // Clears the stored records so the next check starts from a single old record.
        app.getSharedPreferences("test_data_prefs", 0).edit().clear().commit()
        Records.number(app, 5, 60); Records.ageNewest(app, 40 * DAY)
        click(b.cvFilter); click(b.tvFilterWeek)
        // The week filter with only a 40-day record leaves nothing, so the empty view returns.
        assertEquals(View.VISIBLE, b.llEmptyHistory.visibility)
        assertEquals(View.GONE, b.rvHistory.visibility)
    }

    @Test
    fun analyticsTabShowsAbilityScoresLevelsRadarAndSevenDayTrend() {
        // The older reaction is aged to yesterday noon so that it falls into the previous day of
        // the trend.
        Records.reaction(app, 230, 260); Records.ageNewest(app, Records.sinceYesterdayNoon())
        Records.reaction(app, 230, 250)
        Records.number(app, 7, 85)
        Records.visual(app, 3, 4)
        val b = records()
        click(b.tvTabAnalytics)
        // Analytics hides both the history list and the filter.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(b.llAnalytics, b.rvHistory, b.cvFilter).map { it.visibility })
        // Each ability score comes with its level label. Coordination has no records, so it shows
        // 0% with the no-data label.
        assertEquals(listOf("80%", "良好水平", "79%", "中等水平", "0%", "暂无数据", "60%", "一般水平"),
            b.texts(b.tvReactionScore, b.tvReactionLevel, b.tvMemoryScore, b.tvMemoryLevel,
                b.tvCoordinationScore, b.tvCoordinationLevel, b.tvVisualScore, b.tvVisualLevel))
        // The radar uses the same four scores in the order reaction, memory, coordination, visual.
        assertEquals(listOf(80f, 79f, 0f, 60f),
            b.radarChart.data.getDataSetByIndex(0).entries.map { (it as RadarEntry).value })
        // Seven daily counts ending today: one record yesterday and three today.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 1f, 3f), b.trendChart.data.getDataSetByIndex(0).entries.map { it.y })

        click(b.tvTabHistory)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(b.llAnalytics, b.rvHistory, b.cvFilter).map { it.visibility })
    }

    @Test
    fun aShootingRecordInSecondsFillsReactionUntilAReactionTimeExistsAndCoordination() {
        Records.shooting(app, 5.6)
        val b = records()
        // A shooting time is not a reaction time, so the average and best stay at 0ms.
        assertEquals(listOf("0ms", "0ms"), b.texts(b.tvAvgReaction, b.tvBestScore))
        click(b.tvTabAnalytics)
        // The shooting record alone still gives reaction a 60% score and coordination 100%.
        assertEquals(listOf("60%", "一般水平", "100%", "优秀水平"),
            b.texts(b.tvReactionScore, b.tvReactionLevel, b.tvCoordinationScore, b.tvCoordinationLevel))

        Records.reaction(app, 230, 260)
        screen.resume()
        // Once a reaction time exists, the figures and the 80% reaction score come from it, while
        // coordination keeps 100% from shooting.
        assertEquals(listOf("230ms", "230ms", "80%", "100%"),
            b.texts(b.tvAvgReaction, b.tvBestScore, b.tvReactionScore, b.tvCoordinationScore))
    }

    /** Taps the history row of [name] and starts the detail screen with the intent the tap built. */
    private fun detail(b: FragmentClassBinding, name: String): ActivityTestHistoryDetailBinding {
        // Exactly one row must carry the name; single fails on none or several.
        val row = (0 until b.rvHistory.childCount).map { b.rvHistory.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_test_name).text == name }
        row.performClick()
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and the activity is built from it here.
        val intent: Intent = shadowOf(screen.main).nextStartedActivity
        assertEquals(TestHistoryDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(TestHistoryDetailActivity::class.java, intent).setup().get()
        // The binding is recovered from the root view, which requires the layout root to have the
        // id rootLayout.
        return DataBindingUtil.getBinding(activity.findViewById(R.id.rootLayout))!!
    }

    private fun ActivityTestHistoryDetailBinding.values() =
        Records.rows(rvHistory) { it.findViewById<TextView>(R.id.tvScore1Value).text.toString() }

    @Test
    fun aTappedRecordOpensItsHistoryWithTheTimeFilter() {
        // Reactions at 40 days, 10 days and now, plus a number record that must not appear in the
        // reaction history.
        Records.reaction(app, 400, 420); Records.ageNewest(app, 40 * DAY)
        Records.reaction(app, 300, 320); Records.ageNewest(app, 10 * DAY)
        Records.number(app, 7, 85)
        Records.reaction(app, 230, 260)
        val d = detail(records(), "反应测试")
        assertEquals("反应测试历史详情", d.tvTitle.text.toString())
        // The reaction history has no mode filter button.
        assertEquals(View.GONE, d.btnFilterMode.visibility)
        // All three reaction records appear newest first, since no time limit applies by default.
        assertEquals(listOf("230 ms", "300 ms", "400 ms"), d.values())
    }

    /** Time filters: week and month take records of other types out again; the mode filter narrows them further. */
    @Test
    fun schulteHistoryFiltersByGridSizeTogetherWithTime() {
        // Three Schulte records: 5x5 at 40 days, 3x3 at 20 days and a new 3x3, plus an unrelated
        // reaction record.
        Records.schulte(app, 5, "20.00"); Records.ageNewest(app, 40 * DAY)
        Records.schulte(app, 3, "9.00"); Records.ageNewest(app, 20 * DAY)
        Records.schulte(app, 3, "7.00")
        Records.reaction(app, 230, 260)
        val d = detail(records(), "舒尔特方格")
        assertEquals(View.VISIBLE, d.btnFilterMode.visibility)
        click(d.btnFilterMode)
        assertEquals(listOf("全部模式", "3x3", "5x5", "7x7", "9x9"),
            listOf(d.itemModeAll, d.itemMode1, d.itemMode2, d.itemMode3, d.itemMode4).map { it.text.toString() })
        // 3x3 keeps both 3x3 records, and the second score column shows their times newest first.
        click(d.itemMode1)
        assertEquals("3x3" to listOf("7.00 s", "9.00 s"),
            d.tvFilterMode.text.toString() to Records.rows(d.rvHistory) { it.findViewById<TextView>(R.id.tvScore2Value).text.toString() })
        click(d.btnFilterTime)
        assertEquals(View.VISIBLE, d.menuFilterTime.visibility)
        click(d.itemTimeWeek)
        assertEquals(View.GONE, d.menuFilterTime.visibility)
        // Week leaves only the new 3x3 record; the first score column shows its grid size.
        assertEquals("近一周" to listOf("3×3"), d.tvFilterTime.text.toString() to d.values())
        click(d.btnFilterTime); click(d.itemTimeMonth)
        // Month adds the 20-day 3x3 record.
        assertEquals(listOf("3×3", "3×3"), d.values())
        click(d.btnFilterMode); click(d.itemMode2) // the 5x5 record is 40 days old
        assertEquals(emptyList<String>(), d.values())
        click(d.btnFilterTime); click(d.itemTimeAll)
        // All times with the 5x5 mode shows the single 40-day 5x5 record.
        assertEquals(listOf("5×5"), d.values())
    }
}
