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
import com.albevex.human.databinding.ActivityHuaRongBinding

/**
 * Memory sequence game. The numbers 1..gridSize are highlighted one at a time, then every tile is
 * hidden and the player must tap them in order. Grade n uses an (n+2)x(n+2) grid.
 */
class HomePageHuaRongActivity : EngineActivity<ActivityHuaRongBinding>(R.layout.activity_hua_rong) {

    private var cellNumbers: List<Int>? = null
    private var gridSize = 3  // 默认 3x3
    /**
     * nextNumber is the next number the player must tap and showNum is the number highlighted in
     * the current show step. Both run from 1 to gridSize.
     */
    private var nextNumber = 1
    private var showNum = 1
    private var grade=1;

    private val totalTime = 1000L  // Total time in milliseconds
    private val interval = 1000L   // Countdown interval in milliseconds
    /**
     * The interval equals the total, so only onFinish matters. Each show step lasts one second.
     */
    private val countdownTimer = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // initializeGame only appends tiles, so the old ones must be removed first.
            binding.gridLayout.removeAllViews()
            // Once the last number (showNum == gridSize) has been shown, the grid is redrawn
            // face-down for input.
            if (showNum < gridSize) {
                showNum++
                initializeGame(true)
            } else {
                initializeGame(false)
            }
        }
    }
    override fun initView() {
        immersive(0,false)
        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        grade = intent.getIntExtra("grade",1)
        // Grade 1 gives a 3x3 grid, and the run ends after the 9x9 grid (grade 7).
        gridSize=grade+2;
        binding.tvGrade.text = "关卡: $grade"
        // Must run after gridSize is set, because the list holds 1..gridSize².
        cellNumbers = shuffledNumbers()
        initializeGame(true)
    }

    override fun initData() {

    }

    fun initializeGame(showNumbers:Boolean) {
        // Get width of the screen or GridLayout container
        val containerWidth = resources.displayMetrics.widthPixels

        // Define the margin (adjust this value as needed)
        val margin = 8  // Margin around each item
        val paddingHorizontal = 24  // Total horizontal padding

        // Calculate item size based on the container width, number of columns, and margin
        val itemSize = (containerWidth - (gridSize * margin * 2) - paddingHorizontal) / gridSize

        for (i in 0 until gridSize * gridSize) {
            val textView = TextView(this)
            textView.textSize = 28f
            textView.gravity = Gravity.CENTER
            textView.setPadding(8, 8, 8, 8)  // You may also adjust padding if needed

            if (showNumbers) {
                // Only 1..gridSize form the sequence, and larger numbers are filler. Values are
                // unique, so exactly one tile matches per step.
                if (cellNumbers!![i] <= gridSize && showNum == cellNumbers!![i]) {
                    performFlipAnimation(textView)

                    textView.setBackgroundResource(R.mipmap.icon_item3)
                    countdownTimer.start()  // Start the countdown before hiding the numbers
                    textView.text = cellNumbers!![i].toString()
                } else {

                    textView.setBackgroundResource(R.mipmap.icon_item1)
                    textView.text = cellNumbers!![i].toString()
                }
            } else {
                textView.setBackgroundResource(R.mipmap.icon_item1)
            }


            textView.setOnClickListener {
                // showNumbers is captured per render, so tiles drawn during the show phase ignore
                // taps.
                if (!showNumbers) {
                    performFlipAnimation(textView)
                    // Any wrong or out-of-order tap ends the run at the current grade.
                    if (cellNumbers!![i] <= gridSize && nextNumber == cellNumbers!![i]) {
                        nextNumber++
                        textView.setBackgroundResource(R.mipmap.icon_item3)
                        if (nextNumber == gridSize+1) {
                           if(gridSize==9){
                               saveTestResult()
                               HomePageHuaRongResultActivity.start(this,gridSize-2,true)
                               finish()
                           }else{
                               // gridSize must grow before shuffledNumbers, which sizes the list
                               // from it.
                               gridSize+=1
                               binding.tvGrade.text = "关卡: ${gridSize-2}"
                               binding.gridLayout.removeAllViews()
                               cellNumbers = shuffledNumbers()
                               showNum=1;
                               initializeGame(true)
                               nextNumber=1
                           }

                        }
                    } else {
                        saveTestResult()
                        HomePageHuaRongResultActivity.start(this,gridSize-2,false);
                        finish()
                    }
                }
            }


            // GridLayout.LayoutParams for the TextView
            val layoutParams = GridLayout.LayoutParams()

            // Set the width and height equal for each item to make it square
            layoutParams.width = itemSize
            layoutParams.height = itemSize

            // Set row and column dynamically based on the gridSize and the index
            layoutParams.rowSpec = GridLayout.spec(i / gridSize)
            layoutParams.columnSpec = GridLayout.spec(i % gridSize)

            // Set margins dynamically (adjust margin as needed)
            layoutParams.setMargins(margin, margin, margin, margin)

            // Apply the layoutParams to the TextView
            textView.layoutParams = layoutParams

            // Add the TextView to the GridLayout
            binding.gridLayout.addView(textView)
        }
    }
    private fun performFlipAnimation(target: View) {
        // Turns away and back within 500 ms, so the tile ends facing front.
        val flipOut = ObjectAnimator.ofFloat(target, "rotationY", 0f, 180f, 0f)
        flipOut.duration = 500  // Duration of the flip animation

        flipOut.start()
    }
    fun shuffledNumbers(): List<Int> {
        val list = (1..Math.pow(gridSize.toDouble(), 2.0).toInt()).toList()
        return list.shuffled()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a pending onFinish from rebuilding the grid after the activity is destroyed.
        countdownTimer.cancel()
    }
    override fun onBackPressed() {
        saveTestResult()
        super.onBackPressed()  // This calls finish() internally
    }

    private fun saveTestResult() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int) {
            val intent = Intent(context, HomePageHuaRongActivity::class.java)
            intent.putExtra("grade", grade) // 传递关卡作为额外信息

            context.startActivity(intent)

        }
    }
}
