package com.albevex.human

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.albevex.human.net.ApiConfig
import com.albevex.human.utils.CommonUtils
import com.albevex.server.StandInServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/** Shared test steps (not a test class). */
val app: Application get() = RuntimeEnvironment.getApplication()

fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/** A member, as a successful pay leaves "user_info" (test code only: the gate itself stays closed). */
fun becomeVip() = app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putInt("member_status", 1).commit()

/** Frames wait for the looper instead of moving the clock 15 ms on each redraw. */
class PausedFrames : ExternalResource() {
    override fun before() = ShadowChoreographer.setPaused(true)
    override fun after() = ShadowChoreographer.setPaused(false)
}

/** The server stand-in, with ApiConfig pointed at it; ApiConfig gets its old value back afterwards. */
class ServerRule : ExternalResource() {
    lateinit var server: StandInServer
    private var saved: String? = null

    override fun before() {
        saved = ApiConfig.baseUrl
        server = StandInServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
    }

    override fun after() {
        ApiConfig.baseUrl = saved
        server.stop()
    }
}

/** The main screen as the launcher opens it; forgets it afterwards (MainActivity sets CommonUtils.onSwitchFragment). */
class MainScreen : ExternalResource() {
    lateinit var controller: ActivityController<MainActivity>
    val main: MainActivity get() = controller.get()

    fun open(): MainActivity {
        controller = awaitingThreads { Robolectric.buildActivity(MainActivity::class.java).setup() }
        return main
    }

    fun resume() = awaitingThreads { controller.pause().resume() }

    override fun after() {
        CommonUtils.onSwitchFragment = null
    }
}

/** Taps the bottom bar's button [n] (1..4) and returns the tab's fragment. */
inline fun <reified F : Fragment> MainActivity.tab(n: Int): F {
    listOf(binding.btn1, binding.btn2, binding.btn3, binding.btn4)[n - 1].performClick()
    idle(100)
    return supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/** Runs [start], then waits for the plain threads it began (HomePageFragment loads on one) and idles the UI. */
fun <T> awaitingThreads(start: () -> T): T {
    val before = Thread.getAllStackTraces().keys
    val result = start()
    Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("Thread-") }.forEach {
        it.join(5000)
        assertFalse("${it.name} still runs", it.isAlive)
    }
    shadowOf(Looper.getMainLooper()).idle()
    idle(50)
    return result
}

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

/**
 * Hands [resp] to [cls] as WeChat does: the SDK's own channel (checksum included) with the resp's bundle and the
 * token handleIntent checks; launchMode 0 starts it directly rather than through a PendingIntent.
 */
fun <T : Activity> fromWeChat(cls: Class<T>, resp: BaseResp): T {
    val args = MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = cls.name
        bundle = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        launchMode = 0
    }
    assertTrue(MMessageActV2.send(app, args))
    return Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()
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
