/*
 * Fills the home screen with four fixed recommended-test cards and three quick statistics, all
 * derived from stored test records. initData builds the card list and wires the click handlers,
 * and initView attaches the adapter to the RecyclerView. loadRealTestData reads every record on a
 * worker thread, turns them into display strings, then posts them to the main thread, where each
 * card is replaced by position. Positions 0–3 are a shared contract between the list order, the
 * click branches and the score updates, so reordering one means reordering all three. Resume and
 * pause are forwarded to MobclickAgent.
 */
package com.albevex.human.homepage

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineFragment
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.FragmentHomepageBinding
import com.albevex.human.homepage.adapter.RecommendedTestAdapter
import com.albevex.human.homepage.bean.RecommendedTestBean
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.CommonUtils
import com.albevex.human.utils.TestDataManager
import com.umeng.analytics.MobclickAgent
import java.util.Calendar

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage){

    private val recommendedTestAdapter = RecommendedTestAdapter()
    /**
     * Holds the cards in a fixed order: Schulte, shooting, reaction, number memory.
     * loadRealTestData replaces entries in place with updated copies.
     */
    var mRecommendedTests = ArrayList<RecommendedTestBean>()
    private var num = SerialConfig.adNum

    override fun initData() {
        // Clearing first keeps repeated initData calls from stacking duplicate cards.
        mRecommendedTests.clear()

        mRecommendedTests.add(RecommendedTestBean(R.drawable.table_cells_solid, R.drawable.gradient_01, "舒尔特方格", "注意力与反应速度测试",4.9f, "最佳时间", "暂无数据"))
        mRecommendedTests.add(RecommendedTestBean(R.drawable.crosshairs_solid, R.drawable.gradient_02, "射击训练", "手眼协调能力测试", 4.8f, "耗时", "暂无数据"))
        mRecommendedTests.add(RecommendedTestBean(R.drawable.bolt_solid, R.drawable.gradient_03, "反应测试", "纯反应速度测量",4.7f, "最快反应", "暂无数据"))
        mRecommendedTests.add(RecommendedTestBean(R.drawable.brain_solid, R.drawable.gradient_04, "数字记忆", "工作记忆容量测试", 4.6f, "记忆长度", "暂无数据"))


        recommendedTestAdapter.setData(mRecommendedTests)
        // The click position selects the test. Position 0 opens directly. Positions 1–3 first go
        // through PayManager's dialog, each with its own key, and navigate only from the callback.
        recommendedTestAdapter.setOnItemClickListener {
            when(it){
                0 ->{
                    logViewEvent("game_view10")
                    SchulteIntroActivity.start(requireContext())
                }

                1 -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd9", {
                        // The navigation is posted to the UI thread, so it runs on the main thread
                        // whichever thread invokes the callback.
                        requireActivity().runOnUiThread {
                            Log.e("HomePageFragment", "Navigating to Shooting training")
                            logViewEvent("game_view9")
                            ShootingIntroActivity.start(requireContext())
                        }
                    })
                }

                2 -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd1", {
                        requireActivity().runOnUiThread {
                            Log.e("HomePageFragment", "Navigating to Reaction test")
                            logViewEvent("game_view1")
                            // Mode 1 of HomePageStartActivity is used for the reaction card, and
                            // mode 0 for number memory.
                            HomePageStartActivity.start(requireActivity(), 1, mRecommendedTests[it].title)
                        }
                    })
                }
                3 -> {
                    // 数字记忆
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd0", {
                        requireActivity().runOnUiThread {
                            Log.e("HomePageFragment", "Navigating to Num memory")
                            logViewEvent("game_view0")
                            HomePageStartActivity.start(requireActivity(), 0, mRecommendedTests[it].title)
                        }
                    })
                }
                else ->{
                    // Any position past the four cards opens mode 0 without the dialog.
                    HomePageStartActivity.start(requireActivity(), 0, mRecommendedTests[it].title)
                }
            }
        }

        binding.btnViewAll.setOnClickListener {
            // The view-all button is gated the same way, and then CommonUtils.switchFragment(1)
            // changes tabs.
            PayManager.showVipUpgradeDialog(requireActivity(),"isAdAll", {
                requireActivity().runOnUiThread {
                    Log.e("HomePageFragment", "Switching to GameFragment")
                    CommonUtils.switchFragment(1)
                }
            })
        }

        // 加载实际的测试数据
        loadRealTestData()
    }

    override fun initView() {
        binding.rvRecommendedTests.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recommendedTestAdapter
        }
    }
    override fun onResume() {
        super.onResume()
        // 每次回到主页面时刷新数据
        loadRealTestData()
        MobclickAgent.onResume(requireContext())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(requireContext())
    }

    fun logViewEvent(what:String){
        MobclickAgent.onEvent(requireContext(),what)
    }

    /**
     * 加载实际的测试数据并更新UI
     */
    private fun loadRealTestData() {
        // Returns early if the fragment is detached. The non-null context is captured for the
        // worker thread, which only reads records and never touches views.
        val context = context ?: return

        // 在后台线程执行数据查询
        Thread {
            try {
                // 获取所有测试记录
                val allRecords = TestDataManager.getAllTestRecords(context)

                // 1. 今日完成（今天的测试数量）
                val todayCount = getTodayTestCount(allRecords)

                // 2. 平均反应（所有测试的平均反应时间，单位：ms）
                // Only the reaction times stored in ms count; task durations in seconds do not.
                val reactionTimesMs = allRecords.filter { it.scoreValue1.contains("ms") }
                    .mapNotNull { extractTimeInMs(it.scoreValue1) ?: extractTimeInMs(it.scoreValue2) }

                val avgReactionMs = if (reactionTimesMs.isNotEmpty()) {
                    // The average is truncated toward zero, so times of 250 and 301 average 275.5
                    // and display as 275.
                    reactionTimesMs.average().toInt()
                } else {
                    0
                }

                // 3. 最佳分数（最快反应时间，单位：ms）
                val bestScore = if (reactionTimesMs.isNotEmpty()) {
                    // The list is non-empty here, so this yields the fastest time. The Int? type
                    // is why the display code later defaults null to 0.
                    reactionTimesMs.minOrNull()
                } else {
                    0
                }

                // 4. 推荐测试的数据
                
                // 舒尔特方格
                // 统一转换为秒为单位再计算最小值
                val schulteRecords = allRecords.filter { it.testType == TestRecordAdapter.TestType.SCHULTE_GRID }
                
                // 从四种难度类型中获取所有时间（都是毫秒单位）
                val schulteBestTimes = mutableListOf<Long>()
                // Each stored best time counts only if it lies from 1 up to 999,999 ms. Zero,
                // negatives and larger values are ignored.
                if (SerialConfig.childer3 in 1 until 1000000) {
                    schulteBestTimes.add(SerialConfig.childer3)
                }
                if (SerialConfig.childer5 in 1 until 1000000) {
                    schulteBestTimes.add(SerialConfig.childer5)
                }
                if (SerialConfig.childer7 in 1 until 1000000) {
                    schulteBestTimes.add(SerialConfig.childer7)
                }
                if (SerialConfig.childer9 in 1 until 1000000) {
                    schulteBestTimes.add(SerialConfig.childer9)
                }

                // Record times and stored times are merged in seconds and the smallest wins. For
                // example, a record of "10.2s" and a stored 12345 ms (12.345 s) give "10.2s".
                val schulteValue = if (schulteRecords.isNotEmpty() || schulteBestTimes.isNotEmpty()) {
                    // 获取所有时间（包括记录和 SerialConfig 中的），统一转换为秒
                    val allTimes = mutableListOf<Double>()
                    
                    // 从记录中获取时间（scoreValue2）
                    val recordTimes = schulteRecords
                        .mapNotNull { extractTimeInSeconds(it.scoreValue2) }
                    allTimes.addAll(recordTimes)
                    
                    // 从 SerialConfig 中获取时间（毫秒单位，转换为秒）
                    val storageTimes = schulteBestTimes.map { it / 1000.0 }
                    allTimes.addAll(storageTimes)
                    
                    if (allTimes.isNotEmpty()) {
                        val minTime = allTimes.minOrNull()!!
                        // One decimal place. The placeholder string is used when nothing parsed.
                        String.format("%.1fs", minTime)
                    } else {
                        "暂无数据"
                    }
                } else {
                    "暂无数据"
                }

                // 射击训练
                val shootingRecords = allRecords.filter { it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING }
                
                // The stored quick-click time counts only above 5000 ms, matching the 5.0 s floor
                // applied to records below.
                val shootingValue = if (shootingRecords.isNotEmpty() || SerialConfig.quickClick > 5000) {
                    val times = shootingRecords
                        .mapNotNull { extractTimeInSeconds(it.scoreValue1) }
                        .filter { it >= 5.0 }
                        .toMutableList()
                    
                    // 如果快速点击的时间有效则加入（毫秒转换为秒），否则忽略
                    if (SerialConfig.quickClick > 5000) {
                        // Milliseconds are converted to seconds, so 7340 becomes 7.34 and displays
                        // as "7.3s".
                        times.add(SerialConfig.quickClick / 1000.0)
                    }
                    
                    if (times.isNotEmpty()) {
                        val fastestTime = times.minOrNull()!!
                        String.format("%.1fs", fastestTime)
                    } else {
                        "暂无数据"
                    }
                } else {
                    "暂无数据"
                }

                // 反应测试
                val reactionTypeRecords = allRecords.filter { it.testType == TestRecordAdapter.TestType.REACTION_TEST }
                
                val reactionValue = if (reactionTypeRecords.isNotEmpty()) {
                    val times = reactionTypeRecords
                        .mapNotNull { extractTimeInMs(it.scoreValue1) ?: extractTimeInMs(it.scoreValue2) }
                    
                    if (times.isNotEmpty()) {
                        val fastestTime = times.minOrNull()!!
                        "${fastestTime}ms"
                    } else {
                        "暂无数据"
                    }
                } else {
                    "暂无数据"
                }

                // 数字记忆
                val numberMemoryRecords = allRecords.filter { it.testType == TestRecordAdapter.TestType.NUMBER_MEMORY }
                
                val numberMemoryValue = if (numberMemoryRecords.isNotEmpty()) {
                    val digits = numberMemoryRecords
                        .mapNotNull { extractNumberValue(it.scoreValue1) ?: extractNumberValue(it.scoreValue2) }
                    
                    if (digits.isNotEmpty()) {
                        val maxDigits = digits.maxOrNull()
                        if (maxDigits != null) {
                            "${maxDigits.toInt()}"
                        } else {
                            "暂无数据"
                        }
                    } else {
                        "暂无数据"
                    }
                } else {
                    "暂无数据"
                }

                // 在主线程更新UI
                activity?.runOnUiThread {
                    // The worker may finish after the view is destroyed. Skipping here avoids
                    // touching binding once the fragment no longer has a view.
                    if (!isAdded || view == null) return@runOnUiThread

                    // 更新快捷统计
                    binding.tvTodayCount.text = "$todayCount"
                    binding.tvAvgReaction.text = if (avgReactionMs > 0) "${avgReactionMs}ms" else "0ms"
                    // Null and non-positive best scores both show "0ms".
                    binding.tvBestScore.text = if ((bestScore ?: 0) > 0) "${bestScore}ms" else "0ms"

                    // 更新推荐测试的数据
                    if (mRecommendedTests.size >= 4) {
                        mRecommendedTests[0] = mRecommendedTests[0].copy(score = schulteValue)
                        mRecommendedTests[1] = mRecommendedTests[1].copy(score = shootingValue)
                        mRecommendedTests[2] = mRecommendedTests[2].copy(score = reactionValue)
                        mRecommendedTests[3] = mRecommendedTests[3].copy(score = numberMemoryValue)
                        // The whole list is handed back to the adapter so the new scores are
                        // displayed.
                        recommendedTestAdapter.setData(mRecommendedTests)
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading or parsing is logged, and the previous values stay on
                // screen.
                Log.e("HomePageFragment", "Error loading data", e)
            }
        }.start()
    }

    /**
     * 统计今日完成的测试数量
     */
    private fun getTodayTestCount(records: List<TestRecordAdapter.TestRecord>): Int {
        val today = Calendar.getInstance()
        // The fields are truncated to local midnight at the start of the current day.
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val todayStart = today.timeInMillis

        val tomorrow = Calendar.getInstance()
        // Adding one day to DAY_OF_YEAR rolls over month and year ends, so the next midnight is
        // correct on the 31st or on December 31.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        tomorrow.set(Calendar.HOUR_OF_DAY, 0)
        tomorrow.set(Calendar.MINUTE, 0)
        tomorrow.set(Calendar.SECOND, 0)
        tomorrow.set(Calendar.MILLISECOND, 0)
        val todayEnd = tomorrow.timeInMillis

        // The range is half-open: a record at 23:59:59.999 counts, one at the next midnight does
        // not.
        return records.count { record ->
            try {
                val recordTime = record.timestamp
                recordTime >= todayStart && recordTime < todayEnd
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * 从分数值字符串中提取毫秒数
     * 例如: "456 ms" -> 456
     *       "1.50 s" -> 1500
     */
    private fun extractTimeInMs(value: String): Int? {
        // Milliseconds are parsed as integers only, so "456 ms" gives 456 and "456.7ms" gives
        // null. Any other string containing "s" is read as seconds and truncated to whole
        // milliseconds, so "1.50 s" gives 1500.
        return when {
            value.contains("ms") -> {
                value.replace("ms", "").trim().toIntOrNull()
            }
            value.contains("s") && !value.contains("ms") -> {
                // 假设是秒，转换为毫秒
                val seconds = value.replace("s", "").trim().toDoubleOrNull()
                if (seconds != null) {
                    (seconds * 1000).toInt()
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * 从分数值字符串中提取百分比
     */
    private fun extractPercentage(value: String): Double? {
        return if (value.contains("%")) {
            value.replace("%", "").trim().toDoubleOrNull()
        } else {
            null
        }
    }

    /**
     * 从分数值字符串中提取数字
     */
    private fun extractNumberValue(value: String): Double? {
        // Matches the first integer or decimal anywhere in the string. A string with no digits
        // returns null.
        val regex = Regex("(\\d+(\\.\\d+)?)")
        val match = regex.find(value)
        return match?.groupValues?.get(1)?.toDoubleOrNull()
    }

    /**
     * 从scoreValue字符串中提取秒数
     */
    private fun extractTimeInSeconds(scoreValue: String): Double? {
        // The seconds branch is checked first and excludes "ms". For example, "12.3s" gives 12.3
        // and "456ms" gives 0.456.
        return when {
            scoreValue.contains("s") && !scoreValue.contains("ms") -> {
                scoreValue.replace("s", "").trim().toDoubleOrNull()
            }
            scoreValue.contains("ms") -> {
                scoreValue.replace("ms", "").trim().toDoubleOrNull()?.let { it / 1000.0 }
            }
            else -> null
        }
    }
}
