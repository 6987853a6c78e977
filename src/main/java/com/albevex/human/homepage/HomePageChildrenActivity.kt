/*
 * A timed game in which the player taps shuffled numbers 1 to gridSize² in ascending order on a
 * square grid. The grid width comes from the "type" extra that start() puts on the Intent.
 * initView builds the grid and starts one countdown, whose elapsed time is the round clock. A
 * touch listener on each cell advances nextNumber, counts presses and, after the last number,
 * freezes the time, updates the per-size best in SerialConfig and shows the result panel.
 * resetGame rebuilds the grid for another round, and saveTestResult stores a record only when the
 * round was completed.
 */
package com.albevex.human.homepage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import com.drake.net.utils.TipUtils
import com.drake.statusbar.immersive
import com.albevex.human.ComRoundTextView
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityChildrenBinding
import com.albevex.human.utils.StringUtils
import com.albevex.human.utils.TestDataManager
import java.text.DecimalFormat
import kotlin.math.min

/**
 * The fields below are shared by the timer, the cell touch listeners and the result code, and
 * initializeGame resets them at the start of each round.
 */
class HomePageChildrenActivity : EngineActivity<ActivityChildrenBinding>(R.layout.activity_children) {


    /**
     * Number of rows and columns, so a round has gridSize² cells; it is replaced in initView by
     * the Intent's "type" extra.
     */
    private var gridSize = 3
    /**
     * The number shown in each cell by cell index; index i sits at row i / gridSize and column i %
     * gridSize.
     */
    private lateinit var cellNumbers: List<Int>

    /**
     * The number the player must tap next; after the last correct tap it equals gridSize² + 1,
     * which saveTestResult uses to tell a finished round.
     */
    private var nextNumber = 1
    private var showNum = 1

    /**
     * The resting background of every cell that is not pressed or solved.
     */
    private val COLOR_WHITE = Color.parseColor("#FFFFFF")
    private val COLOR_GREEN = Color.parseColor("#4ade80")  // 选中
    private val COLOR_RED = Color.parseColor("#f87171")    // 点击错误
    private val COLOR_TEXT_BLUE = Color.parseColor("#99A4FF")
    private val COLOR_TEXT_WHITE = Color.parseColor("#FFFFFF")

    /**
     * In milliseconds, so the limit is 1000 s, and progress moves in 100 ms steps.
     */
    private val totalTime = 1000000L
    private val interval = 100L
    /**
     * Elapsed milliseconds since the countdown started, written only by onTick.
     */
    private var progress: Long = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set from progress when the round ends, so it can lag the real finish by up to one tick.
     */
    private var roundTime: Long = 0
    /**
     * The accuracy shown is correctClicks / totalClicks.
     */
    private var correctClicks = 0
    private var totalClicks = 0

    // 倒计时定时器
    private val countdownTimer = object : CountDownTimer(totalTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // Elapsed = total − remaining; e.g. 995,000 ms remaining gives 5,000 ms.
            progress = totalTime - millisUntilFinished
            // 使用 viewBinding 访问 ID
            binding.tvGrade.setText(StringUtils.formatTime(progress) + " s")
        }

