package com.albevex.human.account

import android.os.Looper
import com.albevex.server.StandInServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedLooper

/** Runs the main looper until [done] holds, blocking on its queue while the app's OkHttp threads work. */
fun awaitMain(done: () -> Boolean) {
    val looper = Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper())
    repeat(100) {
        looper.idle()
        if (done()) return
        looper.poll(100)
    }
    throw AssertionError("the main thread never reached the expected state")
}

/** Signs a WeChat code in at the stand-in, as LoginActivity does, and returns the token. */
fun StandInServer.tokenFor(code: String): String = post("/api/v1/auth/wechat/app/login", "", """{"code":"$code"}""")
    .getJSONObject("data").getString("access_token")

/** Creates an unpaid VIP order for the token's user (PayManager's endpoint). */
fun StandInServer.createOrder(token: String): String =
    post("/api/v1/pay/wechat/order", token, "{}").getJSONObject("data").getString("order_sn")

private fun StandInServer.post(path: String, token: String, json: String): JSONObject {
    val request = Request.Builder().url(baseUrl() + path).addHeader("Authorization", "Bearer $token")
        .post(json.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}
