/*
 * A tap-speed game: the player taps an icon a set number of times, and a result panel then shows
 * the total time, the best time and the shortest, longest and average gaps between taps. initView
 * reads the mode, target count and time limit from the Intent, resets the counters and places the
 * icon. Each tap goes through onIconClick, followed by moveIcon in moving mode. On the final tap
 * the run stops, SerialConfig.quickClick is updated only for runs of at least 5000 ms, and
 * saveTestResult stores a record through TestDataManager. An optional time limit posts timeUp,
 * which shows the results without touching the best time or saving.
 */
package com.albevex.human.homepage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityQuickClickBinding
import com.albevex.human.utils.TestDataManager
import kotlin.random.Random

class HomePageQuickClickActivity : EngineActivity<ActivityQuickClickBinding>(R.layout.activity_quick_click) {

    /**
     * clickCount drives both the first-tap check that starts the clock and the last-tap check that
     * ends the run.
     */
    private var clickCount = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var totalClicks = 0
    private var correctClicks = 0
    private var grade = 1
    private var mode = 0 // 0=固定：目标停在原处 1=移动：每次点击后目标换位置
    private var targetCount = 15
    private var timeLimitSec = 0 // 0=不限时；否则从第一次点击起计时，到时结束本局
    companion object {
        /**
         * Puts mode, targetCount and timeLimitSec under the same keys and defaults that initView
         * reads back; grade is not put here, so initView falls back to 1 unless the Intent carries
         * it.
         */
        @JvmStatic
        fun start(context: Context, mode: Int = 0, targetCount: Int = 15, timeLimitSec: Int = 0) {
            val starter = Intent(context, HomePageQuickClickActivity::class.java)
                .putExtra("mode", mode)
                .putExtra("targetCount", targetCount)
                .putExtra("timeLimitSec", timeLimitSec)
            context.startActivity(starter)
        }
    }
    /**
     * Long.MAX_VALUE marks "no best yet"; showResultDetails compares against it to choose between
     * a formatted time and "--".
     */
    private var bestTime: Long = Long.MAX_VALUE // 将初始化为最大值
    /**
     * Holds one elapsedRealtime stamp per tap in tap order; all gap statistics come from
     * differences between neighbouring stamps.
     */
    private val clickTimes = ArrayList<Long>()

