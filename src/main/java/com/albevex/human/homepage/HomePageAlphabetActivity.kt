/*
 * Runs a letter-memory test: it shows a random lowercase string, hides it after five seconds or a
 * tap, and judges the typed answer once its length matches. The screen moves through three panels.
 * llFirst shows the letters with a progress bar driven by a CountDownTimer, llSecond takes input,
 * and llThird shows the result and a continue button. enterInputPhase copies the shown string into
 * SerialConfig.numberGame, and the TextWatcher compares input against that copy, so it must run
 * before any answer is judged. A right answer moves up one letter, while a wrong one hands
 * PayManager a callback that advances and one that restarts at three.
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
import com.albevex.human.databinding.ActivityAlphabetBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager
import kotlin.random.Random

class HomePageAlphabetActivity :
    EngineActivity<ActivityAlphabetBinding>(R.layout.activity_alphabet) {

    // 记忆长度统计
    private var maxLetters = 0 // 最长记忆长度（字母）
    private var correctCount = 0 // 当前正确记录数
    private var totalCount = 0 // 当前总记录数
    private val totalTime = 5000L // 5秒，单位：毫秒
    private val interval = 1000L
    private lateinit var countDownTimer: CountDownTimer
    private var currentLetters = 3 // 初始记忆字母数量
    /**
     * Set by each judged answer; tvNext reads it to choose between the next level and showPop.
     */
    private var correctFlag = true

    override fun initData() {
        // Seeded from the stored best, so the saved record reports the larger of earlier and
        // current bests, and never less than the starting length of 3.
        maxLetters = SerialConfig.alphaber
        if (maxLetters < 3) {
            maxLetters = 3
        }

    }

    override fun initView() {
        immersive(0, false)
        // The left action saves the record before closing, the same as the system back path.
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        startCountDownTimer()
        binding.tvNum.setText(getRandomLetters(currentLetters))
        binding.edtNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // 不需要处理
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // 不需要处理

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // For example, two typed characters at level 4 show "2/4".
                    binding.tvNum1.setText("${s.length}/$currentLetters")
                    // An answer is judged only when the input length reaches exactly
                    // currentLetters. Shorter input just updates the counter.
                    if (s.length == currentLetters) {
                        binding.llSecond.visibility = View.GONE
                        binding.llThird.visibility = View.VISIBLE
                        hideSoftKeyboard(binding.edtNum)
                        // Counts every judged attempt, right or wrong, as the denominator of the
                        // completion rate.
                        totalCount++

                        if (binding.edtNum.text.toString() == SerialConfig.numberGame ) {
                            // The comparison is an exact, case-sensitive string match against the
                            // snapshot taken in enterInputPhase.
                            correctFlag = true
                            binding.tvGrade.setText("Level ${currentLetters}")
                            binding.tvAnswer1.setText(binding.edtNum.text)
                            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@HomePageAlphabetActivity, R.color.white))
                            binding.tvAnswer2.visibility = View.GONE

                            binding.tvNext.setText("下一关")
                            correctCount++
                            if (currentLetters > maxLetters) {
                                maxLetters = currentLetters
                            }
                            // The stored best is raised only by a level answered right.
                            if (SerialConfig.alphaber < currentLetters) {
                                SerialConfig.alphaber = currentLetters
                            }
                        } else {
                            // A wrong answer leaves currentLetters unchanged, so the retry dialog
                            // decides the next length.
                            correctFlag = false
                            binding.tvGrade.setText("Level ${currentLetters}")
                            binding.tvAnswer1.setText(binding.edtNum.text)
                            binding.tvAnswer1.setTextColor(ContextCompat.getColor(this@HomePageAlphabetActivity, R.color.white10))
                            binding.tvAnswer2.visibility = View.VISIBLE
                            // Shows the expected string beside the user's answer so the two can be
                            // compared.
                            binding.tvAnswer2.setText(SerialConfig.numberGame)
                            binding.tvNext.setText("再来一次")
                        }
                    }
                }
            }
        })
        binding.llFirst.throttleClick {
            // The timer is cancelled first so its onFinish cannot call enterInputPhase a second
            // time.
            stopCountDownTimer()
            enterInputPhase()
        }
        binding.tvNext.throttleClick {
            if (correctFlag) {
                currentLetters++
                binding.tvNum.setText(getRandomLetters(currentLetters))
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.setText("0/${currentLetters}")
                // Clearing the field fires afterTextChanged with length 0. That never equals
                // currentLetters (at least 3), so it only resets the counter text.
                binding.edtNum.setText("")
                startCountDownTimer()
            } else {
               showPop()
            }


        }

    }
    fun enterInputPhase() {
        // The shown text is captured here, and afterTextChanged compares every answer with this
        // value.
        SerialConfig.numberGame = binding.tvNum.text.toString()
        binding.llFirst.visibility = View.GONE
        binding.llSecond.visibility = View.VISIBLE
        binding.edtNum.requestFocus()
        showSoftKeyboard(binding.edtNum)
    }
    private fun startCountDownTimer() {
        // Each call builds a new timer and replaces the field, which is what stopCountDownTimer
        // and onDestroy cancel.
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the elapsed share in percent. With 4000 ms left, (5000 − 4000) × 100
                // / 5000 = 20.
                val progress = ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()
                binding.progressBar.setProgress(progress)
            }

            // Reaching the end moves to input automatically, just as tapping llFirst does.
            override fun onFinish() {
                binding.progressBar.setProgress(100)
                enterInputPhase()
            }
        }.start()
    }

    private fun stopCountDownTimer() {
        // The isInitialized check avoids touching the lateinit field before any timer has started.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        binding.progressBar.setProgress(0)
    }

    private fun showSoftKeyboard(view: EditText) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideSoftKeyboard(view: EditText) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token, so the keyboard is closed for the window that holds the
        // input.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    // 生成随机字母串
    fun getRandomLetters(count: Int): String {
        val letters = "abcdefghijklmnopqrstuvwxyz"
        // Each letter is drawn independently and repeats are allowed. A count of 0 yields an empty
        // string.
        return (1..count).map { letters[Random.nextInt(letters.length)] }.joinToString("")
    }

    private fun saveTestResult() {
        // Nothing is saved when no answer was judged, which also avoids dividing by zero.
        if (totalCount > 0) {
            // Integer division rounds down. For example, 2 right out of 3 gives 200 / 3 = 66.
            val completionRate = (correctCount * 100) / totalCount

            TestDataManager.saveTestRecord(
                this,
                "字母测试",
                R.drawable.ic_keyboard,
                R.drawable.gradient_06,
                "记忆长: ",
                "$maxLetters 个",
                "完成率: ",
                "$completionRate%",
                TestRecordAdapter.TestType.LETTER_TEST
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops pending ticks from updating the views of a destroyed activity.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    override fun onBackPressed() {
        // The record is saved before super finishes the activity.
        saveTestResult()
        super.onBackPressed()
    }

    private fun showPop(){
        PayManager.showVipUpgradeDialog(
            this,
            "isAd22",
            {
                // The first callback continues as if the answer had been right and goes up one
                // level.
                correctFlag = true
                currentLetters++
                binding.tvNum.setText(getRandomLetters(currentLetters))
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.setText("0/${currentLetters}")
                binding.edtNum.setText("")
                startCountDownTimer()
            },
            "重新开始",
            {
                // The restart callback returns to three letters. The check below can only raise
                // the stored best to 3 and never lowers it.
                currentLetters = 3
                if (SerialConfig.alphaber < currentLetters) {
                    SerialConfig.alphaber = currentLetters
                }
                binding.tvNum.setText(getRandomLetters(currentLetters))
                binding.llFirst.visibility = View.VISIBLE
                binding.llThird.visibility = View.GONE
                binding.tvNum1.setText("0/${currentLetters}")
                binding.edtNum.setText("")
                startCountDownTimer()
            }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts this test screen from any Context with an explicit intent.
            context.startActivity(Intent(context, HomePageAlphabetActivity::class.java))
        }
    }

}
