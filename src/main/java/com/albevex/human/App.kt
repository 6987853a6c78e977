/*
 * Gives the Net library's NetConfig this Application as soon as the process starts.
 */
package com.albevex.human

import android.app.Application
import com.drake.net.NetConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        NetConfig.app = this
    }
}
