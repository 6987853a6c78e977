/*
 * A number-memory game screen that shows a random number of currentDigits digits while a 5-second
 * timer fills a progress bar. The input phase starts when that timer ends or when the user taps
 * the number panel. Input is checked once its length equals currentDigits, against the text that
 * enterInputPhase stored in SerialConfig.numberGame. A right answer moves up one digit; a wrong
 * one opens an upgrade dialog with continue or restart choices. A positive timeLimitSec adds a
 * countdown over the whole round that ends in a results panel.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityNumBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager
import kotlin.math.pow
import kotlin.random.Random
import kotlin.ranges.coerceAtLeast

class HomePageNumActivity : EngineActivity<ActivityNumBinding>(R.layout.activity_num) {
    private val totalTime: Long = 5000  // 总时间：5秒
    private val interval: Long = 1000    // 每次倒计时间隔：1秒
    private var countDownTimer: CountDownTimer? = null // 倒计时定时器

    // 当前测试的数字位数
    private var currentDigits: Int = 3
    /**
     * Longest number length reported in results. initData seeds it from SerialConfig.num with a
     * floor of 3, and each right answer can raise it.
     */
    private var maxDigits: Int = 0
    /**
     * Set by each checked answer. It decides whether tvNext advances a level or opens the dialog.
     */
    private var correctFlag: Boolean = true
    /**
     * Zero means untimed mode. Any positive value turns on the time bar and the whole-round
     * countdown.
     */
    private var timeLimitSec: Int = 0
    private var totalCountdownTimer: CountDownTimer? = null
    private var levelCount = 0       // 已闯关卡数
    private var correctCount = 0     // 正确次数
    private var totalCount = 0       // 总答题次数

    companion object {
        @JvmStatic
        fun start(context: Context, timeLimitSec: Int = 0) {
            val intent = Intent(context, HomePageNumActivity::class.java)
            intent.putExtra("timeLimitSec", timeLimitSec)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        maxDigits = SerialConfig.num
        // For example, a stored best of 0 is raised to 3, so results never show fewer than 3
        // digits.
        if (maxDigits < 3) {
            maxDigits = 3
        }
    }

    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        // Read before either countdown starts, since startTotalCountdown computes its length from
        // this field.
        timeLimitSec = intent.getIntExtra("timeLimitSec", 0)
        if (timeLimitSec > 0) {
            binding.llTimeBar.visibility = View.VISIBLE
            binding.tvTotalCountdown.text = "${timeLimitSec}s"
            binding.tvLevelCount.text = "已闯 0 关"
            startTotalCountdown()
        }
        // 开始倒计时
        startCountDownTimer()

        // 显示初始数字
        binding.tvNum.text = generateRandomNumber(currentDigits).toString()
        // Fires on every edit, including the setText("") resets. Those give length 0, so they only
        // update the counter text.
        binding.edtNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.tvNum1.text = "${s.length}/" + currentDigits
                    // The check runs only when the length exactly reaches currentDigits. At level
                    // 4, for example, the fourth character triggers it.
                    if (s.length == currentDigits) {
                        binding.llSecond.visibility = View.GONE
                        binding.llThird.visibility = View.VISIBLE
                        // 输入完成，隐藏键盘
                        hideSoftKeyboard(binding.edtNum)
                        totalCount++   // 总答题次数 +1
                        if (binding.edtNum.text.toString().equals(SerialConfig.numberGame)) {
                            correctFlag = true
                            binding.tvGrade.text = "Level " + currentDigits
                            binding.tvAnswer1.text = binding.edtNum.text
                            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@HomePageNumActivity, R.color.white))
                            binding.tvAnswer2.visibility = View.GONE
                            binding.tvNext.text = "下一关"
                            correctCount++   // 正确次数 +1
                            if (currentDigits > maxDigits) {
                                maxDigits = currentDigits
                            }
                            // The stored best is raised only by a level answered right.
                            if (SerialConfig.num < currentDigits) {
                                SerialConfig.num = currentDigits
                            }
                        } else {
                            correctFlag = false
                            binding.tvGrade.text = "Level " + currentDigits
                            binding.tvAnswer1.text = binding.edtNum.text
                            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@HomePageNumActivity, R.color.white10))
                            binding.tvAnswer2.visibility = View.VISIBLE
                            binding.tvAnswer2.text = SerialConfig.numberGame
                            binding.tvNext.text = "再来一次"
                        }
                    }
                }
            }
        })
        // 点击事件：停止计时器并进入第二阶段
        binding.llFirst.throttleClick {
            // Cancel first so this timer's onFinish cannot call enterInputPhase() a second time.
            stopCountDownTimer()
            enterInputPhase()
        }
        // “下一关”按钮
        binding.tvNext.throttleClick {
            if (correctFlag) {
                // A right answer lengthens the next number by one digit. generateRandomNumber
                // accepts at most 18.
                currentDigits++
                // 已闯关卡数 +1
                if (timeLimitSec > 0) {
                    // Levels are counted only in timed mode, because only the timed results panel
                    // shows them.
                    levelCount++
                    binding.tvLevelCount.text = "已闯 $levelCount 关"
                }
                binding.tvNum.text = generateRandomNumber(currentDigits).toString()
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.text = "0/" + currentDigits
                binding.edtNum.setText("")
                startCountDownTimer()
            } else {
                showPop()
            }
        }
    }

    fun enterInputPhase() {
        // Saves the shown number as the expected answer. It must run before typing completes,
        // because afterTextChanged compares against it.
        SerialConfig.numberGame = binding.tvNum.text.toString()
        binding.llFirst.visibility = View.GONE
        binding.llSecond.visibility = View.VISIBLE
        binding.edtNum.requestFocus()
        showSoftKeyboard(binding.edtNum)
    }

    // 开始倒计时
    private fun startCountDownTimer() {
        // Runs 5000 ms with ticks every 1000 ms, driving the progress bar from 0 toward 100.
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // 计算进度条的进度
                val progress = ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()
                binding.progressBar.progress = progress
            }

            override fun onFinish() {
                // 倒计时结束，进度条填满并进入输入阶段
                binding.progressBar.progress = 100
                // Reaching the end without a tap moves to input automatically, just as a tap on
                // llFirst does.
                enterInputPhase()
            }
        }.start()
    }

    // 停止倒计时
    private fun stopCountDownTimer() {
        countDownTimer?.cancel()
        // The bar resets to empty so the next round starts from 0.
        binding.progressBar.progress = 0
    }

    private fun startTotalCountdown() {
        // Cancels any earlier round timer, so pressing retry never leaves two countdowns writing
        // the same label.
        totalCountdownTimer?.cancel()
        val totalMs = timeLimitSec * 1000L
        totalCountdownTimer = object : CountDownTimer(totalMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 makes the label round up. For example, 2400 ms left shows 2 + 1 = 3s,
                // and the label reaches 0s only in onFinish.
                val sec = (millisUntilFinished / 1000).toInt() + 1
                binding.tvTotalCountdown.text = "${sec}s"
            }
            override fun onFinish() {
                binding.tvTotalCountdown.text = "0s"
                // 停止其他计时器，隐藏输入界面，显示结果
                countDownTimer?.cancel()
                hideSoftKeyboard(binding.edtNum)
                showTimedResult()
            }
        }.start()
    }

    private fun showTimedResult() {
        // 隐藏原有所有阶段布局
        binding.llFirst.visibility = View.GONE
        binding.llSecond.visibility = View.GONE
        binding.llThird.visibility = View.GONE
        binding.llTimedResult.visibility = View.VISIBLE

        // 赋值
        binding.tvTimedLevelCount.text = levelCount.toString()
        binding.tvTimedMaxDigits.text = "$maxDigits 位"

        // Integer division floors the percentage: 2 right out of 3 gives 66%. With no checked
        // answers it shows "--".
        val accuracy = if (totalCount > 0) {
            ((correctCount * 100) / totalCount).toString() + "%"
        } else "--"
        binding.tvTimedAccuracy.text = accuracy

        saveTestResult()
        totalCount = 0 // saved: leaving the panel must not save this round again

        // 再次测试按钮 -> 重置所有状态，开始新一轮
        binding.btnTimedRetry.setOnClickListener {
            // 重置所有计数器
            currentDigits = 3
            levelCount = 0
            correctCount = 0
            totalCount = 0
            // Reseeded from the stored best, which right answers in the finished round may already
            // have raised.
            maxDigits = SerialConfig.num.coerceAtLeast(3)

            // 隐藏结果，显示输入界面
            binding.llTimedResult.visibility = View.GONE
            binding.llFirst.visibility = View.VISIBLE
            binding.tvLevelCount.text = "已闯 0 关"
            binding.tvNum.text = generateRandomNumber(currentDigits).toString()
            binding.tvNum1.text = "0/" + currentDigits
            binding.edtNum.setText("")

            // 重新开始计时器
            startCountDownTimer()
            startTotalCountdown()
        }

        // 返回按钮 -> 关闭页面
        binding.btnTimedBack.setOnClickListener {
            finish()
        }
    }
    // 显示软键盘
    private fun showSoftKeyboard(view: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // 隐藏软键盘
    private fun hideSoftKeyboard(view: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 生成指定位数的随机数字
     * @param digits 要生成的数字位数（例如 2 生成 10-99）
     * @return 随机生成的数字
     */
    fun generateRandomNumber(digits: Int): Long {
        // Numbers are returned as Long, and this range keeps both bounds within it.
        require(digits >= 1 && digits <= 18) { "支持 1-18 位数" }

        // For example, 3 digits gives min 100 and max 999, so a leading zero never occurs and the
        // length always equals digits.
        val min = 10.0.pow(digits - 1).toLong()          // 最小值，例如 2位 → 10
        val max = 10.0.pow(digits).toLong() - 1L         // 最大值，例如 2位 → 99

        return Random.nextLong(min, max + 1) // +1 因为 nextLong 的 until 是排除上限
    }

    private fun saveTestResult() {
        // Nothing is saved when no answer has been checked, such as leaving during the first
        // memorize phase.
        if (totalCount > 0) {
            // Integer percentage, floored the same way as the timed results panel.
            val accuracy = correctCount * 100 / totalCount
            TestDataManager.saveTestRecord(
                this,
                "数字记忆",
                R.drawable.brain_solid,
                R.drawable.gradient_04,
                "记忆长: ",
                "$maxDigits 位",
                "完成率: ",
                "$accuracy%",
                TestRecordAdapter.TestType.NUMBER_MEMORY
            )
        }
    }

    private fun showPop() {
        // The first callback continues one level up as if the answer were right. The second,
        // passed after the "重新开始" label, restarts at 3 digits.
        PayManager.showVipUpgradeDialog(
            this,
            "isAd0",
            {
                correctFlag = true
                currentDigits++
                binding.tvNum.text = generateRandomNumber(currentDigits).toString()
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.text = "0/" + currentDigits
                binding.edtNum.setText("")
                startCountDownTimer()
            },
            "重新开始",
            {
                currentDigits = 3
                // Keeps the stored best at 3 or more. This path never lowers it.
                if (SerialConfig.num < currentDigits) {
                    SerialConfig.num = currentDigits
                }
                binding.tvNum.text = generateRandomNumber(currentDigits).toString()
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.text = "0/" + currentDigits
                binding.edtNum.setText("")
                startCountDownTimer()
            }
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        // 防止内存泄漏，停止定时器
        countDownTimer?.cancel()
        totalCountdownTimer?.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Saves before the default back handling finishes the screen, matching the actionLeft
        // button.
        saveTestResult()
        super.onBackPressed()
    }
}
