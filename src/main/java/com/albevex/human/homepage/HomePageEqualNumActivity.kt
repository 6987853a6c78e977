/*
 * Runs a timed grid game in which the player taps the cells whose number contains a randomly
 * chosen target. `start` passes the `type` extra, which is the number of cells to find. `initView`
 * reads it, picks the grid size and time limit, and fills `cellNumbers` so that enough cells
 * match. It then builds the grid and starts the countdown, whose ticks keep `progress` up to date.
 * The click handlers count matches in `nextMatch`, and on a win they store the elapsed time as a
 * per-type best in `SerialConfig`. Every exit path (back, the left action, timeout, win) calls
 * `saveTestResult`, which records the stored best rather than the current run.
 */
package com.albevex.human.homepage

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.ActivityEqualNumBinding
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.StringUtils
import com.albevex.human.utils.TestDataManager
import kotlin.random.Random

class HomePageEqualNumActivity : EngineActivity<ActivityEqualNumBinding>(R.layout.activity_equal_num) {
    /**
     * Cell values in row-major order: index i sits at row i / gridSize and column i % gridSize,
     * and it stays null until initView fills it.
     */
    private var cellNumbers: List<Int>? = null
    /**
     * Elapsed milliseconds, set only by onTick, so it can trail the real elapsed time by up to one
     * interval.
     */
    private var progress: Long = 0
    private var gridSize = 5
    private var type    = 3
    private var targetNumber    = "1"
    /**
     * One more than the number of matching cells found so far.
     */
    private var nextMatch = 1
   private var showNum = 1


    // 计时器参数
    private var totalTime: Long = 10000 // 10秒倒计时
    private val interval: Long = 100 // 每100毫秒更新一次

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, HomePageEqualNumActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
    // 延迟创建，以便使用 initView 中确定的 totalTime
    private val countdownTimer by lazy {
        object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time is the limit minus what remains: with totalTime 10000 and
                // millisUntilFinished 7300, progress is 2700.
                progress = totalTime - millisUntilFinished
                binding.tvGrade.text = StringUtils.formatTime(progress) + " s"
            }

