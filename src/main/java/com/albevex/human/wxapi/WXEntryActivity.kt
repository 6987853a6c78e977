/*
 * Handles WeChat SDK callbacks for login authorization. onCreate hands the launching intent to the
 * SDK, which calls back onReq or onResp on this activity. A successful SendAuth response is
 * rebroadcast inside the app's own package, carrying the auth code under EXTRA_CODE. The activity
 * finishes on every callback. codeHandled lets onResp act on at most one auth response per
 * instance, and onNewIntent skips handling so that later deliveries are dropped.
 */
package com.albevex.human.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录回调 Activity。
 * 支付回调由 [WXPayEntryActivity] 处理。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXEntryActivity"
        /**
         * Receivers of this action read the code from EXTRA_CODE; this activity never puts
         * EXTRA_NICKNAME or EXTRA_AVATAR.
         */
        const val ACTION_WX_AUTH = "com.albevex.human.WX_AUTH_RESULT"
        const val EXTRA_CODE = "wx_code"
        const val EXTRA_NICKNAME = "wx_nickname"
        const val EXTRA_AVATAR = "wx_avatar"
    }

    /**
     * The flag is per instance: a new activity instance starts at false again.
     */
    private var codeHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("tao", "onCreate called, codeHandled=$codeHandled")
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        // The SDK parses the intent and dispatches to onReq or onResp on this handler.
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike the payment activity, this never calls handleIntent, so a response arriving in a
        // new intent is never processed.
        Log.d("tao", "onNewIntent called — 忽略，防止重复消费 code")
        // code 只消费一次，忽略即可
    }

    override fun onReq(req: BaseReq?) {
        Log.d("tao", "onReq called: ${req?.javaClass?.simpleName}")
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("tao", "onResp called: errCode=${resp?.errCode}, codeHandled=$codeHandled")
        if (resp is SendAuth.Resp && !codeHandled) {
            codeHandled = true
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A null code becomes an empty string, so the broadcast always carries a String
                // extra.
                val code = resp.code ?: ""
                Log.d("tao", "发送广播 code=$code")
                val intent = Intent(ACTION_WX_AUTH).apply {
                    putExtra(EXTRA_CODE, code)
                    setPackage(packageName)
                }
                sendBroadcast(intent)
            } else {
                Log.w("tao", "微信授权失败 errCode=${resp.errCode}")
            }
        } else if (codeHandled) {
            Log.w("tao", "onResp 重复触发，code 已被消费，忽略")
        }
        // This is reached for failures, duplicates and non-auth responses too, so the activity
        // never stays open.
        finish()
    }
}
