package com.albevex.human.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.albevex.human.MainActivity
import com.albevex.human.login.LoginActivity
import com.albevex.human.net.ApiConfig
import com.albevex.human.wxapi.WXEntryActivity
import com.albevex.server.StandInServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

/** Guest login, and WeChat login: the agreement box, then the code from WXEntryActivity exchanged for a token. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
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

    /** The intent WeChat sends back to WXEntryActivity, in the form IWXAPI.handleIntent reads. */
    private fun fromWeChat(resp: BaseResp): Intent {
        val content = "weixin://sendresp?appid=" + StandInServer.APP_ID
        val sdkVersion = 0x28000000
        val extras = Bundle().also { resp.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdkVersion, "com.tencent.mm"))
    }

    @Test
    fun guestLoginOpensTheMainScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnGuestLogin.performClick()
        assertTrue(prefs.getBoolean("is_guest", false))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun weChatLoginIsRefusedUntilTheAgreementIsTicked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnWechatLogin.performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.binding.cbAgree.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        login.binding.btnWechatLogin.performClick()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun weChatCodeIsExchangedForAStoredToken() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        assertTrue(entry.isFinishing)
        awaitMain { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(server.hasToken(prefs.getString("token", null)))
        assertFalse(prefs.getBoolean("is_guest", true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
