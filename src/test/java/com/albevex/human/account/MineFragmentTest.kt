package com.albevex.human.account

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.albevex.human.MainActivity
import com.albevex.human.R
import com.albevex.human.WebViewActivity
import com.albevex.human.login.LoginActivity
import com.albevex.human.mine.AboutUsActivity
import com.albevex.human.mine.ContactActivity
import com.albevex.human.mine.MineFragment
import com.albevex.human.mine.OrderListActivity
import com.albevex.human.net.ApiConfig
import com.albevex.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile tab's rows, logout and account cancellation, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var server: StandInServer
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() {
        ApiConfig.baseUrl = null
        server.stop()
    }

    private fun openMineTab(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btn4.performClick()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun confirmCancelAccount(main: MainActivity, mine: MineFragment): CharSequence? {
        mine.binding.rlCancelAccount.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确认", dialog.findViewById<TextView>(R.id.ok).text)
        val toasts = ShadowToast.shownToastCount()
        dialog.findViewById<TextView>(R.id.ok).performClick()
        awaitMain { ShadowToast.shownToastCount() > toasts }
        assertFalse(dialog.isShowing)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun eachRowOpensItsScreen() {
        val (main, mine) = openMineTab()
        val b = mine.binding
        val rows = listOf(b.rlClean, b.rlPrivacy, b.rlMessage, b.rlAbout, b.rlOrderList)
        val started = rows.map { it.performClick(); shadowOf(main).nextStartedActivity }
        assertEquals(
            listOf(WebViewActivity::class.java, WebViewActivity::class.java, ContactActivity::class.java,
                AboutUsActivity::class.java, OrderListActivity::class.java).map { it.name },
            started.map { it.component!!.className })

        val pages = started.take(2).map { intent ->
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            val url = shadowOf(web.binding.webView).lastLoadedUrl
            web.binding.actionLeft.performClick()
            assertTrue(web.isFinishing)
            url
        }
        assertEquals(listOf("https://privacy.vendor-one.example/app/user.html",
            "https://privacy.vendor-one.example/app/privacy.html"), pages)
        val contact = Robolectric.buildActivity(ContactActivity::class.java, started[2]).setup().get()
        assertEquals("联系我们", contact.findViewById<TextView>(R.id.actionTitle).text)
    }

    @Test
    fun logoutClearsTheLoginAndOpensTheLoginScreen() {
        prefs.edit().putString("token", "t1").putBoolean("is_guest", false).commit()
        val (main, mine) = openMineTab()
        mine.binding.rlLogout.performClick()
        assertTrue(prefs.all.isEmpty())
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun confirmedCancelDeletesTheAccountAndReturnsToLogin() {
        val token = server.tokenFor("wx-cancel")
        prefs.edit().putString("token", token).commit()
        val (main, mine) = openMineTab()
        assertEquals("注销账号成功", confirmCancelAccount(main, mine))
        assertFalse(server.hasToken(token))
        assertNull(prefs.getString("token", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedCancelShowsTheServersMessageAndKeepsTheLogin() {
        prefs.edit().putString("token", "expired").commit()
        val (main, mine) = openMineTab()
        assertEquals("登录已失效，请重新登录", confirmCancelAccount(main, mine))
        assertEquals("expired", prefs.getString("token", null))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