        // Runs only if the countdown is never cancelled, which completion, reset and onDestroy all
        // do.
        override fun onFinish() {
            TipUtils.toast("倒计时结束，挑战失败！")
            finish()
        }
    }
    /**
     * Holds the first-press timestamp and then one timestamp per correct press; the differences
     * between neighbours become the click intervals.
     */
    private val clickTimes = mutableListOf<Long>()
    private val oneDecimalFormat = DecimalFormat("#0.0")
    private val twoDecimalFormat = DecimalFormat("#0.00")


    override fun initData() {
    }

    override fun initView() {
        immersive(darkMode = false)

        // 使用 viewBinding 访问返回按钮
        binding.actionLeft.setOnClickListener { finish() }

        // 初始化 Intent 数据
        gridSize = intent.getIntExtra("type",3)

        // 初始化逻辑
        cellNumbers = shuffledNumbers()
        // cellNumbers must be assigned first, because the touch listeners built here index into
        // it.
        initializeGame(true)
        roundTime = 0L
        // The clock starts when the view is built, not at the first tap, so roundTime includes any
        // wait before the first press.
        countdownTimer.start()

        // 绑定再来一局按钮
        binding.retryBtn.setOnClickListener {
            resetGame()
        }

        // 绑定返回首页按钮
        binding.backBtn.setOnClickListener {
            saveTestResult()
            finish()
        }
    }

    // 视图初始化和游戏开始
    fun initializeGame(showNumbers: Boolean) {
        // Each cell has 8 px margins on both sides (16 px) plus 24 px of slack; on a 1080 px
        // screen, 3×3 gives (1080 − 48 − 24) / 3 = 336, which is then capped to 250, and 9×9 gives
        // 101.
        val screenWidth = resources.displayMetrics.widthPixels
        // 格子大小和间距
        val size = (screenWidth - gridSize * 16 - 24) / gridSize

        // This method only adds cells, so callers must clear the grid before calling it again.
        binding.gridLayout.columnCount = gridSize
        binding.gridLayout.rowCount = gridSize
        // gridLayout 位于 LinearLayout 内，水平居中
        (binding.gridLayout.layoutParams as LinearLayout.LayoutParams).let {
            it.gravity = Gravity.CENTER_HORIZONTAL
            binding.gridLayout.layoutParams = it
        }

        // 重置点击状态和记时
        nextNumber = 1
        // Counters and timestamps restart so that the stats of one round never mix with the next.
        correctClicks = 0
        totalClicks = 0
        startTime = 0
        endTime = 0
        clickTimes.clear()

        val totalCells = gridSize * gridSize

        // 生成格子
        for (i in 0 until totalCells) {

            // One touchable cell per index, with blue bold text on a white rounded background.
            val textView = ComRoundTextView(this).apply {
                // 圆角背景

                this.setRadius(16f)
                setTextColor(COLOR_TEXT_BLUE) // 默认文字颜色
                textSize = 18f
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
                // 添加字体粗细，使文字更清晰
                setTypeface(typeface, android.graphics.Typeface.BOLD)
            }

            // With showNumbers true, every cell gets its number on white; with false, cells stay
            // blank.
            if (showNumbers) {
                if (cellNumbers[i] <= gridSize && showNum == cellNumbers[i]) {
                    textView.setBackgroundColor(COLOR_WHITE)
                    textView.text = cellNumbers[i].toString()
                }else{
                    textView.setBackgroundColor(COLOR_WHITE)
                    textView.text = cellNumbers[i].toString()

                }
            } else {
                textView.setBackgroundColor(COLOR_WHITE)
            }

            // 触摸监听
            textView.setOnTouchListener { view, motionEvent ->
                if ((view.background as? ColorDrawable)?.color == COLOR_GREEN) {
                    // Green marks a solved cell; consuming every event unhandled makes solved
                    // cells inert.
                    return@setOnTouchListener true
                }
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (cellNumbers[i] > gridSize * gridSize) {
                            return@setOnTouchListener true
                        }
                        // The first press of a round, right or wrong, stamps the start time.
                        if (nextNumber == 1) {
                            startTime = System.currentTimeMillis()
                            clickTimes.add(startTime)
                        }
                        // Every press that gets this far is counted, so wrong taps lower accuracy.
                        totalClicks++
                        if (nextNumber == cellNumbers[i]) {
                            val currentClickTime = System.currentTimeMillis()
                            clickTimes.add(currentClickTime)
                            nextNumber++
                            correctClicks++
                            view.setBackgroundColor(COLOR_GREEN)
                            (view as ComRoundTextView).setTextColor(COLOR_TEXT_WHITE)

                            // Reaching gridSize² + 1 means the last number was just tapped.
                            if (nextNumber == (gridSize * gridSize) + 1) {
                                endTime = System.currentTimeMillis()
                                countdownTimer.cancel()
                                roundTime = progress

                                // The stored best is kept only if it is a real record (≤ 999999)
                                // and not slower; e.g. best 8000 and round 7500 stores 7500, while
                                // a stored value above 999999 is always replaced.
                                when (gridSize) {
                                    3 -> if (roundTime >= SerialConfig.childer3 && SerialConfig.childer3 <= 999999) {
                                    } else SerialConfig.childer3 = roundTime

                                    4 -> if (roundTime >= SerialConfig.childer4 && SerialConfig.childer4 <= 999999) {
                                    } else SerialConfig.childer4 = roundTime

                                    5 -> if (roundTime >= SerialConfig.childer5 && SerialConfig.childer5 <= 999999) {
                                    } else SerialConfig.childer5 = roundTime

                                    6 -> if (roundTime >= SerialConfig.childer6 && SerialConfig.childer6 <= 999999) {
                                    } else SerialConfig.childer6 = roundTime

                                    7 -> if (roundTime >= SerialConfig.childer7 && SerialConfig.childer7 <= 999999) {
                                    } else SerialConfig.childer7 = roundTime

                                    8 -> if (roundTime >= SerialConfig.childer8 && SerialConfig.childer8 <= 999999) {
                                    } else SerialConfig.childer8 = roundTime

                                    9 -> if (roundTime >= SerialConfig.childer9 && SerialConfig.childer9 <= 999999) {
                                    } else SerialConfig.childer9 = roundTime
                                }
                                // 游戏结束后执行流程
                                showResultDetails()
                            }
                        } else {
                            // A wrong cell turns red only while held; ACTION_UP turns it white
                            // again.
                            view.setBackgroundColor(COLOR_RED)
                            (view as ComRoundTextView).setTextColor(COLOR_TEXT_WHITE)
                        }
                        // Consuming ACTION_DOWN is what makes the view deliver the matching UP or
                        // CANCEL.
                        return@setOnTouchListener true // *** 关键：返回 true ***
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Only unsolved cells are restored to white with blue text, so green cells
                        // stay solved.
                        if ((view.background as? ColorDrawable)?.color != COLOR_GREEN) {
                            view.setBackgroundColor(COLOR_WHITE)
                            (view as ComRoundTextView).setTextColor(COLOR_TEXT_BLUE)
                        }
                        return@setOnTouchListener true // *** 关键：返回 true ***
                    }
                }
                // Other actions, such as moves, are left unconsumed.
                return@setOnTouchListener false
            }

            val params = GridLayout.LayoutParams()
            params.width = min(250, size)
            params.height = min(250, size)
            params.rowSpec = GridLayout.spec(i / gridSize)
            params.columnSpec = GridLayout.spec(i % gridSize)
            // These margins are the 16 px per cell that was subtracted when size was computed.
            params.setMargins(8, 8, 8, 8)
            textView.layoutParams = params

            binding.gridLayout.addView(textView)
        }
    }

    // 显示游戏结果详情
    private fun showResultDetails() {
        // 1. 隐藏初始布局，显示结果区域
        binding.llFirst.visibility = View.GONE
        // The grid area is hidden and the stats panel is shown in its place.
        binding.resultArea.visibility = View.VISIBLE

        // 2. 计算反应时间
        val totalTrialTime = if (clickTimes.size > 1) {
            // Spans the first press to the last correct press; it is 0 when fewer than two stamps
            // exist.
            clickTimes.last() - clickTimes.first()
        } else {
            0L
        }

        val reactionTimes = mutableListOf<Double>()
        // Gaps of 0 ms are skipped and gaps below 10 ms count as 0.01 s; e.g. stamps 1000, 1004,
        // 1804 give 0.01 and 0.80.
        for (j in 1 until clickTimes.size) {
            val diff = clickTimes[j] - clickTimes[j-1]
            val diffSeconds = diff / 1000.0 // 转换成秒
            if (diffSeconds >= 0.01) {
                reactionTimes.add(diffSeconds)
            } else if (diffSeconds > 0) {
                reactionTimes.add(0.01)
            }
        }

        // 3. 填充结果数据

        // 本次用时
        binding.resultTime.text = "${twoDecimalFormat.format(roundTime / 1000.0)}s"


        // 最短点击间隔
        val minTime = if (reactionTimes.isNotEmpty()) twoDecimalFormat.format(reactionTimes.minOrNull() ?: 0.01) else "--"
        // Min, max and average all show "--" when no interval was recorded.
        binding.resultMin.text = minTime

        // 最长点击间隔
        val maxTime = if (reactionTimes.isNotEmpty()) twoDecimalFormat.format(reactionTimes.maxOrNull() ?: 0.01) else "--"
        binding.resultMax.text = maxTime

        // 平均点击间隔
        val avgTime = if (reactionTimes.isNotEmpty()) twoDecimalFormat.format(reactionTimes.sum() / reactionTimes.size) else "--"
        binding.resultAvg.text = avgTime

        // 正确率
        val accuracy = if (totalClicks > 0) correctClicks.toFloat() / totalClicks.toFloat() else 1.0f
        // e.g. 9 correct out of 12 presses gives 0.75, shown as "75.0%"; with no presses it counts
        // as 100%.
        binding.resultAccuracy.text = "${oneDecimalFormat.format(accuracy * 100)}%"

        // 个人最佳成绩
        val currentPersonalBest = when (gridSize) {
            3 -> SerialConfig.childer3
            4 -> SerialConfig.childer4
            5 -> SerialConfig.childer5
            6 -> SerialConfig.childer6
            7 -> SerialConfig.childer7
            8 -> SerialConfig.childer8
            9 -> SerialConfig.childer9
            else -> Long.MAX_VALUE
        }
        // A best above 999999, including the Long.MAX_VALUE used for sizes outside 3–9, is shown
        // as "--".
        val bestTimeStr = if (currentPersonalBest <= 999999) {
            "${StringUtils.formatTime(currentPersonalBest)}s"
        } else {
            "--"
        }
        binding.resultBest.text = bestTimeStr
        binding.resultPersonalBest.text  = bestTimeStr

        // 结果分析
        val averageReaction = if (reactionTimes.isNotEmpty()) reactionTimes.sum() / reactionTimes.size else 0.0
        // Top praise needs accuracy above 95% and an average interval under 1 s; e.g. 100% with a
        // 1.2 s average falls to the second message.
        val analysisText = if (accuracy > 0.95 && averageReaction < 1.0) {
            "反应迅速且准确，表现优秀！"
        } else if (accuracy > 0.8) {
            "完成率较高，继续加油！"
        } else {
            "可以多练习，提升速度。"
        }
        binding.resultAnalysis.text =analysisText
    }

    // 重置游戏状态，以便再来一局
    private fun resetGame() {
        // 1. 显示初始布局，隐藏结果区域
        binding.llFirst.visibility = View.VISIBLE
        // The panel is swapped back before the grid is rebuilt.
        binding.resultArea.visibility = View.GONE

        // 2. 清空并重新生成网格
        binding.gridLayout.removeAllViews()
        // The old cells must be removed first, because initializeGame appends new ones.
        cellNumbers = shuffledNumbers()
        roundTime = 0
        initializeGame(true)

        // 3. 停止之前的计时器并重新开始
        countdownTimer.cancel()
        // Cancelling and then starting restarts the countdown from the full time, so progress
        // counts from 0 again.
        countdownTimer.start()
    }

    // 翻转动画
    private fun performFlipAnimation(view: android.view.View) {
        // Turns the view to 180° and back to 0° on the Y axis within 500 ms.
        val flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f, 0f).apply {
            duration = 500 // 动画时长（毫秒）
        }
        flipAnimator.start()
    }


    // 生成打乱顺序的格子数字
    fun shuffledNumbers(): List<Int> {
        val list = mutableListOf<Int>()
        for (i in 1..(gridSize * gridSize)) {
            list.add(i)
        }
        // Produces a random order of 1..gridSize², each number exactly once.
        list.shuffle()
        return list
    }

    // 保存舒尔特方格测试结果（仅在全部完成后保存）
    private fun saveTestResult() {
        // Rounds that were not completed or were abandoned are not saved.
        if (nextNumber <= gridSize * gridSize) return

        val completedCount = (nextNumber - 1)
        val progressPercentage = completedCount * 100 / (gridSize * gridSize)

        val currentPersonalBest = when (gridSize) {
            3 -> SerialConfig.childer3
            4 -> SerialConfig.childer4
            5 -> SerialConfig.childer5
            6 -> SerialConfig.childer6
            7 -> SerialConfig.childer7
            8 -> SerialConfig.childer8
            9 -> SerialConfig.childer9
            else -> Long.MAX_VALUE
        }

        val bestTimeStr = if (currentPersonalBest <= 999999) {
            "${StringUtils.formatTime(currentPersonalBest)} s"
        } else {
            "未完成"
        }

        // roundTime is shown only when it is positive and the round reached the end; otherwise
        // "未完成" is shown.
        val lastResultStr = if (roundTime > 0 && nextNumber == (gridSize * gridSize) + 1) {
            "${StringUtils.formatTime(roundTime)} s"
        } else {
            "未完成"
        }
        val details = "${gridSize}x${gridSize}模式 最快: $bestTimeStr 本次: $lastResultStr"

        // The record's summary shows the grid size and the best time, while details also carry
        // this round's time.
        TestDataManager.saveTestRecord(
            this,
            "舒尔特方格",
            R.drawable.table_cells_solid,
            R.drawable.gradient_01,
            "难度: ",
            "${gridSize}×${gridSize}",
            "最佳: ",
            bestTimeStr,
            TestRecordAdapter.TestType.SCHULTE_GRID,
            details
        )
    }

    // 清理资源
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that its onFinish cannot toast or call finish after the activity
        // is destroyed.
        countdownTimer.cancel()
    }

    // 处理返回键
    override fun onBackPressed() {
        // The result is saved only when leaving from the result panel; during play, Back just
        // closes the screen.
        if (binding.resultArea.visibility == View.VISIBLE) {
            saveTestResult()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context, type: Int) {
            // The type value becomes gridSize in initView, so it should be 3–9 to match the stored
            // per-size bests.
            val intent = Intent(context, HomePageChildrenActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
