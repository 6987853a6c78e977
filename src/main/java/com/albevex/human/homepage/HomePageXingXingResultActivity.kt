/*
 * Shows the outcome of a chimp test run. It reads the level and a full-clear flag from the intent,
 * raises SerialConfig.xingxing when this level beats the stored best, and sets the texts. The next
 * button saves the record, then either restarts at level 1 after a full clear or opens a dialog.
 * In that dialog, success retries the same level and dismissal restarts at level 1.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.util.Log
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityViewXingResultBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageXingXingResultActivity :
    EngineActivity<ActivityViewXingResultBinding>(R.layout.activity_view_xing_result) {
    private var grade = 1
    private var result = false
    /**
     * This is set after the first save; the back, toolbar and next buttons all call
     * saveTestResult, so it keeps this screen to one record.
     */
    private var isSaved = false

    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int, result: Boolean) {
            val intent = Intent(context, HomePageXingXingResultActivity::class.java).apply {
                putExtra("grade", grade)
                putExtra("result", result)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        immersive(0, refreshLightStyle = false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        grade = intent.getIntExtra("grade", 1)
        result = intent.getBooleanExtra("result", false)
        // SerialConfig.xingxing holds the highest level reached; this screen only ever raises it.
        if (SerialConfig.xingxing < grade) {
            SerialConfig.xingxing = grade
        }
        // result is true only after the 9×9 board is cleared, every round passed; a miss on it is
        // level 7 too.
        if (result) {
            binding.tvResult.text = "恭喜您通过全部关卡"
            binding.tvGrade.text = "得分: $grade"
            binding.tvNext.text = "再来一次"
        } else {
            binding.tvGrade.text = "得分: ${grade}"
            binding.tvResult.text = "闯关失败"
            binding.tvNext.text = "再来一次"
        }
        binding.tvNext.throttleClick {
            saveTestResult()
            if (result) {
                // A full clear always restarts from level 1.
                HomePageXingXingActivity.start(this, 1)
                finish()
            } else {
                showPop()
            }
        }
    }

    private fun saveTestResult() {
        if (isSaved) return // 如果已经保存过，不再重复保存
        TestDataManager.saveTestRecord(
            this,
            "黑猩猩测试",
            R.drawable.brain_solid,
            R.drawable.gradient_01,
            "等级: ",
            "第 ${grade} 关",
            "记忆: ",
            "${SerialConfig.xingxing} 格",
            TestRecordAdapter.TestType.CHIMP_TEST
        )
        isSaved = true
    }

    private fun showPop() {
        // Both callbacks go through runOnUiThread, so the activity start and finish run on the
        // main thread whichever thread the dialog reports from.
        PayManager.showVipUpgradeDialog(
            activity = this,
            adPositionKey = "isAd26",
            onSuccess = {
                runOnUiThread {
                    Log.e("XingXingResult", "Executing retry")
                    // A retry passes the failed level back, and grade + 2 rebuilds the same board
                    // size.
                    HomePageXingXingActivity.start(this, grade)
                    finish()
                }
            },
            "重新开始",
            onDismiss = {
                runOnUiThread {
                    Log.e("XingXingResult", "Executing restart")
                    HomePageXingXingActivity.start(this, 1)
                    finish()
                }
            }
        )
    }

    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()
    }

    override fun initData() {

    }
}
