/*
 * Shows the shooting intro screen with a light immersive status bar; one throttled click finishes
 * the activity, the other opens ShootingModeActivity, and initData is left empty.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityShootingIntroBinding

/**
 * 射击介绍页
 * - 点击左上角 < 返回
 * - 点击开始按钮跳转到模式选择页
 */
class ShootingIntroActivity : EngineActivity<ActivityShootingIntroBinding>(R.layout.activity_shooting_intro) {

    override fun initView() {
        immersive(darkMode = false)

        binding.actionLeft.throttleClick { finish() }

        binding.btnStart.throttleClick {
            ShootingModeActivity.start(this)
        }
    }

    override fun initData() {}

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Uses a bare Intent with no extras, so this screen needs no input from its caller.
            context.startActivity(Intent(context, ShootingIntroActivity::class.java))
        }
    }
}
