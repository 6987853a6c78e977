/*
 * Collects settings for a custom shooting challenge and passes them to HomePageQuickClickActivity.
 * Four private fields hold the mode, target count, time limit and whether the limit is on. Each
 * click handler in initView changes one field and then calls the matching update function, which
 * redraws the text and highlights from that field. The start button reads the fields at the moment
 * it is clicked.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityShootingCustomBinding

/**
 * 自定义挑战设置页
 *
 * 用户可配置：
 * - 目标数量 (5 ~ 50，步长 5；快捷选项 10 / 15 / 20 / 30)
 * - 模式 (固定/移动)
 * - 限时 (10 ~ 300 秒，步长 5；快捷选项 15 / 30 / 60 / 120)
 */
class ShootingCustomActivity : EngineActivity<ActivityShootingCustomBinding>(R.layout.activity_shooting_custom) {

    private var selectedMode: Int = 0 // 0=固定 1=移动
    /**
     * Set only by the switch listener; while false, the start button sends a time limit of 0
     * whatever timeLimitSec holds.
     */
    private var timeLimitEnabled: Boolean = false
    /**
     * Stays a multiple of 5, because the default value, the steppers and every chip preset are
     * multiples of 5; the steppers keep it between 5 and 50.
     */
    private var targetCount: Int = 15
    /**
     * The stepper guards keep this between 10 and 300; for example, minus at 15 gives 10, and a
     * further minus is ignored.
     */
    private var timeLimitSec: Int = 30

    override fun initView() {
        immersive(darkMode = false)

        binding.actionLeft.throttleClick { finish() }

        // ===== 目标数量 =====
        updateCountDisplay()
        // The guard is checked before subtracting, so 10 can still drop to 5, but 5 stays at 5;
        // plus likewise goes from 45 to 50 and then stops.
        binding.btnCountMinus.setOnClickListener {
            if (targetCount > 5) {
                targetCount -= 5
                updateCountDisplay()
            }
        }
        binding.btnCountPlus.setOnClickListener {
            if (targetCount < 50) {
                targetCount += 5
                updateCountDisplay()
            }
        }
        binding.chipCount10.setOnClickListener { setCount(10) }
        binding.chipCount15.setOnClickListener { setCount(15) }
        binding.chipCount20.setOnClickListener { setCount(20) }
        binding.chipCount30.setOnClickListener { setCount(30) }

        // ===== 模式选择 =====
        updateModeSelection()
        binding.optionFixed.setOnClickListener {
            selectedMode = 0
            updateModeSelection()
        }
        binding.optionMoving.setOnClickListener {
            selectedMode = 1
            updateModeSelection()
        }

        // ===== 限时模式 =====
        binding.switchTimeLimit.setOnCheckedChangeListener { _, checked ->
            timeLimitEnabled = checked
            // One visibility value drives both the picker row and the chip row, so they show or
            // hide together.
            val vis = if (checked) View.VISIBLE else View.GONE
            binding.llTimePicker.visibility = vis
            binding.llTimeChips.visibility = vis
            binding.tvTimeHint.text = if (checked) "开启 — ${timeLimitSec}s 内完成" else "关闭 — 不限时"
        }

        binding.btnTimeMinus.setOnClickListener {
            if (timeLimitSec > 10) { timeLimitSec -= 5; updateTimeLimitDisplay() }
        }
        binding.btnTimePlus.setOnClickListener {
            if (timeLimitSec < 300) { timeLimitSec += 5; updateTimeLimitDisplay() }
        }
        binding.chipTime15.setOnClickListener { setTimeLimit(15) }
        binding.chipTime30.setOnClickListener { setTimeLimit(30) }
        binding.chipTime60.setOnClickListener { setTimeLimit(60) }
        binding.chipTime120.setOnClickListener { setTimeLimit(120) }

        // ===== 开始 =====
        binding.btnStart.throttleClick {
            // A disabled limit is sent as 0; for example, with the switch off and 60s selected,
            // the call passes the mode, the count and 0.
            HomePageQuickClickActivity.start(this, selectedMode, targetCount, if (timeLimitEnabled) timeLimitSec else 0)
        }
    }

    override fun initData() {}

    // ==================== 目标数量 ====================

    private fun setCount(count: Int) {
        targetCount = count
        updateCountDisplay()
    }

    /**
     * Highlights the chip whose preset equals targetCount. zip pairs views with presets by
     * position, so both lists must stay in the same order, and a stepped value such as 5 or 25
     * leaves every chip unhighlighted.
     */
    private fun updateCountDisplay() {
        binding.tvCount.text = targetCount.toString()
        val white = resources.getColor(android.R.color.white, null)
        val brown = Color.parseColor("#DB4B00")
        val lightBg = Color.parseColor("#FFF0E8")

        listOf(
            binding.chipCount10,
            binding.chipCount15,
            binding.chipCount20,
            binding.chipCount30
        ).zip(listOf(10, 15, 20, 30)).forEach { (view, count) ->
            if (count == targetCount) {
                view.setBackgroundColor(brown)
                view.setTextColor(white)
            } else {
                view.setBackgroundColor(lightBg)
                view.setTextColor(brown)
            }
        }
    }

    // ==================== 模式选择 ====================

    private fun updateModeSelection() {
        // Any selectedMode other than 0 is drawn as moving. The title colour goes to child index 1
        // of each option; if that child is not a TextView, the as? cast gives null and no colour
        // is set.
        val isFixed = selectedMode == 0
        binding.optionFixed.setBackgroundResource(
            if (isFixed) R.drawable.bg_option_selected else R.drawable.bg_option_unselected
        )
        binding.optionMoving.setBackgroundResource(
            if (isFixed) R.drawable.bg_option_unselected else R.drawable.bg_option_selected
        )
        // 更新文字颜色
        val fixedColor = if (isFixed) Color.parseColor("#DB4B00") else Color.parseColor("#888888")
        val movingColor = if (!isFixed) Color.parseColor("#DB4B00") else Color.parseColor("#888888")
        (binding.optionFixed.getChildAt(1) as? TextView)?.setTextColor(fixedColor)
        (binding.optionMoving.getChildAt(1) as? TextView)?.setTextColor(movingColor)
    }

    // ==================== 限时模式 ====================

    private fun setTimeLimit(sec: Int) {
        timeLimitSec = sec
        updateTimeLimitDisplay()
    }

    /**
     * Writes the same enabled hint text as the checked branch of the switch listener, so the two
     * strings should be changed together.
     */
    private fun updateTimeLimitDisplay() {
        binding.tvTimeLimit.text = "${timeLimitSec}s"
        binding.tvTimeHint.text = "开启 — ${timeLimitSec}s 内完成"
        val brown = Color.parseColor("#DB4B00")
        val lightBg = Color.parseColor("#FFF0E8")
        val white = resources.getColor(android.R.color.white, null)
        val brownText = Color.parseColor("#DB4B00")

        listOf(
            binding.chipTime15,
            binding.chipTime30,
            binding.chipTime60,
            binding.chipTime120
        ).zip(listOf(15, 30, 60, 120)).forEach { (view, sec) ->
            if (sec == timeLimitSec) {
                view.setBackgroundColor(brown)
                view.setTextColor(white)
            } else {
                view.setBackgroundColor(lightBg)
                view.setTextColor(brownText)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are read, so each launch starts from the fields' initial values rather
            // than from settings supplied by the caller.
            context.startActivity(Intent(context, ShootingCustomActivity::class.java))
        }
    }
}
