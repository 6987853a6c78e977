/*
 * Shows the Schulte grid intro screen: initView sets a light immersive status bar and wires two
 * throttled clicks, one that finishes this activity and one that opens HomePageChildListActivity,
 * while initData does nothing.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivitySchulteIntroBinding

/**
 * 舒尔特方格介绍页
 * - 点击左上角 < 返回
 * - 点击开始按钮跳转到 HomePageChildListActivity
 */
class SchulteIntroActivity : EngineActivity<ActivitySchulteIntroBinding>(R.layout.activity_schulte_intro) {

    override fun initView() {
        immersive(darkMode = false)

        binding.actionLeft.throttleClick { finish() }

        binding.btnStart.throttleClick {
            HomePageChildListActivity.start(this)
        }
    }

    override fun initData() {}

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds a bare Intent with no extras, so this screen takes no input from its caller.
            context.startActivity(Intent(context, SchulteIntroActivity::class.java))
        }
    }
}
