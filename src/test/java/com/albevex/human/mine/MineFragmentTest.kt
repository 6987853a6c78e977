/*
 * Checks the profile tab: its figures computed from saved records, row visibility for guest and
 * member, the screens each row opens, logout, and account cancellation against the ServerRule
 * server. Each test opens the main screen and takes its fourth tab. Cancellation runs
 * asynchronously after the dialog's OK. confirmCancelAccount therefore waits for the new toast and
 * returns its text, which tells success from refusal or failure. Login state lives in the
 * "user_info" preferences, so tests set a token there before acting.
 */
package com.albevex.human.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.albevex.human.MainScreen
import com.albevex.human.R
import com.albevex.human.Records
import com.albevex.human.ServerRule
import com.albevex.human.WebViewActivity
import com.albevex.human.app
import com.albevex.human.awaitMain
import com.albevex.human.becomeVip
import com.albevex.human.databinding.FragmentMineBinding
import com.albevex.human.login.LoginActivity
import com.albevex.human.net.ApiConfig
import com.albevex.human.tab
import com.albevex.human.tokenFor
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** The profile tab: its figures from the records, its rows, logout and account cancellation on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule val screen = MainScreen()
    @get:Rule val stand = ServerRule()
    /**
     * Holds the login token and guest flag that the profile reads and that logout and cancellation
     * clear.
     */
    private val prefs = app.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    /** The profile as the main screen's fourth tab shows it. */
    private fun profile(): FragmentMineBinding = screen.open().tab<MineFragment>(4).binding

    private fun FragmentMineBinding.figures() = listOf(tvReactionIndex, tvBestAbility, tvReactionLevel, tvMemoryLevel,
        tvVisualLevel, tvCoordinationLevel).map { it.text.toString() }

    /**
     * The toast count is taken before OK so that the wait below ends on the answer's toast, not an
     * older one.
     */
    private fun confirmCancelAccount(): CharSequence? {
        profile().rlCancelAccount.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确认", dialog.findViewById<TextView>(R.id.ok).text)
        val toasts = ShadowToast.shownToastCount()
        dialog.findViewById<TextView>(R.id.ok).performClick()
        awaitMain { ShadowToast.shownToastCount() > toasts }
        assertFalse(dialog.isShowing)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theGeneratedUsernameIsKeptForTheNextVisit() {
        val name = profile().tvUsername.text.toString()
        // The generated name is "用户" followed by five digits.
        assertTrue(name, Regex("用户\\d{5}").matches(name))
        assertEquals(name, app.getSharedPreferences("user_prefs", 0).getString("username", null))
        // Opening the profile again shows the same name, read back from user_prefs.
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
        // The figures are computed on resume, so new records show only after it.
        screen.resume()
        // The index is the average of the four scores with the fraction dropped: (80 + 71 + 60 +
        // 88) / 4 = 74.75, shown as 74; coordination's 88 is highest.
        assertEquals(listOf("综合反应指数 74", "最强能力：手眼协调", "优秀", "良好", "中等", "优秀"), b.figures())
    }

    @Test
    fun aShootingRecordInSecondsCountsForReactionUntilAReactionTimeExistsAndForCoordination() {
        Records.shooting(app, 5.6)
        // reaction 5600 ms gives 50, coordination 5.6 s gives 100
        val b = profile()
        // Only abilities with data are averaged: (50 + 100) / 2 = 75.
        assertEquals(listOf("综合反应指数 75", "最强能力：手眼协调", "一般", "暂无数据", "暂无数据", "极佳"), b.figures())
        Records.reaction(app, 230, 260) // reaction 80 from the 230 ms alone
        screen.resume()
        // Once a reaction time exists it replaces the shooting time: (80 + 100) / 2 = 90.
        assertEquals(listOf("综合反应指数 90", "最强能力：手眼协调", "优秀", "暂无数据", "暂无数据", "极佳"), b.figures())
    }

    @Test
    fun orderListAndCancelAccountAreHiddenForAGuestAndTheVipTagShownForAMember() {
        var b = profile()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.rlOrderList, b.rlCancelAccount, b.tvVipTag).map { it.visibility })
        // Both a non-guest login and VIP are needed for all three views to show.
        prefs.edit().putBoolean("is_guest", false).commit()
        becomeVip()
        b = profile()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(b.rlOrderList, b.rlCancelAccount, b.tvVipTag).map { it.visibility })
        b.rlActivateVip.performClick()
        assertEquals("您已激活vip", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun eachRowOpensItsScreen() {
        val b = profile()
        val rows = listOf(b.rlClean, b.rlPrivacy, b.rlMessage, b.rlAbout, b.rlOrderList)
        // Each click is followed by popping the intent it started, so every row's intent is read
        // in order.
        val started = rows.map { it.performClick(); shadowOf(screen.main).nextStartedActivity }
        assertEquals(
            listOf(WebViewActivity::class.java, WebViewActivity::class.java, ContactActivity::class.java,
                AboutUsActivity::class.java, OrderListActivity::class.java).map { it.name },
            started.map { it.component!!.className })

        // The first two rows open WebViewActivity; each is built from its intent to read the URL
        // it loaded.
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
        profile().rlLogout.performClick()
        // Logout clears every entry in user_info, not just the token.
        assertTrue(prefs.all.isEmpty())
        val intent = shadowOf(screen.main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Both flags together make the login screen replace the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun confirmedCancelDeletesTheAccountAndReturnsToLogin() {
        // tokenFor registers a token on the server, so the cancel request is accepted.
        val token = stand.server.tokenFor("wx-cancel")
        prefs.edit().putString("token", token).commit()
        assertEquals("注销账号成功", confirmCancelAccount())
        assertFalse(stand.server.hasToken(token))
        assertNull(prefs.getString("token", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.main).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedCancelShowsTheServersMessageAndKeepsTheLogin() {
        // The server does not know "expired" and refuses, and its message is shown as the toast.
        prefs.edit().putString("token", "expired").commit()
        assertEquals("登录已失效，请重新登录", confirmCancelAccount())
        assertEquals("expired", prefs.getString("token", null))
        assertNull(shadowOf(screen.main).nextStartedActivity)

        // a server error whose body has no code field
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers every path with HTTP 502 and the 2-byte body "{}", which lacks a code field.
        failing.createContext("/") { it.sendResponseHeaders(502, 2); it.responseBody.use { body -> body.write("{}".toByteArray()) } }
        failing.start()
        // Port 0 let the system pick a free port, read back here, so the app's requests reach the
        // failing server.
        ApiConfig.baseUrl = "http://127.0.0.1:${failing.address.port}"
        try {
            // Without a server message, the app's own failure text is shown.
            assertEquals("注销失败", confirmCancelAccount())
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            failing.stop(0)
        }
        assertEquals("expired", prefs.getString("token", null))
        assertNull(shadowOf(screen.main).nextStartedActivity)
    }

    @Test
    fun aCancelAnsweredAfterTheProfileIsLeftStillEndsTheLogin() {
        prefs.edit().putString("token", stand.server.tokenFor("wx-leave")).commit()
        profile().rlCancelAccount.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok).performClick()
        // The main screen is destroyed before the answer arrives; the login must still be cleared
        // and the login screen started.
        screen.controller.pause().stop().destroy()
        awaitMain { prefs.getString("token", null) == null }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen.main).nextStartedActivity.component!!.className)
    }
}
