/*
 * Shows the final word-memory score, keeps the best score in SerialConfig.word and writes one test
 * record. The back arrow, the next button and system back each call saveTestResult, and isSaved
 * lets only the first call write. The next button saves and then opens PayManager's dialog. Its
 * callbacks start a new HomePageWordMemoryActivity with either this score or zero and close this
 * screen.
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
import com.albevex.human.databinding.ActivityWordMemoryResultBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageWordMemoryResultActivity :
        EngineActivity<ActivityWordMemoryResultBinding>(R.layout.activity_word_memory_result) {

    /**
     * Replaced in initView by the grade extra, which carries the score despite its key name.
     */
    private var score = 1
    private var isSaved = false

    override fun initData() {}

    override fun initView() {
        immersive(0, false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        score = intent.getIntExtra("grade", 1)
        // A score of 7 over a stored 5 raises the best to 7, so the record then shows 7 as both
        // the score and the best.
        if (SerialConfig.word < score) {
            SerialConfig.word = score
        }
        binding.tvGrade.text = "得分: ${score}"
        binding.tvNext.throttleClick {
            saveTestResult()
            showPop()
        }
    }

    private fun saveTestResult() {
        if (isSaved) return

        // The best value comes from SerialConfig.word after initView has raised it, so it is never
        // below this score.
        TestDataManager.saveTestRecord(
            this,
            "词语记忆",
            R.drawable.ic_book,
            R.drawable.gradient_06,
            "得分: ",
            "$score 分",
            "最高: ",
            "${SerialConfig.word} 分",
            TestRecordAdapter.TestType.WORD_MEMORY
        )

        isSaved = true
    }

    private fun showPop() {
        PayManager.showVipUpgradeDialog(
                activity = this,
                adPositionKey = "isAd27",
                onSuccess = {
                    runOnUiThread {
                        Log.e("WordMemoryResult", "Executing next level")
                        // Success continues counting from this score. Dismissing resets the score
                        // to 0.
                        HomePageWordMemoryActivity.start(this, score)
                        finish()
                    }
                },
                anotherName = "重新开始",
                onDismiss = {
                    runOnUiThread {
                        Log.e("WordMemoryResult", "Executing restart")
                        HomePageWordMemoryActivity.start(this, 0)
                        finish()
                    }
                }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, score: Int) {
            val intent = Intent(context, HomePageWordMemoryResultActivity::class.java)
            // Written under grade because initView reads that key.
            intent.putExtra("grade", score)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // System back also saves before the default handler closes the screen.
        saveTestResult()
        super.onBackPressed()
    }
}
