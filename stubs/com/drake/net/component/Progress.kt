// Stand-in for the drake Net library's download Progress (com.drake.net.component), which Maven
// Central does not serve.
package com.drake.net.component

class Progress(val currentByteCount: Long, val totalByteCount: Long) {
    /** Percent done, 0 while the total size is unknown. */
    fun progress(): Int = if (totalByteCount > 0) (currentByteCount * 100 / totalByteCount).toInt() else 0
}
