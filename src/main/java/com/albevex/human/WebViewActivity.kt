/*
 * Loads a web page in its own screen. start() puts the address into the intent, and initData loads
 * it after the views are set up.
 */
package com.albevex.human

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityWebviewBinding

/**
 * Shows the page given by the "url" extra; links open inside the same WebView.
 */
class WebViewActivity : EngineActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    override fun initView() {
        // Taps that come within 500 ms of the last accepted one are ignored.
        binding.actionLeft.throttleClick { finish() }
        // Setting any WebViewClient is what makes the WebView load navigations itself.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        /**
         * Makes start callable from Java as a static method.
         */
        @JvmStatic
        fun start(context: Context, url: String) {
            val starter = Intent(context, WebViewActivity::class.java)
            starter.putExtra("url", url)
            context.startActivity(starter)
        }
    }
}
