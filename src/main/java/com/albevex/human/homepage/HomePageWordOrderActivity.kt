/*
 * Runs a sequence-memory grid game on a gridSize by gridSize board of TextViews: the cells
 * numbered 1 to gridSize light up one at a time, and the player must then tap them back in that
 * order. initializeGame builds the board for the show phase or the recall phase. In the show phase
 * it highlights the cell matching showNum and starts countdownTimer, whose onFinish rebuilds the
 * board for the next number or, after the last one, for recall. Recall taps advance nextNumber,
 * and clearing a board grows gridSize by one until 9, while any wrong tap passes the level reached
 * to HomePageWordOrderResultActivity and closes this screen.
 */
package com.albevex.human.homepage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityWordOrderBinding

class HomePageWordOrderActivity : EngineActivity<ActivityWordOrderBinding>(R.layout.activity_word_order) {
    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int) {
            // The grade extra is read back in initView with a default of 1, and it sets the board
            // to grade + 2 cells per side.
            val intent = Intent(context, HomePageWordOrderActivity::class.java)
            intent.putExtra("grade", grade)
            context.startActivity(intent)
        }
    }
    

    /**
     * Holds a shuffled 1..gridSize², indexed by cell position; only values up to gridSize are
     * targets and the rest are fillers. It stays null until initView fills it, and every !! in
     * initializeGame relies on that.
     */
    private var cellNumbers: List<Int>? = null
    private var gridSize = 3
    /**
     * This is the number the player must tap next during recall; reaching gridSize + 1 means the
     * board is cleared.
     */
    private var nextNumber = 1
    /**
     * This is the number being revealed in the show phase; onFinish advances it until it equals
     * gridSize.
     */
    private var showNum = 1
    private val totalTime: Long = 1000 // 总倒计时时间（毫秒）
    private val interval: Long = 1000 // 每次回调的间隔时间（毫秒）
    private var grade: Int = 1
     // 倒计时器
    private val countdownTimer = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // Clearing first keeps initializeGame's addView calls from stacking a new board on top
            // of the old one.
            binding.gridLayout.removeAllViews()
            // Example with gridSize 3: reveals run for showNum 1, 2 and 3, then the third onFinish
            // builds the recall board.
            if (showNum<gridSize){
                showNum++
                initializeGame(true)  // 重新初始化游戏
            }else{
                initializeGame(false)  // 重新初始化游戏
            }
        }
    }

    
    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        
        // 初始化等级
        grade = intent.getIntExtra("grade", 1)
        // Grade 1 gives a 3x3 board; clearing a 9x9 board ends the run, which is level 7.
        gridSize = grade + 2
        
        // 更新等级显示
        binding.tvGrade.text = "关卡: ${grade}"
        // cellNumbers must be set before initializeGame, which dereferences it with !!.
        cellNumbers = shuffledNumbers()
        initializeGame(true)
    }

    fun initializeGame(showNumbers:Boolean) {

        val screenWidth = resources.displayMetrics.widthPixels
        val margin = 16
        val padding = 12
        // Cell side in pixels is the screen width minus 16 px of margin per cell (8 on each side,
        // as set on the layout params) and 12 px of padding on both edges, split evenly. Example:
        // 1080 px wide with gridSize 3 gives (1080 - 48 - 24) / 3 = 336.
        val itemSize = (screenWidth - (margin * gridSize) - (padding * 2)) / gridSize
        for (i in 0 until (gridSize*gridSize)){
            val textView = TextView(this).apply {
                textSize = 28f
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
            }
                // Numbers are unique, so exactly one cell equals showNum, and the timer starts
                // once per reveal.
                if (showNumbers){
                    if (cellNumbers!![i]<=gridSize){
                        if (showNum==cellNumbers!![i]){
                            performFlipAnimation(textView)
                            textView.setBackgroundResource(R.mipmap.icon_item3)
                            countdownTimer.start()
                        }else{
                            textView.setBackgroundResource(R.mipmap.icon_item1)
                        }
                    }else{
                        textView.setBackgroundResource(R.mipmap.icon_item1)
                    }
                }else{
                    textView.setBackgroundResource(R.mipmap.icon_item1)
                }

            // The listener captures showNumbers, so taps on a show-phase board do nothing and only
            // the recall board reacts.
            textView.setOnClickListener{
                if (!showNumbers){
                performFlipAnimation(textView)
                // A tap on a filler number above gridSize fails at once, just like a tap out of
                // order.
                if (cellNumbers!![i]<=gridSize){
                    // Tapping a cell that was already found no longer matches nextNumber, so it
                    // ends the game.
                    if (nextNumber==cellNumbers!![i]){
                        nextNumber++
                        textView.setBackgroundResource(R.mipmap.icon_item3)
                        if (nextNumber==gridSize+1){
                            if (gridSize==9){
                                saveTestResult()
                                HomePageWordOrderResultActivity.start(this,gridSize-2,true)
                                finish()
                            }else{
                                // gridSize must grow before shuffledNumbers so the new list covers
                                // the larger grid.
                                gridSize++
                                binding.tvGrade.text = "关卡: ${gridSize-2}"

                                binding.gridLayout.removeAllViews()
                                cellNumbers =shuffledNumbers()
                                showNum =1
                                initializeGame(true)
                                nextNumber=1
                            }
                        }
                    }else{
                        saveTestResult()
                        // gridSize - 2 converts the board size back to the level number shown in
                        // tvGrade.
                        HomePageWordOrderResultActivity.start(this,gridSize-2,false)
                        finish()
                    }
                }else{
                    saveTestResult()
                    HomePageWordOrderResultActivity.start(this,gridSize-2,false)
                    finish()
                }
            }
                }
            val params = GridLayout.LayoutParams().apply {
                width = itemSize
                height = itemSize
                // Index i fills the board row by row: with gridSize 4, i = 6 lands at row 1,
                // column 2.
                rowSpec = GridLayout.spec(i / gridSize)
                columnSpec = GridLayout.spec(i % gridSize)
                setMargins(8, 8, 8, 8)
            }
            textView.layoutParams = params
            binding.gridLayout.addView(textView)
        }
    }

    private fun performFlipAnimation(view: View) {
        // Turns the view half around and back over 500 ms, so it ends facing front with whatever
        // background was set.
        val animator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f, 0f)
        animator.duration = 500 // 动画时长
        animator.start()
    }
    fun shuffledNumbers():List<Int>{
        // Every value from 1 to gridSize² appears once, which lets each show round find exactly
        // one matching cell.
        val list = (1..gridSize*gridSize).toList()
        return list.shuffled()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from touching binding and rebuilding the board after
        // the activity is gone.
        countdownTimer.cancel()
    }

    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()
    }

    private fun saveTestResult() {
    }
    

    override fun initData() {

    }
}
