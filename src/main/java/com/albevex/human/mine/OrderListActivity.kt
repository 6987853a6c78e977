/*
 * Shows the member's order list. On data load it reads a saved token from preferences, fetches
 * orders over HTTP with a bearer header, and hands the parsed JSON objects to OrderListAdapter.
 * The network callback runs off the main thread, so every view change and toast is posted back
 * through runOnUiThread. A reply with code 0 shows either the list or the empty placeholder, any
 * other code shows the server message, and a parse error shows a generic toast.
 */
package com.albevex.human.mine

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityOrderListBinding
import com.albevex.human.net.ApiConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import org.json.JSONObject

class OrderListActivity : EngineActivity<ActivityOrderListBinding>(R.layout.activity_order_list) {

    companion object {
        /**
         * Starts the screen with no extras, because all of its data is fetched after launch.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, R.color.color_1E1E1E))
        darkMode(false)

        binding.actionTitle.text = "订单列表"
        binding.actionLeft.throttleClick { finish() }
        // The adapter is attached only after a successful load, so the list stays blank until
        // then.
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        loadOrders()
    }

    private fun loadOrders() {
        val prefs = getSharedPreferences("user_info", MODE_PRIVATE)
        // A missing token falls back to an empty string rather than null, so the request is still
        // sent.
        val token = prefs.getString("token", "") ?: ""

        val request = Request.Builder()
            .url(ApiConfig.url("https://pay.shop.example/api/v1/member/orders"))
            .get()
            .addHeader("Authorization", "Bearer $token")
            .build()

        // A new client is built for each load, and enqueue runs the request asynchronously and
        // reports back on a background thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { toast("加载失败，请重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the main thread, because string() does blocking I/O.
                // A missing body becomes "", which JSONObject rejects, so it ends in the
                // parse-failure toast.
                val body = response.body?.string() ?: ""
                Log.d("OrderList", "响应: $body")
                runOnUiThread {
                    try {
                        val json = JSONObject(body)
                        // optInt returns 0 when "code" is absent, so a reply without that key
                        // takes the success branch.
                        val code = json.optInt("code")
                        if (code == 0) {
                            // getJSONArray throws when "data" is missing or is not an array, and
                            // that is caught below as a parse failure.
                            val dataArr = json.getJSONArray("data")
                            val list = (0 until dataArr.length()).map { dataArr.getJSONObject(it) }
                            // Both views are set in each branch, so exactly one of the list and
                            // the empty placeholder is visible after a load.
                            if (list.isEmpty()) {
                                binding.rvOrders.visibility = android.view.View.GONE
                                binding.llEmpty.visibility = android.view.View.VISIBLE
                            } else {
                                binding.rvOrders.visibility = android.view.View.VISIBLE
                                binding.llEmpty.visibility = android.view.View.GONE
                                binding.rvOrders.adapter = OrderListAdapter(list)
                            }
                        } else {
                            // Falls back to "加载失败" when the reply has no "msg".
                            toast(json.optString("msg", "加载失败"))
                        }
                    } catch (e: Exception) {
                        toast("数据解析失败")
                    }
                }
            }
        })
    }
}
