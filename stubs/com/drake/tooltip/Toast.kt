// Stand-in for the drake Tooltip library (com.drake.tooltip), which Maven Central does not serve.
// Only toast(text): shown on the main thread from any thread, replacing the previous one.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

private var lastToast: Toast? = null

fun toast(msg: CharSequence?) {
    val show = Runnable {
        lastToast?.cancel()
        lastToast = Toast.makeText(NetConfig.app, msg, Toast.LENGTH_SHORT).apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}
