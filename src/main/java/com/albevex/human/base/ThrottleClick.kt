package com.albevex.human.base

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks coming within [interval] ms of the last accepted one.
 * The block has no View receiver, so `this` inside it stays the caller's Activity or Fragment.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    var lastTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastTime == 0L || now - lastTime >= interval) {
            lastTime = now
            block(it)
        }
    }
}
