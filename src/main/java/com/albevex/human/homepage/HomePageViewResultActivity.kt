/*
 * Shows the outcome of one visual-memory level, records it once, and sends the player to the next
 * screen. initView reads the result and grade extras and raises the stored best grade in
 * SerialConfig.viewGame. It then picks the texts for three cases (every level cleared, level
 * passed, level failed) and wires the buttons. The back arrow, the next button and system back
 * each call saveTestResult first, and isSaved stops those calls from writing more than one record.
 * A failed level goes through PayManager's dialog, whose callbacks either retry the same level or
 * restart at level 1.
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
import com.albevex.human.databinding.ActivityViewResultBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageViewResultActivity :
        EngineActivity<ActivityViewResultBinding>(R.layout.activity_view_result) {

    /**
     * Set from the intent in initView; the defaults make a launch without extras read as passing
     * level 1.
     */
    private var result = true
    private var grade = 1
    /**
     * Becomes true after the first record is written, so later exit paths skip the save.
     */
    private var isSaved = false

    override fun initData() {}

    override fun initView() {
        immersive(0, false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        result = intent.getBooleanExtra("result", true)
        grade = intent.getIntExtra("grade", 1)
        // Keeps only the highest grade seen: a stored 3 with grade 5 becomes 5, while grade 2
        // leaves it at 3.
        if (SerialConfig.viewGame < grade) {
            SerialConfig.viewGame = grade
        }
        // Grades above 12 mean every level is done, whatever the result flag says; grade 13 shows
        // the cleared texts, and next restarts at 1.
        if (grade > 12) {
            binding.tvResult.text = "恭喜您通过全部关卡"
            binding.tvGrade.text = "得分: ${grade}"
            binding.tvNext.text = "再来一次"
        } else {
            if (result) {
                binding.tvGrade.text = "关卡: ${grade}"
                binding.tvResult.text = "闯关成功"
                binding.tvNext.text = "下一关"
            } else {
                binding.tvGrade.text = "得分: ${grade}"
                binding.tvResult.text = "闯关失败"
                binding.tvNext.text = "再来一次"
            }
        }
        binding.tvNext.throttleClick {
            saveTestResult()
            if (grade > 12) {
                HomePageViewActivity.start(this@HomePageViewResultActivity, 1)
                finish()
            } else {
                if (result) {
                    // A pass advances one level, so grade 5 opens level 6.
                    HomePageViewActivity.start(this@HomePageViewResultActivity, grade + 1)
                    finish()
                } else {
                    // A failure does not restart here; the dialog callbacks decide between retry
                    // and restart.
                    showPop()
                }
            }
        }
    }

    private fun saveTestResult() {
        if (isSaved) return

        // The memory field uses SerialConfig.viewGame, which initView has already raised, so it
        // shows the best grade and not necessarily this one.
        TestDataManager.saveTestRecord(
                this,
                "视觉记忆",
                R.drawable.ic_eye,
                R.drawable.gradient_02,
                "等级: ",
                "第 $grade 关",
                "记忆: ",
                "${SerialConfig.viewGame} 格",
                TestRecordAdapter.TestType.VISUAL_MEMORY
        )

        isSaved = true
    }

    private fun showPop() {
        PayManager.showVipUpgradeDialog(
                activity = this,
                adPositionKey = "isAd24",
                onSuccess = {
                    runOnUiThread {
                        // runOnUiThread keeps start and finish on the UI thread whichever thread
                        // the dialog calls back on; success retries the same grade.
                        Log.e("ViewResult", "Executing retry")
                        HomePageViewActivity.start(this, grade)
                        finish()
                    }
                },
                anotherName = "重新开始",
                onDismiss = {
                    runOnUiThread {
                        Log.e("ViewResult", "Executing restart")
                        HomePageViewActivity.start(this, 1)
                        finish()
                    }
                }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int, result: Boolean) {
            val intent = Intent(context, HomePageViewResultActivity::class.java)
            // The extra keys must match the ones initView reads.
            intent.putExtra("result", result)
            intent.putExtra("grade", grade)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Saving before the default back handling lets system back record the result the same way
        // the two buttons do.
        saveTestResult()
        super.onBackPressed()
    }
}
