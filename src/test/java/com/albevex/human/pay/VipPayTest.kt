package com.albevex.human.pay

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.MainActivity
import com.albevex.human.R
import com.albevex.human.homepage.HomePageViewActivity
import com.albevex.human.homepage.HomePageViewResultActivity
import com.albevex.human.net.ApiConfig
import com.albevex.human.wxapi.WXPayEntryActivity
import com.albevex.server.StandInServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP gate, Mine's VIP row, the pay dialog on the server stand-in and WeChat's pay answer. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {

    private val app = RuntimeEnvironment.getApplication()
    private val userInfo get() = app.getSharedPreferences("user_info", Context.MODE_PRIVATE)
    private val looper get() = shadowOf(Looper.getMainLooper())
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        server?.stop()
        ApiConfig.baseUrl = null
    }

    private fun startServer() = StandInServer.start(0).also { server = it; ApiConfig.baseUrl = it.baseUrl() }

    /** Signs in on the stand-in and keeps the token where LoginActivity keeps it. */
    private fun signIn(s: StandInServer): String {
        val login = Request.Builder().url(s.baseUrl() + "/api/v1/auth/wechat/app/login")
            .post("""{"code":"c1"}""".toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(login).execute().body!!.string()
        val token = JSONObject(body).getJSONObject("data").getString("access_token")
        userInfo.edit().putString("token", token).putBoolean("is_guest", false).apply()
        return token
    }

    /** Runs what is queued, then waits (at most 5 s) for the next post from an OkHttp thread and runs it. */
    private fun awaitNetwork() {
        looper.idle()
        (looper as ShadowPausedLooper).poll(5000)
        looper.idle()
    }

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        looper.idle()
    }

    /** A failed level of visual memory: "再来一次" is behind the gate, with "重新开始" as the second button. */
    private fun failedViewResult(): HomePageViewResultActivity {
        val intent = Intent(app, HomePageViewResultActivity::class.java).putExtra("result", false).putExtra("grade", 3)
        return Robolectric.buildActivity(HomePageViewResultActivity::class.java, intent).setup().get()
            .also { it.findViewById<View>(R.id.tv_next).performClick() }
    }

    private fun mine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn4).performClick()
        looper.idle()
        return main
    }

    private fun payByWechat(main: MainActivity) {
        looper.idleFor(Duration.ofMillis(600)) // past throttleClick's interval
        main.findViewById<View>(R.id.rlActivateVip).performClick()
        ShadowDialog.getLatestDialog().click(R.id.btn_wechat_pay)
        awaitNetwork()
    }

    /**
     * Hands [resp] to WXPayEntryActivity as WeChat does: the SDK's own channel (checksum included) with the resp's
     * bundle and the token handleIntent checks; launchMode 0 starts it directly rather than through a PendingIntent.
     */
    private fun deliver(resp: PayResp): WXPayEntryActivity {
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
            launchMode = 0
        }
        assertTrue(MMessageActV2.send(app, args))
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun nonVipTapOnGatedTestGetsUpgradeDialogAndTestDoesNotOpen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_recommended_tests)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 射击训练, behind "isAd9"
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.btn_become_vip))
        dialog.click(R.id.iv_close)
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun secondButtonRunsSecondCallback() {
        val result = failedViewResult()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("重新开始", dialog.findViewById<TextView>(R.id.tv_not_now).text)
        dialog.click(R.id.tv_not_now)
        val started = shadowOf(result).nextStartedActivity
        assertEquals(HomePageViewActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("grade", 0))
        assertTrue(result.isFinishing)
    }

    @Test
    fun vipGetsFirstCallbackAtOnce() {
        userInfo.edit().putInt("member_status", 1).apply()
        val result = failedViewResult()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(3, shadowOf(result).nextStartedActivity.getIntExtra("grade", 0))
    }

    @Test
    fun mineShowsVipTagAndAlreadyActiveDialogToVip() {
        userInfo.edit().putInt("member_status", 1).apply()
        val main = mine()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_vip_tag).visibility)
        main.findViewById<View>(R.id.rlActivateVip).performClick()
        assertEquals("您已激活vip", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text)
    }

    @Test
    fun wechatPayCreatesOrderOnServerAndSaysWechatIsMissing() {
        val s = startServer()
        val main = mine()
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_vip_tag).visibility)
        payByWechat(main) // a guest has no token: the server refuses
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        val token = signIn(s)
        payByWechat(main)
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("pending"), s.ordersOf(token).map { it.status })
        assertFalse(PayManager.isVip(app))
    }

    @Test
    fun successfulPayMakesUserVipAndRunsPendingTask() {
        signIn(startServer())
        val result = failedViewResult()
        ShadowDialog.getLatestDialog().click(R.id.btn_become_vip)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat_pay))
        assertNull(shadowOf(result).nextStartedActivity) // going to pay is not "重新开始"
        val pay = deliver(PayResp().apply { errCode = 0 })
        assertTrue(PayManager.isVip(app))
        assertEquals(3, shadowOf(result).nextStartedActivity.getIntExtra("grade", 0))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.albevex.human.PAY_SUCCESS" })
        assertTrue(pay.isFinishing)
        awaitNetwork() // the member-status refresh: the unpaid stand-in does not take the pay back
        assertTrue(PayManager.isVip(app))
    }

    @Test
    fun cancelledAndFailedPaysSaySoAndLeaveUserUnpaid() {
        deliver(PayResp().apply { errCode = -2 })
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        deliver(PayResp().apply { errCode = -1 })
        assertEquals("支付失败: -1", ShadowToast.getTextOfLatestToast())
        assertFalse(PayManager.isVip(app))
    }
}
