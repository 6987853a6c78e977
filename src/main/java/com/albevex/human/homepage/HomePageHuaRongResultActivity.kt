/*
 * Shows how a puzzle round ended, using the grade and result extras, raises SerialConfig.huaRong
 * to the best grade reached, and writes one test record. The retry button opens a PayManager
 * dialog whose two callbacks start the puzzle again, either at the same grade or at grade 1, and
 * close this screen.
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
import com.albevex.human.databinding.ActivityHuaRongResultBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager

class HomePageHuaRongResultActivity : EngineActivity<ActivityHuaRongResultBinding>(R.layout.activity_hua_rong_result) {
    /**
     * Stops saveTestResult from writing a second record when back is pressed after initView has
     * already saved.
     */
    private var isSaved = false

    private var grade =1;
    private var result = false
    override fun initView() {
        immersive(0,false)
        binding.actionLeft.throttleClick {
            finish()
        }
        grade = intent.getIntExtra("grade", 1)
        result = intent.getBooleanExtra("result", false)
        // Only ever raises the stored best: with 4 stored and grade 3, it stays 4.
        if(SerialConfig.huaRong<grade) SerialConfig.huaRong=grade
        // result is true only when the 9x9 grid, the last level, is cleared; a miss on it is grade 7 too.
        if(result){
            binding.tvResult.text="恭喜您通过全部关卡"
            binding.tvGrade.text="得分: $grade"
            binding.tvNext.text="再来一次"
        }else{
            binding.tvGrade.text="得分: $grade"
            binding.tvResult.text= "闯关失败"
            binding.tvNext.text="再来一次"
        }

        saveTestResult()
        binding.tvNext.throttleClick {
            showPop();
        }
    }

    override fun initData() {

    }
    private fun saveTestResult() {
        if (isSaved) return
        // Records this round's grade next to the best grade stored in SerialConfig.huaRong.
        TestDataManager.saveTestRecord(
            this,
            "华容道",
            R.drawable.ic_puzzle_piece,
            R.drawable.gradient_03,
            "等级: ",
            "第 " + grade + " 关",
            "记忆: ",
            SerialConfig.huaRong.toString() + " 格",
            TestRecordAdapter.TestType.HUA_RONG
        )


        isSaved = true
    }
    private fun showPop() {
        PayManager.showVipUpgradeDialog(
            this,
            "isAd25",
            {
                // Both callbacks start an activity and finish, so runOnUiThread keeps that on the
                // main thread whichever thread the dialog calls them from.
                runOnUiThread {
                    Log.e("HuaRongResult", "Executing retry")
                    // Retry replays the level just reached.
                    HomePageHuaRongActivity.start(this,grade)
                    finish()
                }
            },
            "重新开始",
            {
                runOnUiThread {
                    Log.e("HuaRongResult", "Executing restart")
                    // Restart begins again at the first level, a 3x3 grid.
                    HomePageHuaRongActivity.start(this,1)
                    finish()
                }
            }
        )
    }
    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()  // This calls finish() internally
    }
    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int, result: Boolean) {
            // The keys must match the reads in initView; a missing grade reads as 1 and a missing
            // result as false.
            val intent = Intent(context, HomePageHuaRongResultActivity::class.java)
            intent.putExtra("grade", grade) // 传递关卡作为额外信息
            intent.putExtra("result", result)

            context.startActivity(intent)

        }
    }
}
