/*
 * Offers the number test modes: the card and three chips each open HomePageNumActivity with a
 * single int, 0 for normal mode and 20, 30 or 60 for the timed modes named in the comments. The
 * back button only closes the screen and saves nothing.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityNumModeBinding

class NumModeActivity : EngineActivity<ActivityNumModeBinding>(R.layout.activity_num_mode) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NumModeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        immersive(0, refreshLightStyle = false)
        binding.actionLeft.throttleClick {
            finish()
        }

        // Normal mode
        binding.cardNormal.throttleClick {
            // On this screen the buttons differ only in the int they pass to HomePageNumActivity.
            HomePageNumActivity.start(this, 0)
        }

        // 20s mode
        binding.chip20s.throttleClick {
            HomePageNumActivity.start(this, 20)
        }

        // 30s mode
        binding.chip30s.throttleClick {
            HomePageNumActivity.start(this, 30)
        }

        // 60s mode
        binding.chip60s.throttleClick {
            HomePageNumActivity.start(this, 60)
        }
    }

    override fun initData() {
    }
}
