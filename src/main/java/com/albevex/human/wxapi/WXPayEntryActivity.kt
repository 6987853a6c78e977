/*
 * Handles WeChat SDK payment results. Both onCreate and onNewIntent pass the intent to the SDK, so
 * a reused instance still processes new results. A successful PayResp sets member_status to 1 in
 * the "user_info" preferences and records the pay time. It then runs the PayManager pending task,
 * refreshes member status and broadcasts PAY_SUCCESS. Cancel (-2) and other codes only show a
 * toast, and every callback ends with finish.
 */
package com.albevex.human.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.tooltip.toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest intent rather than the launching
        // one.
        setIntent(intent)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        android.util.Log.d("WXPayEntry", "微信支付回调 errCode=${resp?.errCode}")

        // A null resp fails the PayResp check and falls to the empty else branch.
        when (resp) {
            is PayResp -> {
                when (resp.errCode) {
                    // 0 = 支付成功
                    0 -> {
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk asynchronously.
                        toast("支付成功")
                        // 立即更新本地会员状态
                        getSharedPreferences("user_info", MODE_PRIVATE)
                            .edit().putInt("member_status", 1).apply()
                        // 记录支付时间
                        com.albevex.human.pay.PayManager.setLastPayTime()
                        // The status and pay time are stored before the pending task runs, and the
                        // broadcast is sent only after both PayManager calls return.
                        android.util.Log.d("WXPayEntry", "支付成功，触发待办任务")
                        // 1. 执行待办任务
                        com.albevex.human.pay.PayManager.executePendingTaskPublic()
                        // 2. 刷新会员状态
                        com.albevex.human.pay.PayManager.refreshMemberStatusPublic(this)
                        // 3. 广播支付成功
                        sendBroadcast(Intent("com.albevex.human.PAY_SUCCESS"))
                    }
                    -2 -> toast("支付已取消")
                    else -> toast("支付失败: ${resp.errCode}")
                }
            }
            else -> { /* onResp 只处理 PayResp */ }
        }
        // Runs for every outcome, including null and non-pay responses.
        finish()
    }
}
