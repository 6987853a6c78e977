/*
 * Exercises the VIP gate on gated tests and failed levels, the pay dialog's WeChat order against
 * the ServerRule server, and WXPayEntryActivity's handling of PayResp codes. A non-VIP gets a
 * dialog whose first path is paying and whose second runs a fallback, while a VIP gets the first
 * callback at once. A successful pay sets PayManager.isVip, runs the task the gate left pending
 * and sends a broadcast. A cancelled pay clears that task. The fromWeChat helper delivers each
 * PayResp as WeChat would to WXPayEntryActivity.
 */
package com.albevex.human.pay

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.MainScreen
import com.albevex.human.R
import com.albevex.human.ServerRule
import com.albevex.human.app
import com.albevex.human.awaitMain
import com.albevex.human.becomeVip
import com.albevex.human.fromWeChat
import com.albevex.human.homepage.HomePageViewActivity
import com.albevex.human.homepage.HomePageViewResultActivity
import com.albevex.human.homepage.restartThroughGate
import com.albevex.human.homepage.startedGrade
import com.albevex.human.idle
import com.albevex.human.mine.MineFragment
import com.albevex.human.tab
import com.albevex.human.tokenFor
import com.albevex.human.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The VIP gate, the pay dialog on the server stand-in and WeChat's pay answer. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {
    @get:Rule val screen = MainScreen()
    @get:Rule val stand = ServerRule()

    /**
     * idle(0) runs main-thread work posted by the click before the test goes on.
     */
    private fun click(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle(0)
    }

    /** A failed level of visual memory: "再来一次" is behind the gate, with "重新开始" as the second button. */
    private fun failedViewResult(): HomePageViewResultActivity {
        // A failed level 3 makes tvNext a gated retry; for a non-VIP it opens the gate dialog.
        val intent = Intent(app, HomePageViewResultActivity::class.java).putExtra("result", false).putExtra("grade", 3)
        return Robolectric.buildActivity(HomePageViewResultActivity::class.java, intent).setup().get()
            .also { it.binding.tvNext.performClick() }
    }

    /** Mine's VIP row, then WeChat in the pay dialog; waits for the toast that the order's answer brings. */
    private fun payByWechat(mine: MineFragment) {
        idle(600) // past throttleClick's interval
        mine.binding.rlActivateVip.performClick()
        // Counted before the pay button so that the wait ends on the toast of this order's answer.
        val toasts = ShadowToast.shownToastCount()
        click(R.id.btn_wechat_pay)
        awaitMain { ShadowToast.shownToastCount() > toasts }
    }

    @Test
    fun nonVipTapOnGatedTestGetsUpgradeDialogAndTestDoesNotOpen() {
        val main = screen.open()
        val list = main.findViewById<RecyclerView>(R.id.rv_recommended_tests)
        for (position in 1..3) { // 射击训练, 反应测试, 数字记忆
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertNotNull(dialog.findViewById(R.id.btn_become_vip))
            click(R.id.iv_close)
            assertFalse(dialog.isShowing)
            // Closing the dialog must leave the test unopened.
            assertNull(shadowOf(main).nextStartedActivity)
        }
    }

    @Test
    fun secondButtonRunsSecondCallback() {
        val result = failedViewResult()
        restartThroughGate()
        // The second button restarts at grade 1 instead of retrying grade 3.
        assertEquals(1, startedGrade(result, HomePageViewActivity::class.java))
        assertTrue(result.isFinishing)
    }

    @Test
    fun vipGetsFirstCallbackAtOnce() {
        becomeVip()
        val result = failedViewResult()
        assertNull(ShadowDialog.getLatestDialog())
        // A VIP skips the dialog and retries the failed grade 3 directly.
        assertEquals(3, startedGrade(result, HomePageViewActivity::class.java))
    }

    @Test
    fun wechatPayCreatesOrderOnServerAndSaysWechatIsMissing() {
        val mine = screen.open().tab<MineFragment>(4)
        payByWechat(mine) // a guest has no token: the server refuses
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        val token = stand.server.tokenFor("c1")
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        payByWechat(mine)
        assertEquals("未安装微信，无法支付", ShadowToast.getTextOfLatestToast())
        // The order is created on the server and stays pending, since WeChat could not be opened.
        assertEquals(listOf("pending"), stand.server.ordersOf(token).map { it.status })
        assertFalse(PayManager.isVip(app))
    }

    @Test
    fun successfulPayMakesUserVipAndRunsPendingTask() {
        val result = failedViewResult()
        click(R.id.btn_become_vip)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat_pay))
        assertNull(shadowOf(result).nextStartedActivity) // going to pay is not "重新开始"
        // errCode 0 is WeChat's success code; −2 below is a user cancel and −1 a failure.
        val pay = fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        assertTrue(PayManager.isVip(app))
        // The gate's pending retry runs after payment, starting grade 3.
        assertEquals(3, startedGrade(result, HomePageViewActivity::class.java))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.albevex.human.PAY_SUCCESS" })
        assertTrue(pay.isFinishing)
    }

    @Test
    fun cancelledGatePayLeavesNoTaskForALaterPayFromTheProfile() {
        val result = failedViewResult()
        click(R.id.btn_become_vip)
        // The cancel drops the gate's pending task, so the later profile pay starts nothing on the
        // result screen.
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        val mine = screen.open().tab<MineFragment>(4)
        idle(600) // past throttleClick's interval
        mine.binding.rlActivateVip.performClick()
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        assertTrue(PayManager.isVip(app))
        assertNull(shadowOf(result).nextStartedActivity)
    }

    @Test
    fun cancelledAndFailedPaysSaySoAndLeaveUserUnpaid() {
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = -1 })
        // A failure toast includes the raw error code.
        assertEquals("支付失败: -1", ShadowToast.getTextOfLatestToast())
        assertFalse(PayManager.isVip(app))
    }
}
