package com.albevex.human.dial

import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes

/**
 * Dialog showing the given layout with the given theme; callers look its views up after show().
 */
class CustomDialog(context: Context, themeResId: Int, @LayoutRes layoutId: Int) : Dialog(context, themeResId) {
    init {
        setContentView(layoutId)
    }
}
