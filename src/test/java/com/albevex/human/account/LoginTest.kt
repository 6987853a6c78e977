/*
 * Tests both login paths under Robolectric, sharing the app's user_info preferences and a
 * ServerRule. Guest login sets is_guest and moves to MainActivity. WeChat login is refused until
 * the agreement box is ticked. In the token path, a SendAuth response is passed into
 * WXEntryActivity through fromWeChat, and the test waits until LoginActivity has started the main
 * screen. It then checks that the stored token is one the server knows.
 */
package com.albevex.human.account

import android.content.Context
import com.albevex.human.MainActivity
import com.albevex.human.ServerRule
import com.albevex.human.app
import com.albevex.human.awaitMain
import com.albevex.human.fromWeChat
import com.albevex.human.idle
import com.albevex.human.login.LoginActivity
import com.albevex.human.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.shadows.ShadowToast

/** Guest login, and WeChat login: the agreement box, then the code from WXEntryActivity exchanged for a token. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val stand = ServerRule()
    /**
     * The same preferences file the login code writes; is_guest and token are read back from it.
     */
    private val prefs = app.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    @Test
    fun guestLoginOpensTheMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnGuestLogin.performClick()
        assertTrue(prefs.getBoolean("is_guest", false))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Login finishes itself once it has started the main screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun weChatLoginIsRefusedUntilTheAgreementIsTicked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnWechatLogin.performClick()
        // The first tap, with the box unticked, is refused with the reminder toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.binding.cbAgree.performClick()
        // Gives the tick 500 ms before tapping again.
        idle(500)
        login.binding.btnWechatLogin.performClick()
        // WeChat is not installed in the test environment, so even the ticked path ends in the
        // not-installed toast and starts no activity.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun weChatCodeIsExchangedForAStoredToken() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A successful auth response carrying the code that the app exchanges with the server.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" }
        val entry = fromWeChat(WXEntryActivity::class.java, resp)
        assertTrue(entry.isFinishing)
        // The exchange runs asynchronously. Peeking waits for the queued start without consuming
        // it, so the intent is still there for the check below.
        awaitMain { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(stand.server.hasToken(prefs.getString("token", null)))
        assertFalse(prefs.getBoolean("is_guest", true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
