/*
 * Tests the order list screen against a local server. Each case stores a token in the user_info
 * preferences, opens OrderListActivity, and waits for the asynchronous load. One case creates an
 * order for a server-issued token and checks the row fields and the hidden empty view. Another
 * uses a token with no orders. The last case triggers three failures in turn and compares the
 * newest toast each time.
 */
package com.albevex.human.account

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.albevex.human.R
import com.albevex.human.ServerRule
import com.albevex.human.app
import com.albevex.human.awaitMain
import com.albevex.human.createOrder
import com.albevex.human.mine.OrderListActivity
import com.albevex.human.net.ApiConfig
import com.albevex.human.tokenFor
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** The signed-in user's orders from the server stand-in, the empty view, and the error toasts. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    @get:Rule val stand = ServerRule()

    /**
     * commit writes synchronously, so the token is stored before the activity reads it.
     */
    private fun open(token: String): OrderListActivity {
        app.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        return Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
    }

    /**
     * The toast count is taken before opening, so the wait ends on a new toast rather than one
     * left from an earlier step.
     */
    private fun toastOnOpening(token: String): CharSequence? {
        val toasts = ShadowToast.shownToastCount()
        open(token)
        awaitMain { ShadowToast.shownToastCount() > toasts }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun listsTheUsersOrders() {
        val token = stand.server.tokenFor("wx-buyer")
        val orderSn = stand.server.createOrder(token)
        val screen = open(token)
        // The adapter is set once the response arrives. The idle that follows lets the
        // RecyclerView lay out its rows.
        awaitMain { screen.binding.rvOrders.adapter != null }
        shadowOf(Looper.getMainLooper()).idle()
        val rv = screen.binding.rvOrders
        assertEquals(1, rv.childCount)
        val row = rv.getChildAt(0)
        // A fresh order shows its number, the amount 18.00 with the currency sign, the in-payment
        // status, and a dash because no paid time exists yet.
        assertEquals(listOf(orderSn, "¥18.00", "支付中", "-"),
            listOf(R.id.tv_order_sn, R.id.tv_amount, R.id.tv_status, R.id.tv_paid_at)
                .map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, screen.binding.llEmpty.visibility)
    }

    @Test
    fun aUserWithoutOrdersSeesTheEmptyView() {
        val screen = open(stand.server.tokenFor("wx-new"))
        awaitMain { screen.binding.llEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding.rvOrders.visibility)
    }

    @Test
    fun errorsAreToasted() {
        // A token the server does not accept leads to the login-expired toast.
        assertEquals("登录已失效，请重新登录", toastOnOpening("expired"))

        // Port 0 picks a free port. The page answers every path with an HTML 502 body, which the
        // app fails to parse.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { ex ->
            val html = "<html>502 Bad Gateway</html>".toByteArray()
            ex.sendResponseHeaders(502, html.size.toLong())
            ex.responseBody.use { it.write(html) }
        }
        page.start()
        try {
            ApiConfig.baseUrl = "http://127.0.0.1:${page.address.port}" // the rule puts it back
            assertEquals("数据解析失败", toastOnOpening("any"))
        } finally {
            page.stop(0)
        }
        // The page is stopped by now, so the base URL points at a closed port and the request
        // itself fails, giving the generic retry toast.
        assertEquals("加载失败，请重试", toastOnOpening("any"))
    }
}
