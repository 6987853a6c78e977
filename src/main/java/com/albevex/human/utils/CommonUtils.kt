package com.albevex.human.utils

object CommonUtils {
    /**
     * Set by MainActivity while it exists (and cleared in its onDestroy): selects the tab at the
     * given index.
     */
    var onSwitchFragment: ((Int) -> Unit)? = null

    fun switchFragment(index: Int) {
        onSwitchFragment?.invoke(index)
    }
}
