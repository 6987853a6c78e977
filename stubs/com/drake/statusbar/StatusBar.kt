// Stand-in for the drake StatusBar library (com.drake.statusbar), which Maven Central does not serve.
// Only the call forms the app uses, done with the plain Window API.
@file:Suppress("DEPRECATION")

package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * Lays the content out under a status bar of [color]. [darkMode] true gives dark status bar icons;
 * when it is not given, [refreshLightStyle] picks the icons from the colour's brightness, and false
 * leaves them as they are.
 */
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null, refreshLightStyle: Boolean = true) {
    val decorView = window.decorView
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    statusBarColor(color)
    if (darkMode != null) {
        this.darkMode(darkMode)
    } else if (refreshLightStyle) {
        this.darkMode(ColorUtils.calculateLuminance(color) > 0.5)
    }
}

fun Activity.statusBarColor(color: Int) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** true: dark status bar icons and text (for a light background); false: light ones. */
fun Activity.darkMode(darkMode: Boolean) {
    val decorView = window.decorView
    decorView.systemUiVisibility = if (darkMode) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
