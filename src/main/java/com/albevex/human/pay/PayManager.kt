package com.albevex.human.pay

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import com.albevex.human.R
import com.albevex.human.net.ApiConfig
import com.drake.tooltip.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The VIP gate and WeChat pay. Membership is "user_info"/member_status == 1, written by WXPayEntryActivity on
 * a successful pay and by [refreshMemberStatusPublic] from the server.
 */
object PayManager {

    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val ORDER_URL = "https://pay.vendor-two.example/api/v1/pay/wechat/order"
    private const val MEMBER_STATUS_URL = "https://pay.vendor-two.example/api/v1/member/status"

    // The first callback of the gate whose "become VIP" led to the pay dialog; run once pay succeeds.
    private var pendingTask: (() -> Unit)? = null

    var lastPayTime = 0L
        private set

    fun isVip(context: Context): Boolean =
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getInt("member_status", 0) == 1

    /**
     * VIP: [onSuccess] at once. Otherwise the upgrade dialog: become VIP keeps [onSuccess] as the pending task and
     * opens the pay dialog; the second button (labelled [anotherName] when given), close and dismiss run [onDismiss].
     */
    fun showVipUpgradeDialog(
        activity: Activity,
        adPositionKey: String,
        onSuccess: () -> Unit,
        anotherName: String? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        if (isVip(activity)) {
            onSuccess()
            return
        }
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vip_upgrade)
        var toPay = false
        val notNow = dialog.findViewById<TextView>(R.id.tv_not_now)
        if (anotherName != null) notNow.text = anotherName
        dialog.findViewById<View>(R.id.btn_become_vip).setOnClickListener {
            toPay = true
            dialog.dismiss()
            showVipPayDialog(activity)
            pendingTask = onSuccess
        }
        notNow.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { if (!toPay) onDismiss?.invoke() }
        dialog.show()
    }

    /** Pay-method dialog (WeChat only: the app has no Alipay SDK); the gate sets its task after opening it. */
    fun showVipPayDialog(context: Context) {
        pendingTask = null // a task of an earlier pay that did not happen must not run on this one
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_premium_loading)
        dialog.findViewById<View>(R.id.btn_wechat_pay).setOnClickListener {
            dialog.dismiss()
            payByWechat(context)
        }
        dialog.setOnCancelListener { pendingTask = null } // no pay: a later one must not run this task
        dialog.show()
    }

    /** Asks the server for an order of the logged-in token and hands its pay request to WeChat. */
    private fun payByWechat(context: Context) {
        val token = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("token", "") ?: ""
        val request = Request.Builder()
            .url(ApiConfig.url(ORDER_URL))
            .post("{}".toRequestBody("application/json".toMediaType()))
            .addHeader("Authorization", "Bearer $token")
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Handler(Looper.getMainLooper()).post { toast("下单失败，请重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                Handler(Looper.getMainLooper()).post {
                    try {
                        val json = JSONObject(body)
                        if (json.optInt("code") == 0) {
                            val data = json.getJSONObject("data")
                            val req = PayReq().apply {
                                appId = data.getString("appid")
                                partnerId = data.getString("partnerid")
                                prepayId = data.getString("prepayid")
                                packageValue = data.getString("package")
                                nonceStr = data.getString("noncestr")
                                timeStamp = data.getString("timestamp")
                                sign = data.getString("sign")
                            }
                            val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
                            if (api.isWXAppInstalled) {
                                api.registerApp(WX_APP_ID)
                                api.sendReq(req)
                            } else {
                                toast("未安装微信，无法支付")
                            }
                        } else {
                            toast(json.optString("msg", "下单失败"))
                        }
                    } catch (e: Exception) {
                        toast("数据解析失败")
                    }
                }
            }
        })
    }

    fun setLastPayTime() {
        lastPayTime = System.currentTimeMillis()
    }

    fun executePendingTaskPublic() {
        val task = pendingTask
        pendingTask = null
        task?.invoke()
    }

    /**
     * Writes a member answer of the server into "user_info"; any other answer or a failed call leaves it as it is:
     * called right after a pay, the server may not know yet of the pay WeChat has just confirmed.
     */
    fun refreshMemberStatusPublic(activity: Activity) {
        val sp = activity.applicationContext.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val request = Request.Builder()
            .url(ApiConfig.url(MEMBER_STATUS_URL))
            .get()
            .addHeader("Authorization", "Bearer ${sp.getString("token", "") ?: ""}")
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                Handler(Looper.getMainLooper()).post {
                    try {
                        val json = JSONObject(body)
                        if (json.optInt("code") == 0 && json.getJSONObject("data").optInt("member_status") == 1) {
                            sp.edit().putInt("member_status", 1).apply()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }
}
