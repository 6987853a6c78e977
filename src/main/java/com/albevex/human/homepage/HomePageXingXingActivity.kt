/*
 * Runs a chimp-style memory test on an n×n grid, where n = grade + 2. The numbers 1..n are first
 * shown on random tiles while a five-second CountDownTimer fills the progress bar. Its onFinish
 * rebuilds the grid with the numbers hidden. The player must then tap them in ascending order.
 * Clearing the board adds one to n and returns to the reveal phase. Tapping a higher number too
 * early, or clearing the 9×9 board, opens the result screen with level n − 2. gridSize, nextNumber
 * and cellNumbers are shared state that initializeGame and the tap handlers read and change.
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
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityXingXingBinding
import com.albevex.human.utils.TestDataManager

class HomePageXingXingActivity :
    EngineActivity<ActivityXingXingBinding>(R.layout.activity_xing_xing) {
    /**
     * This is both the board's side length and the count of numbers to remember; the level
     * reported to the player is gridSize - 2.
     */
    private var gridSize = 3
    /**
     * This is the number the player must tap next in the hidden phase; it starts at 1 and reaches
     * gridSize + 1 once a round is cleared.
     */
    private var nextNumber = 1
    /**
     * Holds the shuffled values 1..gridSize² in tile order, so index i is the number behind tile
     * i; initView sets it before any grid is built, and the !! reads rely on that.
     */
    private var cellNumbers: List<Int>? = null
    private val totalTime = 5000L
    private val interval = 1000L
    private var grade = 1
    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int) {
            val intent = Intent(context, HomePageXingXingActivity::class.java).apply {
                putExtra("grade", grade)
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
        // Grade 1 gives gridSize 3, which is a 3×3 board holding the numbers 1 to 3.
        gridSize = grade + 2
        cellNumbers = shuffledNumbers()
        initializeGame(true)
        // The timer covers only the reveal phase; its onFinish switches the board to hidden
        // numbers.
        countdownTimer.start()
    }

    /**
     * As a property, this one instance is restarted by both initView and the tap handler; each
     * start gives five seconds of reveal in one-second ticks.
     */
    private val countdownTimer = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // This is the elapsed share in percent: with 4000 ms left, (5000 - 4000) * 100 / 5000
            // = 20.
            val progress =
                ((totalTime - millisUntilFinished) * 100 / totalTime).toInt()
            binding.progressBar.progress = progress
        }

        override fun onFinish() {
            binding.progressBar.progress = 100
            // The old tiles must be removed first, because initializeGame only adds views.
            binding.gridLayout.removeAllViews()
            initializeGame(false)
        }
    }

    fun initializeGame(showNumbers: Boolean) {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val margin = 16
        val padding = 12
        // Each tile loses 16 px for its 8 px margins on both sides, and 12 px is kept on each
        // edge; on a 1080 px screen with gridSize 3, 1080 - 48 - 24 = 1008, so itemSize = 336.
        val maxWidth = screenWidth - (gridSize * margin) - (padding * 2)
        val itemSize = maxWidth / gridSize

        for (i in 0 until gridSize * gridSize) {
            val textView = TextView(this)
            textView.textSize = 28f
            textView.gravity = Gravity.CENTER
            textView.setPadding(8, 8, 8, 8)
            // Only tiles holding 1..gridSize get the item background, and larger numbers stay
            // blank fillers; in the reveal phase those tiles also print their number.
            if (showNumbers) {
                if (cellNumbers!![i] <= gridSize) {
                    textView.setBackgroundResource(R.mipmap.icon_item3)
                    textView.text = cellNumbers!![i].toString()
                }
            } else {
                // The hidden phase keeps the background on target tiles, so their positions stay
                // visible while their numbers do not.
                if (cellNumbers!![i] <= gridSize) {
                    textView.setBackgroundResource(R.mipmap.icon_item3)
                }
            }

            // showNumbers is captured here, so tiles built for the reveal phase ignore taps.
            textView.setOnClickListener {
                if (!showNumbers) {
                    performFlipAnimation(textView)
                    // A tapped filler tile or a number already found only plays the flip.
                    if (cellNumbers!![i] <= gridSize && nextNumber == cellNumbers!![i]) {
                        nextNumber += 1
                        textView.setBackgroundResource(R.mipmap.icon_item3)
                        textView.text = cellNumbers!![i].toString()
                        // nextNumber gets past gridSize only after every target from 1 to gridSize
                        // has been tapped in order.
                        if (nextNumber == gridSize + 1) {
                            // 9 is the largest board: clearing it is the full clear.
                            if (gridSize == 9) {
                                HomePageXingXingResultActivity.start(this, gridSize - 2,true)
                                finish()
                            } else {
                                // The next round adds one to the side length and one more number,
                                // then goes back to the reveal phase.
                                gridSize += 1
                                binding.gridLayout.removeAllViews()
                                cellNumbers = shuffledNumbers()
                                initializeGame(true)
                                countdownTimer.start()
                                // nextNumber is reset for the new round; reveal tiles ignore taps,
                                // so resetting it after the rebuild makes no difference.
                                nextNumber = 1
                            }
                        }
                    } else if (cellNumbers!![i] <= gridSize && nextNumber < cellNumbers!![i]) {
                        HomePageXingXingResultActivity.start(this, gridSize - 2,false)
                        finish()
                    }
                }
            }


            val params = GridLayout.LayoutParams().apply {
                width = itemSize
                height = itemSize
                // Tile i goes to row i / gridSize and column i % gridSize; with gridSize 3, i = 5
                // lands in row 1, column 2.
                rowSpec = GridLayout.spec(i / gridSize)
                columnSpec = GridLayout.spec(i % gridSize)
                setMargins(8, 8, 8, 8)
            }

            textView.layoutParams = params
            binding.gridLayout.addView(textView)
        }
    }


    private fun performFlipAnimation(view: View) {
        // Turns the view half a turn around its vertical axis and back in 500 ms; the flip is only
        // visual.
        val animator = ObjectAnimator.ofFloat(
            view, "rotationY",
            0f, 180f, 0f
        )
        animator.duration = 500
        animator.start()
    }

    /**
     * Marks exactly gridSize distinct random positions of an n² list as true; a repeated pick does
     * not grow the set, so the loop keeps drawing until enough positions differ.
     */
    fun generateRandomTrueList(): List<Boolean> {
        val total = gridSize * gridSize
        val resultList = MutableList(total) { false }
        val trueIndices = mutableSetOf<Int>()
        while (trueIndices.size < gridSize) {
            val randomIndex = kotlin.random.Random.nextInt(gridSize * gridSize)
            trueIndices.add(randomIndex)
        }
        for (index in trueIndices) {
            resultList[index] = true
        }

        return resultList
    }

    fun shuffledNumbers(): List<Int> {
        // Every value from 1 to n² appears once; only 1..gridSize are targets and the rest fill
        // the board, e.g. 4..9 on 3×3.
        return (1..gridSize * gridSize).toList().shuffled()
    }

    private fun saveTestResult() {
        // Records the level reached (gridSize - 2) and the best level kept in
        // SerialConfig.xingxing, under the chimp test type.
        TestDataManager.saveTestRecord(
            this,
            "黑猩猩测试",
            R.drawable.brain_solid,
            R.drawable.gradient_01,
            "等级: ",
            "第 ${gridSize-2} 关",
            "记忆: ",
            "${SerialConfig.xingxing} 格",
            TestRecordAdapter.TestType.CHIMP_TEST
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled so a pending onFinish cannot rebuild the grid of a destroyed
        // activity.
        countdownTimer.cancel()
    }

    override fun onBackPressed() {
        // Leaving with back saves progress the same way the toolbar button does.
        saveTestResult()
        super.onBackPressed()
    }

    override fun initData() {
    }

}