            override fun onFinish() {
                TipUtils.toast("倒计时结束，挑战失败！")
                saveTestResult()
                finish()
            }
        }
    }

    override fun initView() {
        immersive(darkMode = false)

        binding.actionLeft.throttleClick {
            saveTestResult()
            finish()
        }
        // Type is both the number of cells to find and the key that selects which best time in
        // SerialConfig is read and written.
        type = intent.getIntExtra("type",3)
        // Types up to 5 keep the 5×5 grid and the 10 s limit, and larger types get a 6×6 grid and
        // 20 s; this must run before countdownTimer is first touched, because the lazy timer fixes
        // its duration at creation.
        if (type> 5){
            gridSize = 6
            totalTime = 20000
        }
        // The upper bound is exclusive, so targetNumber ranges from 1 to 10.
        targetNumber = (Random.nextInt(1,11)).toString()
        binding.tvContext.text = "点击方格，找出方格中" + type + "个包含" + targetNumber + "数字的数字方格"
        binding.tvSuiji.text = targetNumber
        // 生成 gridSize×gridSize 的数组，每个数字从1到100随机选择
        val gridArray = generateRandomList(gridSize * gridSize,100)
        // After this call at least type cells contain the target, and there may be more, since
        // random cells can already match.
        cellNumbers = ensureContains(gridArray,type,targetNumber)
        initializeGame(true)
        countdownTimer.start()
    }

    fun initializeGame(showNumbers: Boolean) {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Margin grows with grid size: for a 5×5 grid it is 52 px per side, so on a 1080 px wide
        // screen each cell is (1080 - 104) / 5 = 195 px square.
        val margin = 8 * gridSize + 12 // Define some margin between cells
        val columnCount = gridSize
        val itemWidth = (screenWidth - margin * 2) / columnCount

        for (i in 0 until gridSize * gridSize) {
            val textView = TextView(this@HomePageEqualNumActivity).apply {
                textSize = 28f // Increase text size
                gravity = Gravity.CENTER
                setPadding( 8,8
                    ,8,8)

                if (showNumbers){
                    if (cellNumbers!![i] <= gridSize){
                        if (showNum == cellNumbers!![i]){
                            setBackgroundResource(R.mipmap.icon_item1)
                            text = cellNumbers!![i].toString()
                        }else{
                            setBackgroundResource(R.mipmap.icon_item1)
                            text = cellNumbers!![i].toString()
                        }
                    }else{
                        setBackgroundResource(R.mipmap.icon_item1)
                        text = cellNumbers!![i].toString()
                    }
                }else{
                    // With showNumbers false, cells get only the background and no text; initView
                    // always passes true.
                    setBackgroundResource(R.mipmap.icon_item1)
                }

                // Cells that do not match keep this listener, so tapping them again only repeats
                // the flip.
                setOnClickListener {
                    performFlipAnimation(this)
                    // This is a substring match, so with targetNumber "1" the cells 1, 10, 21 and
                    // 100 all count.
                    if (cellNumbers!![i].toString().contains(targetNumber)){
                        nextMatch ++
                        setOnClickListener(null) // 已找到的方格不再重复计数
                        setBackgroundResource(R.mipmap.icon_item3)
                        // nextMatch starts at 1, so the round is won on the type-th match. For
                        // example, with type 4 it is won when nextMatch reaches 5.
                        if (nextMatch == type+1){
                            countdownTimer.cancel() // 已完成：倒计时不再判失败、不再重复保存
                            when (type) {
                                // SerialConfig keeps the lowest time per type, so only a faster
                                // run replaces it; with progress 4200 and a stored 5100, the
                                // stored value becomes 4200.
                                3 -> if (progress < SerialConfig.equalNum3) SerialConfig.equalNum3 = progress
                                4 -> if (progress < SerialConfig.equalNum4) SerialConfig.equalNum4 = progress
                                5 -> if (progress < SerialConfig.equalNum5) SerialConfig.equalNum5 = progress
                                6 -> if (progress < SerialConfig.equalNum6) SerialConfig.equalNum6 = progress
                                7 -> if (progress < SerialConfig.equalNum7) SerialConfig.equalNum7 = progress
                                8 -> if (progress < SerialConfig.equalNum8) SerialConfig.equalNum8 = progress
                            }
                            saveTestResult()
                            // Finishing happens inside the callback passed to the dialog, so the
                            // activity stays open until that callback runs.
                            PayManager.showVipUpgradeDialog(this@HomePageEqualNumActivity,"isAd211", {
                                runOnUiThread({
                                    Log.e("EqualNum","Executing challenge finish")
                                    this@HomePageEqualNumActivity.finish()
                                })
                            })
                        }
                    }
                }
            }
            val layoutParams = GridLayout.LayoutParams().apply {
                width = itemWidth
                height = itemWidth
                rowSpec = GridLayout.spec(i / gridSize)
                columnSpec = GridLayout.spec(i % gridSize)
                setMargins(8, 8, 8, 8) // Adjust the margin as needed
            }
            textView.layoutParams = layoutParams
            binding.gridLayout.addView(textView)
        }
    }
    private fun performFlipAnimation(view: View) {
        val flipAnimation = ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f, 0f)
        flipAnimation.duration = 500
        flipAnimation.start()
    }

    // 生成随机数组，每个数字在1到maxValue之间
    fun generateRandomList(size: Int, maxValue: Int): List<Int> {
        // The upper bound of nextInt is exclusive, so maxValue + 1 makes maxValue itself
        // reachable.
        return List(size) { Random.nextInt(1, maxValue + 1) }
    }

    /**
     * Ends only if count does not exceed the list size; types up to 8 are well under the 25 or 36
     * cells.
     */
    fun ensureContains(list: List<Int>, count: Int, num: String): List<Int> {
        val mutableList = list.toMutableList()

        // 计算当前数组中包含 num 的数字的数量
        var containsCount = mutableList.count { it.toString().contains(num) }

        // 如果数量不足 count 个，替换数字
        while (containsCount < count) {
            // 随机选择一个位置来替换
            val randomIndex = Random.nextInt(mutableList.size)
            // The chosen index may already hold a match, so a replacement does not always raise
            // the count, which is why the loop recounts instead of incrementing.
            mutableList[randomIndex] = generateNumberWith(num)
            // 再次计算包含 num 的数字的数量
            containsCount = mutableList.count { it.toString().contains(num)}
        }

        return mutableList
    }

    fun generateNumberWith(num: String): Int {
        var number: Int
        // This ends only if num is a substring of some number from 1 to 100, which holds for every
        // targetNumber from 1 to 10.
        do {
            number = Random.nextInt(1, 101)
        } while (!number.toString().contains(num))
        return number
    }


    private fun saveTestResult() {
        // 成绩和准确率
        val accuracyValue: Int = ((nextMatch -1) * 100 /(type))

        // Reads the stored best for this type rather than the current progress, so a run that ends
        // without a win still shows the earlier best.
        val gradeValue: Long = when (type) {
            3 -> SerialConfig.equalNum3  // 数值越大表示成绩越差
            4 -> SerialConfig.equalNum4
            5 -> SerialConfig.equalNum5
            6 -> SerialConfig.equalNum6
            7 -> SerialConfig.equalNum7
            8 -> SerialConfig.equalNum8
            else -> Long.MAX_VALUE
        }
        // Times are in milliseconds, so a best time not under this size's limit (10 s, or 20 s above
        // 5x5), including the Long.MAX_VALUE fallback, is shown as "未完成".
        val grade = if (gradeValue >= totalTime) "未完成" else StringUtils.formatTime(gradeValue) + " s"
        // 保存测试结果
        TestDataManager.saveTestRecord(
            this@HomePageEqualNumActivity,
            "相同数字",
            R.drawable.ic_equals,
            R.drawable.gradient_03,
            "难度: ",
            "${gridSize}×${gridSize}",
            "最佳: ",
            grade,
            TestRecordAdapter.TestType.NUMBER_SEARCH, // 记录类型为数字测试
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from saving and calling finish after the activity is
        // gone.
        countdownTimer.cancel() // 确保倒计时器资源释放

    }
    override fun onBackPressed() {
        // Saving comes before super because the default back handling closes the activity.
        saveTestResult()
        super.onBackPressed()
    }
}
