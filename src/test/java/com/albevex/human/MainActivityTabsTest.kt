package com.albevex.human

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.albevex.human.classes.ClassFragment
import com.albevex.human.databinding.FragmentClassBinding
import com.albevex.human.databinding.FragmentGameBinding
import com.albevex.human.databinding.FragmentHomepageBinding
import com.albevex.human.databinding.FragmentMineBinding
import com.albevex.human.game.GameFragment
import com.albevex.human.homepage.HomePageFragment
import com.albevex.human.mine.MineFragment
import com.albevex.human.utils.CommonUtils
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {
    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        val fragment = supportFragmentManager.fragments.filterIsInstance<F>().single()
        assertTrue(fragment.isVisible)
        supportFragmentManager.fragments.filter { it !== fragment }.forEach { assertTrue(it.isHidden) }
        return fragment
    }

    private fun MainActivity.tab(button: android.view.View) {
        button.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @After
    fun forgetTheMainScreen() {
        CommonUtils.onSwitchFragment = null
    }

    @Test
    fun theFourTabsShowHomeTestsRecordsAndProfile() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("user_prefs", 0).edit().putString("username", "用户24680").commit()
        Records.reaction(app, 230, 260)
        val activity = Records.awaitingThreads { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

        val home = activity.shown<HomePageFragment>().binding as FragmentHomepageBinding
        assertEquals(listOf("1", "230ms", "230ms"),
            listOf(home.tvTodayCount, home.tvAvgReaction, home.tvBestScore).map { it.text.toString() })

        activity.tab(activity.binding.btn2)
        val game = activity.shown<GameFragment>().binding as FragmentGameBinding
        assertEquals(listOf("舒尔特方格", "射击训练", "反应测试", "数字记忆", "字母测试", "听力测试", "视觉记忆", "华容道",
            "黑猩猩测试", "词语记忆", "顺序记忆", "相同数字"),
            Records.rows(game.rvTests) { it.findViewById<TextView>(R.id.tvTitle).text.toString() })

        activity.tab(activity.binding.btn3)
        val records = activity.shown<ClassFragment>().binding as FragmentClassBinding
        assertEquals("1", records.tvTotalTests.text.toString())
        assertEquals("反应测试", records.rvHistory.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_test_name).text.toString())

        activity.tab(activity.binding.btn4)
        val mine = activity.shown<MineFragment>().binding as FragmentMineBinding
        assertEquals("用户24680", mine.tvUsername.text.toString())

        activity.tab(activity.binding.btn1)
        activity.shown<HomePageFragment>()
    }
}
