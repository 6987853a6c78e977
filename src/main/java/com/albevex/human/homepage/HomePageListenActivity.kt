/*
 * Runs an audio reaction-time test: after a three-second countdown the activity speaks a fixed
 * English sentence through text-to-speech and measures the milliseconds until the user taps the
 * start view. Each measurement updates the shown result, the stored best in SerialConfig.listen,
 * and an in-memory count, total and best. Leaving the screen turns these into one saved record
 * with the best and average times. A retry goes through PayManager's upgrade dialog, whose
 * callback restarts the countdown and switches back to the first panel.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityListenBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager
import java.util.Locale

class HomePageListenActivity : EngineActivity<ActivityListenBinding>(R.layout.activity_listen),
    TextToSpeech.OnInitListener {
    private var countDownTimer: CountDownTimer? = null
    private var speechStartTime: Long = 0
    private var tapTime: Long = 0
    private var running: Boolean = false
    private lateinit var textToSpeech: TextToSpeech
    private var testCount: Int = 0
    private var totalReactionTime: Long = 0
    /**
     * Starts at Long.MAX_VALUE so the first measured time always replaces it, unless initData
     * seeds it from the stored best.
     */
    private var bestReactionTime: Long = Long.MAX_VALUE
    override fun onBackPressed() {
        // 保存测试记录
        saveTestResult()
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HomePageListenActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val savedBest = SerialConfig.listen
        // Only a positive stored value seeds the session best; zero leaves it at Long.MAX_VALUE.
        if (savedBest < Long.MAX_VALUE && savedBest > 0) {
            bestReactionTime = savedBest.toLong()
        }
    }

    override fun initView() {
        // 设置沉浸式状态栏，文字颜色适应深色背景
        immersive(darkMode = false)

        // 返回按钮
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }

        // 初始化语音合成
        textToSpeech = TextToSpeech(this, this)
        startCountdown()
        // 点击开始
        binding.tvStart.throttleClick {
            stopCountdown()
        }
        binding.tvNext.throttleClick {
            PayManager.showVipUpgradeDialog(this@HomePageListenActivity, "isAd23", {
                runOnUiThread {
                    Log.e("Listen", "Executing retry")
                    startCountdown()
                    binding.llFirst.visibility = View.VISIBLE
                    binding.llResult.visibility = View.GONE
                }
            })
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.language = Locale.US
        }
    }

    fun startCountdown() {
        // Runs for 3000 ms in total, ticking every 1000 ms; only onFinish does any work.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 暂不处理每秒的滴答事件
            }

            override fun onFinish() {
                running = true
                // Timing counts from the speak request, not from when audio is first heard.
                speechStartTime = System.currentTimeMillis()
                speakText()
            }
        }.start()
    }

    private fun stopCountdown() {
        // Taps during the countdown or after a result find running false and are ignored, so each
        // utterance is counted at most once. Example: speech starts at 10000 and the tap comes at
        // 10350, giving 350 ms.
        if (running) {
            tapTime = System.currentTimeMillis()
            val reactionTime: Long = tapTime - speechStartTime
            running = false
            countDownTimer?.cancel()
            binding.tvResult.text = "$reactionTime ms"
            binding.llFirst.visibility = View.GONE
            binding.llResult.visibility = View.VISIBLE
            // The stored best is only ever lowered; with 400 stored, a new 350 replaces it.
            if (SerialConfig.listen > reactionTime) {
                SerialConfig.listen = reactionTime.toInt()
            }
            // 更新测试统计
            testCount++
            totalReactionTime += reactionTime
            if (reactionTime < bestReactionTime) {
                bestReactionTime = reactionTime
            }

        }
    }

    private fun speakText() {
        val text = "Hello, welcome to the voice playback timer game."
        // QUEUE_FLUSH drops any utterance still queued, so a retry speaks from the start.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onDestroy() {
        textToSpeech.stop()
        textToSpeech.shutdown()
        // Cancelling the timer stops a pending onFinish from calling speak on the engine after it
        // has been shut down.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun saveTestResult() {
        // Nothing is saved unless at least one tap was measured.
        if (testCount > 0) {
            // Integer division truncates, so a total of 1001 over 2 tests gives 500.
            val averageTime = totalReactionTime / testCount
            TestDataManager.saveTestRecord(
                this,
                "听力测试",
                R.drawable.ic_headphones,
                R.drawable.gradient_01,
                "最快: ",
                "${bestReactionTime} ms",
                "平均: ",
                "${averageTime} ms",
                TestRecordAdapter.TestType.HEARING_TEST
            )
        }
    }
}
