/*
 * Shows a menu of shooting modes. The back button closes the screen. The fixed and moving cards
 * both open HomePageQuickClickActivity, passing 0 or 1 to choose the mode. The custom card first
 * calls PayManager's VIP upgrade dialog and hands it a callback that launches
 * ShootingCustomActivity.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityShootingModeBinding
import com.albevex.human.pay.PayManager
import kotlin.jvm.JvmStatic

class ShootingModeActivity : EngineActivity<ActivityShootingModeBinding>(R.layout.activity_shooting_mode) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts a new instance each call; no flags or extras are added.
            context.startActivity(Intent(context, ShootingModeActivity::class.java))
        }
    }

    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick { finish() }
        // The integer argument picks the mode, so the fixed card passes 0 and the moving card
        // passes 1.
        binding.cardFixed.throttleClick { HomePageQuickClickActivity.start(this@ShootingModeActivity, 0) }
        binding.cardMoving.throttleClick { HomePageQuickClickActivity.start(this@ShootingModeActivity, 1) }
        binding.cardCustom.throttleClick {
            PayManager.showVipUpgradeDialog(this@ShootingModeActivity, "isAd9_custom", {
                // The launch is posted to the UI thread, so it runs there whichever thread invokes
                // the callback.
                runOnUiThread {
                    ShootingCustomActivity.start(this@ShootingModeActivity)
                }
            })
        }
    }

    override fun initData() {
    }

}
