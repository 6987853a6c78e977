package com.albevex.human.utils

import android.view.View

object AndroidSystemUtil {
    /**
     * Adds the status bar height to the view's top padding, so its content starts below the bar.
     */
    fun setStatusBarPadding(statusBarHeight: Int, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
