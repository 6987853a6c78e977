/*
 * Runs a memory grid game. The grade from the intent sets the grid's side length, and
 * generateRandomTrueList marks that many distinct squares as targets. The first build shows the
 * targets for a three-second countdown. When the countdown ends, the grid is rebuilt with every
 * square looking the same and taps enabled. Finding every target, or tapping any non-target, opens
 * the result screen with success or failure and closes this one.
 */
package com.albevex.human.homepage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityViewBinding
import kotlin.random.Random

class HomePageViewActivity :
    EngineActivity<ActivityViewBinding>(R.layout.activity_view) {

    companion object {
        @JvmStatic
        fun start(context: Context, grade: Int) {
            val intent = Intent(context, HomePageViewActivity::class.java)
            intent.putExtra("grade", grade)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    /**
     * Holds one flag per square, in row-major order, true for targets. Its size is gridSize², and
     * it is null until initView fills it.
     */
    private var isTarget: List<Boolean>? = null
    /**
     * Counts distinct targets found. It is never reset, because each level runs in a new activity
     * instance.
     */
    private var foundCount = 0
    private var gridSize = 3
    private var grade = 1
    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            finish()
        }
        grade = intent.getIntExtra("grade", 1)
        // For example, grade 1 gives a 3×3 grid with 3 targets, and grade 2 gives a 4×4 grid with
        // 4 targets.
        gridSize = grade + 2
        binding.tvGrade.text = "关卡: ${grade}"
        // Must run before initializeGame, which indexes isTarget with !!.
        isTarget = generateRandomTrueList()
        initializeGame(true)
        // Started only after the target grid exists, because onFinish replaces that grid.
        countdownTimer.start()

    }

    /**
     * Created with the activity and started in initView. onTick fires about once a second, and the
     * integer division truncates, so 2400 ms left shows as 2.
     */
    private val countdownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            TipUtils.toast("记住颜色：${millisUntilFinished / 1000}秒")
        }

        override fun onFinish() {
            TipUtils.toast("记忆时间结束！点击方格开始")
            // initializeGame only adds views, so without this the hidden grid would be appended
            // after the shown one, doubling the squares.
            binding.gridLayout.removeAllViews()
            initializeGame(false)
        }
    }

    fun initializeGame(showTargets: Boolean) {
        val screenWidth = resources.displayMetrics.widthPixels
        //24=2*8+4*2 左右2边*8+ gap*2
        val squareSize = (screenWidth - gridSize * 16 - 24) / gridSize
        for (index in 0 until gridSize * gridSize) {
            // 每个方格只计数一次
            var counted = false
            val gridItem = TextView(this).apply {
                textSize = 18f
                setPadding(8, 8, 8, 8)  // setPadding(int left, int top, int right, int bottom)
                if (showTargets) {
                    if (isTarget!![index]) {
                        setBackgroundResource(R.mipmap.icon_item3)
                    } else {
                        setBackgroundResource(R.mipmap.icon_item1)
                    }
                } else {
                    setBackgroundResource(R.mipmap.icon_item1)
                }

                setOnClickListener {
                    // During the showing phase the listener is attached but ignores taps.
                    if (!showTargets) {
                        performFlipAnimation(this)
                        // A target keeps flipping when tapped again, but it adds to foundCount
                        // only once.
                        if (isTarget!![index]) {
                            if (!counted) {
                                counted = true
                                foundCount++
                            }
                            setBackgroundResource(R.mipmap.icon_item3)
                            // Exactly gridSize targets exist, so equality means every target has
                            // been found.
                            if (foundCount == gridSize) {
                                HomePageViewResultActivity.start(
                                    this@HomePageViewActivity,
                                    grade,
                                    true
                                )
                                this@HomePageViewActivity.finish()
                            }
                        } else {
                            // A single wrong square ends the level at once as a failure.
                            setBackgroundResource(R.mipmap.icon_item2)
                            HomePageViewResultActivity.start(this@HomePageViewActivity, grade, false)
                            this@HomePageViewActivity.finish()
                        }
                    }
                }
            }

            val layoutParams = GridLayout.LayoutParams().apply {
                width = squareSize // 设置宽度
                height = squareSize // 设置高度
                // Places squares row by row; for example, index 5 on a 3-wide grid lands at row 1,
                // column 2.
                rowSpec = GridLayout.spec(index / gridSize)
                columnSpec = GridLayout.spec(index % gridSize)
                setMargins(8, 8, 8, 8) // 设置GridLayout.LayoutParams的边距
            }

            gridItem.layoutParams = layoutParams
            binding.gridLayout.addView(gridItem)
        }
    }

    private fun performFlipAnimation(view: View) {
        // Turns to 180 degrees and back to 0 within 500 ms, so the square ends unrotated.
        val flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f, 0f)
        flipAnimator.duration = 500
        flipAnimator.start()
    }

    fun generateRandomTrueList(): List<Boolean> {
        val total = gridSize * gridSize
        val list = MutableList(total) { false }

        val randomIndices = mutableSetOf<Int>()
        // The set drops duplicate draws, so the loop keeps drawing until it holds gridSize
        // distinct indices, for example 3 of 9.
        while (randomIndices.size < gridSize) {
            randomIndices.add(Random.nextInt(gridSize * gridSize))
        }

        // 将随机索引转变为true
        randomIndices.forEach { index ->
            list[index] = true
        }

        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from rebuilding the grid through binding after the
        // activity is gone.
        countdownTimer.cancel()
    }


}
