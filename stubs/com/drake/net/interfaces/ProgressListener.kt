// Stand-in for the drake Net library's ProgressListener (com.drake.net.interfaces), which Maven Central
// does not serve. Called on the download thread each time the percent changes.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
