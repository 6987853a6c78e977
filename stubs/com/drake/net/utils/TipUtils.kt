// Stand-in for the drake Net library's TipUtils (com.drake.net.utils), which Maven Central does not
// serve. Shows a toast like com.drake.tooltip.toast.
package com.drake.net.utils

object TipUtils {
    fun toast(msg: CharSequence?) {
        com.drake.tooltip.toast(msg)
    }
}
