/*
 * Tests the tests tab, GameFragment on the second tab of the MainScreen, which lists twelve tests.
 * It covers the category tabs and a search dialog whose keyword and selected tab narrow the list
 * together. The routing test taps rows by title. Schulte opens its intro for anyone, while a gated
 * test without membership only shows a dialog. After becomeVip, each test opens its own screen,
 * most through HomePageStartActivity with a type number and name.
 */
package com.albevex.human.game

import android.widget.EditText
import android.widget.TextView
import com.albevex.human.MainScreen
import com.albevex.human.R
import com.albevex.human.Records
import com.albevex.human.becomeVip
import com.albevex.human.databinding.FragmentGameBinding
import com.albevex.human.homepage.HomePageEqualNumListActivity
import com.albevex.human.homepage.HomePageStartActivity
import com.albevex.human.homepage.SchulteIntroActivity
import com.albevex.human.homepage.ShootingIntroActivity
import com.albevex.human.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    @get:Rule val screen = MainScreen()

    /** The tests tab as the main screen's second tab shows it. */
    private fun tests(): FragmentGameBinding = screen.open().tab<GameFragment>(2).binding

    /**
     * Titles of the list rows in display order.
     */
    private fun FragmentGameBinding.titles() = Records.rows(rvTests) { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    @Test
    fun categoryTabsAndSearchFilterTheTwelveTests() {
        val b = tests()
        // Tab 0 shows all twelve tests.
        assertEquals(12, b.titles().size)
        assertEquals(listOf("全部", "速度", "协调", "记忆", "视觉"),
            (0 until b.tabLayout.tabCount).map { (b.tabLayout.getTabAt(it)!!.customView as TextView).text.toString() })
        // Selects tabs 1 to 4 in turn and records the titles after each. A test can appear in two
        // categories, as the letter test does.
        val byTab = (1..4).map { b.tabLayout.getTabAt(it)!!.select(); b.titles() }
        assertEquals(listOf(
            listOf("舒尔特方格", "反应测试", "字母测试", "相同数字"),
            listOf("射击训练", "华容道"),
            listOf("数字记忆", "字母测试", "听力测试", "词语记忆"),
            listOf("视觉记忆", "黑猩猩测试", "顺序记忆")), byTab)

        b.tabLayout.getTabAt(0)!!.select()
        b.ivSearch.performClick()
        // The search icon opens a dialog, and its field filters the list as the text changes.
        val search = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etSearch)
        search.setText("协调") // in a description only
        assertEquals(listOf("射击训练"), b.titles())
        search.setText("记忆")
        // Six tests match the keyword, from titles or descriptions.
        assertEquals(listOf("数字记忆", "听力测试", "视觉记忆", "黑猩猩测试", "词语记忆", "顺序记忆"), b.titles())
        b.tabLayout.getTabAt(4)!!.select() // the tab narrows the found tests further
        assertEquals(listOf("视觉记忆", "黑猩猩测试", "顺序记忆"), b.titles())
        b.tabLayout.getTabAt(0)!!.select()
        // Back on the all tab the six results return, so the keyword survives tab changes.
        assertEquals(6, b.titles().size)
        search.setText("") // an empty keyword restores the list
        assertEquals(12, b.titles().size)

        // The close icon hides the search dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivClose).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun tap(b: FragmentGameBinding, title: String) =
        Records.rows(b.rvTests) { it }.single { it.findViewById<TextView>(R.id.tvTitle).text == title }.performClick()

    @Test
    fun eachTestRoutesToItsScreenSchulteFreeTheOthersThroughTheGate() {
        val b = tests()
        tap(b, "舒尔特方格")
        assertEquals(SchulteIntroActivity::class.java.name, shadowOf(screen.main).nextStartedActivity.component!!.className)
        tap(b, "数字记忆")
        // Without membership, the number test starts nothing and a dialog shows instead.
        assertNull(shadowOf(screen.main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        becomeVip()
        // Each gated title paired with the type number HomePageStartActivity must receive.
        val starts = listOf("数字记忆" to 0, "反应测试" to 1, "字母测试" to 2, "听力测试" to 3, "视觉记忆" to 4,
            "华容道" to 5, "黑猩猩测试" to 6, "词语记忆" to 7, "顺序记忆" to 8)
        for ((title, type) in starts) {
            tap(b, title)
            val intent = shadowOf(screen.main).nextStartedActivity
            assertEquals(HomePageStartActivity::class.java.name, intent.component!!.className)
            // A missing extra reads as -1 and fails the comparison.
            assertEquals(type to title, intent.getIntExtra("type", -1) to intent.getStringExtra("name"))
        }
        tap(b, "射击训练")
        // Shooting and the equal-number test go to their own screens rather than the start screen.
        assertEquals(ShootingIntroActivity::class.java.name, shadowOf(screen.main).nextStartedActivity.component!!.className)
        tap(b, "相同数字")
        assertEquals(HomePageEqualNumListActivity::class.java.name, shadowOf(screen.main).nextStartedActivity.component!!.className)
    }
}
