/*
 * Signs the user in, either as a guest or through WeChat, and then opens MainActivity and
 * finishes. A guest tap marks is_guest in "user_info". A WeChat tap first checks the agreement box
 * and that WeChat is installed, then sends an authorization request. Its code returns as a
 * broadcast that this activity listens for between initData and onDestroy. The code is posted to
 * the server, and a success answer stores the token and clears is_guest.
 */
package com.albevex.human.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.albevex.human.MainActivity
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityLoginBinding
import com.albevex.human.login.bean.LoginTokenBean
import com.albevex.human.net.ApiConfig
import com.albevex.human.wxapi.WXEntryActivity
import com.drake.tooltip.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
 * Guest login, or WeChat login: SendAuth through the WeChat app, whose code comes back from WXEntryActivity as a
 * broadcast and is exchanged at the server for a token.
 */
class LoginActivity : EngineActivity<ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * A missing code extra becomes an empty string, which is still posted to the server.
     */
    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loginWithCode(intent.getStringExtra(WXEntryActivity.EXTRA_CODE) ?: "")
        }
    }

    override fun initView() {
        binding.btnGuestLogin.throttleClick {
            getSharedPreferences("user_info", MODE_PRIVATE).edit().putBoolean("is_guest", true).apply()
            openMain()
        }
        binding.btnWechatLogin.throttleClick {
            // The agreement check runs before the installed-app check, so an unchecked box is
            // reported even on a device without WeChat.
            if (!binding.cbAgree.isChecked) {
                toast("请先阅读并同意用户协议和隐私政策")
                return@throttleClick
            }
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            if (!api.isWXAppInstalled) {
                toast("未安装微信")
                return@throttleClick
            }
            api.registerApp("YOUR_WX_APP_ID")
            // sendReq returns at once. The authorization code arrives only later, through
            // authReceiver.
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
    }

    override fun initData() {
        val filter = IntentFilter(WXEntryActivity.ACTION_WX_AUTH)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the flag form is used. RECEIVER_NOT_EXPORTED limits this
            // receiver to broadcasts sent by this app.
            registerReceiver(authReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(authReceiver, filter)
        }
    }

    override fun onDestroy() {
        unregisterReceiver(authReceiver)
        super.onDestroy()
    }

    private fun loginWithCode(code: String) {
        // ApiConfig.url keeps this path but may replace the scheme and host with the configured
        // server.
        val request = Request.Builder()
            .url(ApiConfig.url("https://pay.vendor-two.example/api/v1/auth/wechat/app/login"))
            .post(JSONObject().put("code", code).toString().toRequestBody("application/json".toMediaType()))
            .build()
        // OkHttp runs these callbacks on a worker thread, so every toast and preference write is
        // posted with runOnUiThread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { toast("登录失败，请重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                runOnUiThread {
                    try {
                        val json = JSONObject(body)
                        // Only code 0 is success. A missing code also reads as 0 through optInt,
                        // and in that case a missing data object or access_token throws into the
                        // catch below.
                        if (json.optInt("code") == 0) {
                            val data = json.getJSONObject("data")
                            // expires_in is parsed here but never stored. Only access_token is
                            // kept.
                            val bean = LoginTokenBean(data.getString("access_token"), data.optInt("expires_in"))
                            getSharedPreferences("user_info", MODE_PRIVATE).edit()
                                .putString("token", bean.access_token)
                                .putBoolean("is_guest", false)
                                .apply()
                            openMain()
                        } else {
                            toast(json.optString("msg", "登录失败"))
                        }
                    } catch (e: Exception) {
                        toast("数据解析失败")
                    }
                }
            }
        })
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the login screen, so Back from MainActivity does not return to it.
        finish()
    }
}
