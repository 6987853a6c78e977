// Stand-in for the drake Net library's NetConfig (com.drake.net), which Maven Central does not serve.
// The app's Application must set NetConfig.app in onCreate; the serialize, tooltip and net stand-ins
// use it as their Context.
package com.drake.net

import android.app.Application

object NetConfig {
    lateinit var app: Application
}