    /**
     * A stored value below 5000 ms is not taken as a best; a value from 1 to 4999 is cleared to 0,
     * and 0 or less is left as is. For example, 3200 becomes 0 with bestTime at MAX_VALUE, while
     * 7800 becomes bestTime 7800.
     */
    override fun initData() {
        // 从SerialConfig中读取最佳记录
        if (SerialConfig.quickClick >= 5000) {
            // 如果记录是有效的（至少5000毫秒）
            bestTime = SerialConfig.quickClick.toLong()
        } else {
            // 如果记录无效，设置为最大值
            bestTime = Long.MAX_VALUE

            // 修正无效的配置值（在1-5000之间）
            if (SerialConfig.quickClick > 0 && SerialConfig.quickClick < 5000) {
                SerialConfig.quickClick = 0
            }
        }

        // 调试日志
        Log.d("QuickClick", "初始化: bestTime=${bestTime}, SerialConfig.quickClick=${SerialConfig.quickClick}")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.setOnClickListener { finish() }

        grade = intent.getIntExtra("grade", 1) // Default to 1 if no grade is passed
        mode = intent.getIntExtra("mode", 0)
        targetCount = intent.getIntExtra("targetCount", 15)
        timeLimitSec = intent.getIntExtra("timeLimitSec", 0)

        binding.llFirst.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE

        resetGame()
        // The first placement is posted to the icon view so it runs after layout, when the icon's
        // width and height used for the random bounds are known.
        binding.iconImageView.post { moveIcon() }

        binding.iconImageView.setOnClickListener {
            onIconClick()
            // In mode 1 the icon jumps after every tap, including the last; in mode 0 it stays
            // where the first placement put it.
            if (mode == 1) moveIcon()
        }

        // Retry clears the counters and re-enables the icon; startTime and endTime are kept until
        // the next first and last taps overwrite them.
        binding.retryBtn.setOnClickListener {
            resetGame()
            binding.llFirst.visibility = View.VISIBLE
            binding.llResult.visibility = View.GONE
            moveIcon()
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetGame() {
        clickCount = 0
        clickTimes.clear()
        correctClicks = 0
        totalClicks = 0
        binding.iconImageView.isEnabled = true
        binding.countTextView.text = "点击次数: $clickCount/$targetCount"
    }

    private fun onIconClick() {
        totalClicks++

        // 第一次点击时记录开始时间
        if (clickCount == 0) {
            // The clock starts on the first tap, so targetCount taps measure targetCount - 1 gaps.
            startTime = SystemClock.elapsedRealtime()
            // For example, timeLimitSec 30 posts timeUp 30000 ms after the first tap; it is
            // cancelled if the target count is reached first.
            if (timeLimitSec > 0) binding.iconImageView.postDelayed(timeUp, timeLimitSec * 1000L)
        }

        clickCount++
        correctClicks++
        clickTimes.add(SystemClock.elapsedRealtime())

        binding.countTextView.text = "点击次数: $clickCount/$targetCount"

        if (clickCount >= targetCount) {
            binding.iconImageView.removeCallbacks(timeUp)
            // 最后一次点击时记录结束时间
            endTime = SystemClock.elapsedRealtime()

            // 计算总耗时（毫秒）
            val totalTimeMs = endTime - startTime
            Log.d("QuickClick", "开始时间: $startTime, 结束时间: $endTime, 总耗时(ms): $totalTimeMs")

            // 防止异常计时导致极短时间（小于5秒）
            val validTime = totalTimeMs >= 5000

            // A run shorter than 5000 ms still ends and is saved, but endTime becomes startTime +
            // 4500, so a real 3.2 s run shows and saves as 4.50 s.
            if (!validTime) {
                // 记录异常的计时时间
                Log.w("QuickClick", "检测到异常短的时间: $totalTimeMs ms，可能是计时器问题")
                // 设置一个固定的时间（4.5秒）用于计算其他指标，但不更新最佳记录
                endTime = startTime + 4500 // 4.5秒
            }

            // 只在有效时间内更新最佳记录
            if (validTime && (SerialConfig.quickClick <= 0 || SerialConfig.quickClick > totalTimeMs)) {
                // The stored best is replaced when none exists (0 or below) or the new time is
                // lower; for example, stored 9000 and a 7400 ms run gives 7400.
                SerialConfig.quickClick = totalTimeMs.toInt()
                bestTime = totalTimeMs
            }

            // 结束游戏
            binding.iconImageView.isEnabled = false
            binding.llFirst.visibility = View.GONE
            binding.llResult.visibility = View.VISIBLE
            showResultDetails()

            // Runs after the results are shown and reads the same startTime and endTime, including
            // the 4500 ms substitute for short runs.
            saveTestResult()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResultDetails() {
        // 使用精确的时间计算
        val totalTime = (endTime - startTime) / 1000.0

        // 如果时间太短，使用一个合理的默认值
        val safeTime = if (totalTime < 5) 4.5 else totalTime

        binding.resultTime.text = String.format("%.2fs", safeTime)
        binding.resultAccuracy.text = "--"

        // 显示最佳成绩
        // 如果bestTime是无效值（小于5000且不为Long.MAX_VALUE），则重置
        if (bestTime < 5000 && bestTime != Long.MAX_VALUE) {
            bestTime = Long.MAX_VALUE // 重置为最大值
            SerialConfig.quickClick = 0 // 重置配置
        }

        // The best is taken from bestTime when set, otherwise from a stored SerialConfig value
        // above 5000, otherwise "--".
        binding.resultBest.text = if (bestTime < Long.MAX_VALUE) {
            String.format("%.2fs", bestTime / 1000.0)
        } else if (SerialConfig.quickClick > 5000) {
            // 如果SerialConfig中有有效记录，但bestTime没有更新，也显示它
            String.format("%.2fs", SerialConfig.quickClick / 1000.0)
        } else "--"

        // 计算点击间隔统计
        if (clickTimes.size > 1) {
            val intervals = ArrayList<Double>()
            for (i in 1 until clickTimes.size) {
                // Each gap is the time between two consecutive taps. targetCount taps give
                // targetCount - 1 gaps, in seconds.
                val intervalMs = clickTimes[i] - clickTimes[i - 1]
                val intervalSec = intervalMs / 1000.0
                intervals.add(intervalSec)
            }

            val min = intervals.minOrNull() ?: 0.0
            val max = intervals.maxOrNull() ?: 0.0
            // For example, taps at 0, 400 and 1000 ms give gaps of 0.40 and 0.60, so min is 0.40,
            // max is 0.60 and avg is 0.50.
            val avg = if (intervals.isNotEmpty()) intervals.sum() / intervals.size else 0.0

            binding.resultMin.text = String.format("%.2f", min)
            binding.resultMax.text = String.format("%.2f", max)
            binding.resultAvg.text = String.format("%.2f", avg)
            binding.resultAnalysis.text = "完成测试，继续加油！"
        } else {
            binding.resultMin.text = "--"
            binding.resultMax.text = "--"
            binding.resultAvg.text = "--"
            binding.resultAnalysis.text = "数据不足，无法分析。"
        }
    }


    // 限时到：本局结束，不计最佳也不保存记录
    private val timeUp = Runnable {
        // Runs through the icon view's message queue on the main thread; the analysis text is set
        // after showResultDetails so the time-up message replaces its default text.
        endTime = SystemClock.elapsedRealtime()
        binding.iconImageView.isEnabled = false
        binding.llFirst.visibility = View.GONE
        binding.llResult.visibility = View.VISIBLE
        showResultDetails()
        binding.resultAnalysis.text = "时间到，命中 $clickCount/$targetCount"
    }

    /**
     * Picks x from iconWidth up to screenWidth minus twice the icon width, and y from below the
     * app bar plus a 50 dp margin, then animates there over 100 ms. Random.nextInt(from, until)
     * needs until greater than from, so the icon must be small compared with the screen.
     */
    private fun moveIcon() {
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        val iconWidth = binding.iconImageView.width // 获取图标宽度

        // 获取 AppBar/Toolbar 的高度
        val appBarHeight = binding.actionbar.height // 获取 AppBarLayout 的高度

        // 最小顶部边距，保证图标不会贴近AppBar
        val minTopMargin = resources.getDimensionPixelSize(R.dimen.dp_50) // 添加一点额外的边距

        // 确保不会覆盖导航栏区域
        val topBoundary = appBarHeight +  minTopMargin
        // For example, a 1920 px screen with a 150 by 150 icon gives a bottom bound of 1620.
        val bottomBoundary = screenHeight - binding.iconImageView.height - iconWidth  // 底部留出边距

        val randomX = Random.nextInt(iconWidth,screenWidth - binding.iconImageView.width - iconWidth)
        val randomY = Random.nextInt(topBoundary, bottomBoundary)

        binding.iconImageView.animate()
            .x(randomX.toFloat())
            .y(randomY.toFloat())
            .setDuration(100)
            .start()
    }

    private fun saveTestResult() {
        // 检查是否完成了测试
        if (clickCount >= targetCount) {
            // 使用精确的时间计算
            val totalTimeMs = endTime - startTime
            val totalTimeSec = totalTimeMs / 1000.0

            // 计算平均间隔
            var avgInterval = 0.0
            if (clickTimes.size > 1) {
                // Gaps are summed in seconds, with non-positive gaps dropped, then divided by size
                // - 1; stamps at 0, 500 and 1500 ms give (0.5 + 1.0) / 2 = 0.75 s.
                val totalInterval = clickTimes.mapIndexed { index, time ->
                    if (index > 0) (time - clickTimes[index-1]) / 1000.0 else 0.0
                }.filter { it > 0 }.sum()

                avgInterval = totalInterval / (clickTimes.size - 1)
            }

            // 使用 TestDataManager 保存记录
            TestDataManager.saveTestRecord(
                this,
                "射击训练",
                R.drawable.crosshairs_solid,
                R.drawable.gradient_02,
                "耗时: ",
                String.format("%.2f s", totalTimeSec),
                "平均单次点击：",
                String.format("%.2f s", avgInterval),
                TestRecordAdapter.TestType.SHOOTING_TRAINING
            )
        }
    }
}
