package com.albevex.human.mine

import android.view.View
import com.albevex.human.MainActivity
import com.albevex.human.Records
import com.albevex.human.databinding.FragmentMineBinding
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>

    /** The profile as the main screen's fourth tab shows it. */
    private fun profile(): FragmentMineBinding {
        main = Records.awaitingThreads { Robolectric.buildActivity(MainActivity::class.java).setup() }
        main.get().binding.btn4.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding
    }

    private fun FragmentMineBinding.figures() = listOf(tvReactionIndex, tvBestAbility, tvReactionLevel, tvMemoryLevel,
        tvVisualLevel, tvCoordinationLevel).map { it.text.toString() }

    @After
    fun forgetTheMainScreen() {
        CommonUtils.onSwitchFragment = null
    }

    @Test
    fun theGeneratedUsernameIsKeptForTheNextVisit() {
        val name = profile().tvUsername.text.toString()
        assertTrue(name, Regex("用户\\d{5}").matches(name))
        assertEquals(name, app.getSharedPreferences("user_prefs", 0).getString("username", null))
        assertEquals(name, profile().tvUsername.text.toString())
    }

    @Test
    fun indexBestAbilityAndLevelsComeFromTheRecordsOnResume() {
        val b = profile()
        assertEquals(listOf("综合反应指数 0", "最强能力：暂无数据", "暂无数据", "暂无数据", "暂无数据", "暂无数据"), b.figures())

        Records.reaction(app, 230, 260) // reaction 80
        Records.number(app, 7, 85) // memory with the visual record: 85 * 0.6 + (7 + 3) / 2 / 10 * 40 = 71
        Records.visual(app, 3, 4) // visual: (level 50 + grid 25 + number 30) / 3, raised to 60
        Records.schulte(app, 3, "12.34") // coordination: 75 + (15 - 12.34) * 5 = 88
        Records.awaitingThreads { main.pause().resume() }
        assertEquals(listOf("综合反应指数 74", "最强能力：手眼协调", "优秀", "良好", "中等", "优秀"), b.figures())
    }

    @Test
    fun aShootingRecordInSecondsCountsForReactionAndCoordination() {
        Records.shooting(app, 5.6)
        val b = profile()
        // reaction 5600 ms gives 50, coordination 5.6 s gives 100
        assertEquals(listOf("综合反应指数 75", "最强能力：手眼协调", "一般", "暂无数据", "暂无数据", "极佳"), b.figures())
    }

    @Test
    fun orderListAndCancelAccountAreHiddenForAGuestAndTheVipTagShownForAMember() {
        var b = profile()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.rlOrderList, b.rlCancelAccount, b.tvVipTag).map { it.visibility })
        app.getSharedPreferences("user_info", 0).edit().putBoolean("is_guest", false).putInt("member_status", 1).commit()
        b = profile()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(b.rlOrderList, b.rlCancelAccount, b.tvVipTag).map { it.visibility })
    }
}
