/*
 * Runs a five-round tap reaction test. Each round shows a counter label, waits 600 ms, then runs a
 * CountDownTimer of random length that turns the screen green and stamps greenTime. Taps on
 * llFirst are routed by its current label text: a tap while waiting shows the too-early panel, and
 * a tap after green records tapTime minus greenTime. After MAX_TEST_COUNT recorded taps, the
 * result area shows min, max, mean and best with a rating. Leaving the screen stores min and mean
 * through TestDataManager if any time was recorded.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityResponseBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageResponseActivity : EngineActivity<ActivityResponseBinding>(R.layout.activity_response) {
    private var countDownTimer: CountDownTimer? = null
    private var greenTime: Long = 0 // 屏幕变绿的时间
    private var tapTime: Long = 0 // 点击屏幕的时间
    private var testCount = 0
    private val totalTime: Long = 3000
    private val interval: Long = 1000
    /**
     * Reaction times in milliseconds for the current round set; showResultPage and saveTestResult
     * both read them, and resetTestData clears them.
     */
    private val times = mutableListOf<Long>()
    /**
     * Starts at Long.MAX_VALUE so the first recorded time always replaces it; it then always
     * equals the minimum of times.
     */
    private var bestReactionTime: Long = Long.MAX_VALUE
    /**
     * Kept as one Runnable instance so onDestroy can remove exactly the callback that
     * startNextTest posted.
     */
    private val startTimer = Runnable { startCountDownTimer() }
    
    companion object {
        /**
         * Number of correct taps needed before the results are shown; too-early taps do not count
         * toward it.
         */
        private const val MAX_TEST_COUNT = 5
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HomePageResponseActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initView() {
        immersive(darkMode = false)

        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }

        binding.resultArea.visibility = View.GONE
        binding.text1Sub.visibility = View.GONE

        startNextTest()

        binding.llFirst.throttleClick {
            // Clicks are dispatched on the label text, so a tap during the 600 ms "第n/5次" phase
            // matches neither branch and is ignored.
            if (binding.llFirst.text.toString().contains("等待变绿")) {
                showTooEarly()
            } else if (binding.llFirst.text.toString().contains("快点屏幕")) {
                handleCorrectClick()
            }
        }

        // The too-early panel's tap restarts the same attempt, because testCount was not
        // incremented.
        binding.llSecond.throttleClick {
            binding.llLayout.setBackgroundResource(R.color.home_start2)
            binding.llFirst.visibility = View.VISIBLE
            binding.llSecond.visibility = View.GONE
            binding.text1Sub.visibility = View.GONE
            startNextTest()
        }

        binding.btnRetry.throttleClick {
            // The reset runs only inside the callback handed to the dialog, wrapped in
            // runOnUiThread because it touches views.
            PayManager.showVipUpgradeDialog(this, "isAd1", {
                runOnUiThread {
                    Log.e("Response", "Executing retry")
                    resetTestData()
                    binding.resultArea.visibility = View.GONE
                    binding.llFirst.visibility = View.VISIBLE
                    binding.llSecond.visibility = View.GONE
                    binding.text1Sub.visibility = View.GONE
                    startNextTest()
                }
            })
        }

        binding.btnBack.throttleClick {
            saveTestResult()
            finish()
        }
    }


    /**
     * 开始下一次测试
     */
    private fun startNextTest() {
        binding.llFirst.isEnabled = true
        binding.llFirst.visibility = View.VISIBLE
        binding.resultArea.visibility = View.GONE
        binding.llSecond.visibility = View.GONE
        // Shows the 1-based attempt number, e.g. testCount 2 gives "第3/5次".
        binding.llFirst.text = "第" + ( testCount + 1) + "/5次"
        binding.llLayout.setBackgroundResource(R.drawable.touch_test1_1_gradient_bg)
        // The 600 ms delay keeps the counter label visible before the waiting text replaces it.
        binding.llFirst.postDelayed(startTimer, 600)
    }

    /**
     * 如果检测到用户在屏幕变绿前点击了屏幕，显示提示，告诉用户太快了。
     */
    private fun showTooEarly() {
        countDownTimer?.cancel()
        // Disabled until startNextTest re-enables it, so further taps on the hidden label cannot
        // be handled.
        binding.llFirst.isEnabled = false
        binding.llLayout.setBackgroundResource(R.color.home_start2)
        binding.llFirst.visibility = View.GONE
        binding.llSecond.visibility = View.VISIBLE
        binding.text1.visibility = View.VISIBLE
        binding.text1Sub.visibility = View.VISIBLE
        binding.text2.visibility = View.GONE
        binding.text3.visibility = View.GONE
        binding.text1.text = "太快了"
    }

    /**
     * 记录反应时间
     */
    private fun handleCorrectClick() {
        // Disabling first stops a quick second tap from recording another time for the same green
        // screen.
        binding.llFirst.isEnabled = false
        tapTime = System.currentTimeMillis()
        // Example: green at 10,000 ms and tap at 10,250 ms give 250 ms.
        val time = tapTime - greenTime
        times.add(time)
        // SerialConfig.response is only ever lowered here, to the smaller of its value and this
        // time.
        if (SerialConfig.response > time) {
            SerialConfig.response = time.toInt()
        }

        if (time < bestReactionTime) {
            bestReactionTime = time
        }

        testCount++

        if (testCount >= MAX_TEST_COUNT) {
            showResultPage()
        } else {
            // Between attempts the background switches for 300 ms before startNextTest restores
            // the waiting gradient.
            binding.llLayout.setBackgroundResource(R.color.home_start3)
            binding.llFirst.visibility = View.VISIBLE
            binding.llSecond.visibility = View.GONE
            binding.text1Sub.visibility = View.GONE
            binding.llFirst.postDelayed({
                startNextTest()
            }, 300)
        }
    }

    /**
     *  随机等待几秒后变绿
     */
    private fun startCountDownTimer() {
        // Cancelling any earlier timer keeps two timers from both turning the screen green.
        countDownTimer?.cancel()
        // Wait falls in 1000–2999 ms; for example, a random value of 0.5 gives 2000 ms.
        val randomTime = (Math.random() * 2000).toLong() + 1000L

        binding.llFirst.text = "等待变绿..."

        // onTick is empty; only onFinish matters, and it is the moment greenTime is taken.
        countDownTimer = object : CountDownTimer(randomTime, interval) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                binding.llLayout.setBackgroundResource(R.color.color_49C661)
                binding.llFirst.text = "快点屏幕!"
                greenTime = System.currentTimeMillis()
            }
        }.start()
    }


    /**
     * 显示结果页面
     */
    private fun showResultPage() {
        binding.llFirst.visibility = View.GONE
        binding.llSecond.visibility = View.GONE
        binding.text1Sub.visibility = View.GONE
        binding.resultArea.visibility = View.VISIBLE
        binding.llLayout.setBackgroundResource(R.drawable.touch_test_gradient_bg)

        if (times.isEmpty()) {
            binding.tvResultMin.text = "--"
            binding.tvResultMax.text = "--"
            binding.tvResultAvg.text = "--"
            binding.tvResultBest.text = "--"
            binding.tvResultAnalysis.text = "无有效成绩，请重新测试。"
            return
        }

        val min = times.minOrNull() ?: 0
        val max = times.maxOrNull() ?: 0
        // The mean is truncated to whole milliseconds; for example, times 250, 300, 350, 280 and
        // 320 average 300.
        val avg = times.average().toLong()
        binding.tvResultMin.text = min.toString()
        binding.tvResultMax.text = max.toString()
        binding.tvResultAvg.text = avg.toString()
        binding.tvResultBest.text = bestReactionTime.toString()
        // Thresholds use the truncated mean, so 300 falls in the second band and 400 in the last.
        binding.tvResultAnalysis.text = when {
            avg < 300 -> "反应迅速且准确，表现优秀！"
            avg < 400 -> "反应速度良好，继续保持！"
            else -> "可以多练习，提升反应速度。"
        }
    }

    /**
     * 重置测试数据
     */
    private fun resetTestData() {
        times.clear()
        testCount = 0
        bestReactionTime = Long.MAX_VALUE
        binding.llFirst.visibility = View.VISIBLE
        binding.llSecond.visibility = View.GONE
        binding.text1Sub.visibility = View.GONE
        // Restores only counters and layout; the caller must still call startNextTest to begin a
        // new round.
        binding.llLayout.setBackgroundResource(R.drawable.touch_test1_1_gradient_bg)
    }


    /**
     * 保存测试结果
     */
    private fun saveTestResult() {
        // Saves even after a partial run, using only the attempts recorded so far; nothing is
        // saved when none were recorded.
        if (times.isNotEmpty()) {
            val min = times.minOrNull() ?: 0
            val avg = times.average().toLong()
            
            TestDataManager.saveTestRecord(
                this,
                "反应测试",
                R.drawable.bolt_solid,
                R.drawable.gradient_03,
                "最快: ",
                "$min ms",
                "平均: ",
                "$avg ms",
                TestRecordAdapter.TestType.REACTION_TEST
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The timer and a pending start of it are cancelled so onFinish cannot touch views after
        // the activity is destroyed.
        countDownTimer?.cancel()
        binding.llFirst.removeCallbacks(startTimer)

    }

    /**
     * Back navigation stores the result the same way the two back buttons do before finishing.
     */
    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()
    }
}
