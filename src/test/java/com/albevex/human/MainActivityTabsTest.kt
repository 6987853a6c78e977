/*
 * Opens the main screen with a saved username and one reaction record, then taps each bottom tab
 * in turn. For each tab it checks that only that tab's fragment is visible and that the fragment
 * shows the expected texts.
 */
package com.albevex.human

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.albevex.human.classes.ClassFragment
import com.albevex.human.game.GameFragment
import com.albevex.human.homepage.HomePageFragment
import com.albevex.human.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {
    @get:Rule val screen = MainScreen()

    /** Taps tab [n] and checks that its fragment alone is shown. */
    private inline fun <reified F : Fragment> shown(n: Int): F = screen.main.tab<F>(n).also { fragment ->
        assertTrue(fragment.isVisible)
        // Switching tabs hides the other fragments rather than removing them. They stay in the
        // fragment manager, so each one must report isHidden.
        screen.main.supportFragmentManager.fragments.filter { it !== fragment }.forEach { assertTrue(it.isHidden) }
    }

    @Test
    fun theFourTabsShowHomeTestsRecordsAndProfile() {
        app.getSharedPreferences("user_prefs", 0).edit().putString("username", "用户24680").commit()
        // One record with fastest 230 and average 260. Home is expected to show a count of 1 and
        // 230ms for both average and best.
        Records.reaction(app, 230, 260)
        screen.open()

        val home = shown<HomePageFragment>(1).binding
        assertEquals(listOf("1", "230ms", "230ms"),
            listOf(home.tvTodayCount, home.tvAvgReaction, home.tvBestScore).map { it.text.toString() })
        val tests = shown<GameFragment>(2).binding
        assertEquals(listOf("舒尔特方格", "射击训练", "反应测试", "数字记忆", "字母测试", "听力测试", "视觉记忆", "华容道",
            "黑猩猩测试", "词语记忆", "顺序记忆", "相同数字"),
            Records.rows(tests.rvTests) { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        assertEquals("1", shown<ClassFragment>(3).binding.tvTotalTests.text.toString())
        assertEquals("用户24680", shown<MineFragment>(4).binding.tvUsername.text.toString())
        // Going back to tab 1 checks the whole cycle. tab() uses single(), so there is still just
        // one home fragment and all the others are hidden again.
        shown<HomePageFragment>(1)
    }
}
