/*
 * Shows the outcome of a sequence-memory run from the grade and result extras, keeps the best
 * level reached in SerialConfig.wordOrder and saves one test record. After a win the next button
 * restarts from level 1. After a loss it opens PayManager's VIP upgrade dialog, whose callbacks
 * relaunch the game at the same grade or at level 1.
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
import com.albevex.human.databinding.ActivityWordOrderResultBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageWordOrderResultActivity : EngineActivity<ActivityWordOrderResultBinding>(R.layout.activity_word_order_result) {
    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int,result: Boolean) {
            // grade is the level reached and result tells whether the full run was cleared;
            // initView reads them back with defaults 1 and false.
            val intent = Intent(context, HomePageWordOrderResultActivity::class.java)
            intent.putExtra("grade", grade)
            intent.putExtra("result", result)
            context.startActivity(intent)
        }
    }
    private var grade: Int = 1
    private var result = false
    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            saveTestResult() // 返回时保存记录
            finish()
        }
        
        // 初始化等级
        grade = intent.getIntExtra("grade", 1)
        result = intent.getBooleanExtra("result", false)


        // Keeps the highest level ever reached, so a run ending at level 3 leaves a stored 5
        // unchanged. This runs before saveTestResult so the record's memory field shows the
        // updated best.
        if (SerialConfig.wordOrder < grade){
            SerialConfig.wordOrder = grade
        }

        // result is true only when the 9x9 grid is cleared, every level passed; a miss on it is
        // grade 7 too.
        if (result){
            binding.tvResult.text = "恭喜您通过全部关卡"
            binding.tvGrade.text = "得分: ${grade}"
            binding.tvNext.text = "再来一次"
        }else{
            binding.tvGrade.text = "得分: ${grade}"
            binding.tvResult.text = "闯关失败"
            binding.tvNext.text = "再来一次"
        }

        saveTestResult()

        binding.tvNext.throttleClick {
            if (result) {
                HomePageWordOrderActivity.start(this,1)
                finish()
            }else{
                showPop()
            }
        }
    }
    
    override fun initData() {

    }
    /**
     * Guards against a second record, since saveTestResult runs in initView and again on the back
     * arrow and on a back press.
     */
    private var isSaved = false

    private fun saveTestResult() {
        if (isSaved) return


        // The level field uses this run's grade, while the memory field uses the stored best from
        // SerialConfig.wordOrder.
        TestDataManager.saveTestRecord(
            this,
            "顺序记忆",
            R.drawable.ic_list_ol,
            R.drawable.gradient_01,
            "等级: ",
            "第 ${grade} 关",
            "记忆: ",
            "${SerialConfig.wordOrder} 格",
            com.albevex.human.classes.TestRecordAdapter.TestType.SEQUENCE_MEMORY
        )
        isSaved = true
    }

    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()
    }

    private fun showPop() {
        // The first callback retries at the grade just failed, and the second, labelled 重新开始,
        // starts over at level 1. Each posts its work with runOnUiThread, so the launch and finish
        // run on the main thread whichever thread the dialog calls back on.
        PayManager.showVipUpgradeDialog(this,"isAd28", {
            runOnUiThread {
                Log.e("WordOrderResult", "Executing retry")
                HomePageWordOrderActivity.start(this, grade)
                finish()
            }
        }, "重新开始", {
            runOnUiThread {
                Log.e("WordOrderResult", "Executing restart")
                HomePageWordOrderActivity.start(this, 1)
                finish()  // 开始新活动后结束当前活动
            }
        })
    }
}
