/*
 * Shows stored test records in two tabs. The history tab lists the latest record of each test type
 * and can be narrowed to all, last week or last month records. The analytics tab shows a four-axis
 * ability radar chart, a seven-day line chart of test counts and per-ability score texts. Records
 * are read again from TestDataManager on every load, resume, filter change and tab switch: the
 * list passes through filterLatestRecordsByType, while the statistics, charts and scores use every
 * record. Ability scores come from parsing each record's free-text score strings (percent, ms,
 * seconds, a/b ratios, level and grid text) and mapping them onto 0–100 with separate rules per
 * ability. The current filter is not kept in a field but read back from the filter labels'
 * background alpha, and the popup's open state lives in isFilterPopupShowing.
 */
package com.albevex.human.classes

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.albevex.human.R
import com.albevex.human.base.EngineFragment
import com.albevex.human.databinding.FragmentClassBinding
import com.albevex.human.utils.TestDataManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    /**
     * Assigned only in initView. Because the property is lateinit, initView has to run before
     * initData, onResume or any handler reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var testRecordAdapter: TestRecordAdapter
    /**
     * Mirrors whether cvFilterPopup is visible. toggleFilterPopup flips it, and switchTab(1)
     * forces both to hidden. Any new code that shows or hides the popup has to update this flag as
     * well, or the next toggle will go the wrong way.
     */
    private var isFilterPopupShowing = false
    
    override fun initView() {
        // 设置RecyclerView
        testRecordAdapter = TestRecordAdapter()
        binding.rvHistory.adapter = testRecordAdapter
        
        // 设置点击事件，跳转到历史详情页
        testRecordAdapter.setOnItemClickListener { testRecord ->
            val intent = Intent(requireContext(), TestHistoryDetailActivity::class.java)
            // The detail screen receives only the tapped record's type and name, under the keys
            // "test_type" and "test_name", and the receiving activity has to read the same keys.
            intent.putExtra("test_type", testRecord.testType)
            intent.putExtra("test_name", testRecord.testName)
            startActivity(intent)
        }
        
        // Tab切换
        binding.tvTabHistory.setOnClickListener { switchTab(0) }
        binding.tvTabAnalytics.setOnClickListener { switchTab(1) }
        
        // 筛选功能
        binding.cvFilter.setOnClickListener { toggleFilterPopup() }
        // Each filter option applies its filter first and then calls toggleFilterPopup, which
        // flips isFilterPopupShowing; with the popup open, that closes it.
        binding.tvFilterAll.setOnClickListener { 
            applyFilter("all")
            toggleFilterPopup()
        }
        binding.tvFilterWeek.setOnClickListener { 
            applyFilter("week")
            toggleFilterPopup()
        }
        binding.tvFilterMonth.setOnClickListener { 
            applyFilter("month")
            toggleFilterPopup()
        }
        
        // 检查雷达图控件是否存在
        try {
            // Only logs whether the radar chart exists in the layout. Nothing is stored, and the
            // chart is looked up by id again wherever it is drawn.
            val radarChart = binding.root.findViewById<RadarChart>(R.id.radar_chart)
            if (radarChart != null) {
                Log.d("ClassFragment", "雷达图控件找到，初始化成功")
            } else {
                Log.e("ClassFragment", "雷达图控件为null，请检查布局文件")
            }
        } catch (e: Exception) {
            Log.e("ClassFragment", "雷达图初始化失败: ${e.message}", e)
        }
        
        Log.d("ClassFragment", "ClassFragment初始化完成")
    }
    
    /**
     * The list is loaded before switchTab(0) because that branch reads testRecordAdapter.itemCount
     * to decide whether the empty-history view shows.
     */
    override fun initData() {
        // 加载数据
        loadRecords()
        // 默认显示测试历史
        switchTab(0)
    }
    
    override fun onResume() {
        super.onResume()
        // 页面恢复时刷新数据
        val testRecords = TestDataManager.getAllTestRecords(requireContext())
        // Storage is read again so that records saved while this screen was in the background
        // appear. The totals and reaction statistics are computed from all of these records.
        updateStatistics(testRecords)
        
        // 筛选最新记录
        val latestRecords = filterLatestRecordsByType(testRecords)
        // For now the list holds the latest record per type taken from all records. When the
        // history tab is showing, the else branch below reapplies whichever filter label is
        // selected, which replaces this list with the week or month view if one was chosen.
        testRecordAdapter.setData(latestRecords)
        
        // 确保显示列表（如果有数据）
        val hasRecords = latestRecords.isNotEmpty()
        // The list and empty view are only touched while the analytics board is hidden, so they
        // are not made visible on top of the board.
        if (binding.llAnalytics.visibility != View.VISIBLE) {
            // 如果当前不是显示数据看板，则显示/隐藏列表
            binding.rvHistory.visibility = if (hasRecords) View.VISIBLE else View.GONE
            binding.llEmptyHistory.visibility = if (hasRecords) View.GONE else View.VISIBLE
        }
        
        // 如果当前显示的是数据看板，则更新图表
        if (binding.llAnalytics.visibility == View.VISIBLE) {
            Log.d("ClassFragment", "onResume: 当前显示数据看板，刷新图表数据")
            // initCharts already ends by calling updateAbilityData with all stored records, so the
            // call after it computes the scores again from the records read above.
            initCharts()
            updateAbilityData(testRecords)
        } else {
            // 如果当前显示的是测试历史，确保UI状态一致
            updateHistoryListByCurrentFilter()
        }
    }
    
    /**
     * 根据当前选中的筛选标签更新历史列表
     */
    private fun updateHistoryListByCurrentFilter() {
        // 检查当前哪个筛选选项被选中（通过背景透明度判断）
        val currentFilter = when {
            // The selected filter is read back from the tab backgrounds. The selected tab carries
            // #33ffffff, whose alpha is 0x33 (51), and the others carry TRANSPARENT (alpha 0). The
            // first tab with a nonzero alpha wins. With no background, or all at zero, this falls
            // back to "all".
            binding.tvFilterAll.background?.alpha != null && binding.tvFilterAll.background.alpha > 0 -> "all"
            binding.tvFilterWeek.background?.alpha != null && binding.tvFilterWeek.background.alpha > 0 -> "week"
            binding.tvFilterMonth.background?.alpha != null && binding.tvFilterMonth.background.alpha > 0 -> "month"
            else -> "all" // 默认
        }
        
        // 应用当前筛选
        applyFilter(currentFilter)
        
        // 确保选中状态正确显示
        binding.tvFilterAll.setBackgroundColor(if (currentFilter == "all") Color.parseColor("#33ffffff") else Color.TRANSPARENT)
        binding.tvFilterWeek.setBackgroundColor(if (currentFilter == "week") Color.parseColor("#33ffffff") else Color.TRANSPARENT)
        binding.tvFilterMonth.setBackgroundColor(if (currentFilter == "month") Color.parseColor("#33ffffff") else Color.TRANSPARENT)
    }
    
    /**
     * 切换Tab
     * @param tabIndex 0-测试历史，1-数据看板
     */
    private fun switchTab(tabIndex: Int) {
        // Any index other than 0 takes the analytics branch. In the history branch, the list
        // itself is not reloaded; it keeps whatever the adapter last received.
        if (tabIndex == 0) {
            // 测试历史
            binding.tvTabHistory.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.tvTabHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_667EEA))
            binding.tvTabAnalytics.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_33000000)
            binding.tvTabAnalytics.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            
            binding.rvHistory.visibility = View.VISIBLE
            // rvHistory is made visible in every case here, while llEmptyHistory follows the
            // adapter's current item count; with 0 items the empty view shows as well.
            binding.llEmptyHistory.visibility = if (testRecordAdapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.llAnalytics.visibility = View.GONE
            binding.cvFilter.visibility = View.VISIBLE
        } else {
            // 数据看板
            binding.tvTabHistory.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.color_33000000)
            binding.tvTabHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvTabAnalytics.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
            binding.tvTabAnalytics.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_667EEA))
            
            binding.rvHistory.visibility = View.GONE
            binding.llEmptyHistory.visibility = View.GONE
            binding.llAnalytics.visibility = View.VISIBLE
            binding.cvFilter.visibility = View.GONE
            binding.cvFilterPopup.visibility = View.GONE
            // The popup is hidden and the flag cleared together. Hiding only the view would leave
            // the flag true, and the first tap on cvFilter after returning to history would then
            // keep the popup hidden instead of opening it.
            isFilterPopupShowing = false
            
            // 切换到数据看板时初始化图表
            initCharts()
            
            // 强制刷新数据 - 获取所有最新数据
            val testRecords = TestDataManager.getAllTestRecords(requireContext())
            Log.d("ClassFragment", "切换到数据看板，强制刷新数据，记录数量: ${testRecords.size}")
            Log.d("ClassFragment", "所有测试记录类型: ${testRecords.map { it.testType }.distinct()}")
            
            val hasVisualMemory = testRecords.any { it.testType == TestRecordAdapter.TestType.VISUAL_MEMORY }
            val hasChimpTest = testRecords.any { it.testType == TestRecordAdapter.TestType.CHIMP_TEST }
            val hasSequenceMemory = testRecords.any { it.testType == TestRecordAdapter.TestType.SEQUENCE_MEMORY }
            val hasXingXing = testRecords.any { it.testType == TestRecordAdapter.TestType.XING_XING }
            Log.d("ClassFragment", "是否有视觉记忆: $hasVisualMemory, 是否有黑猩猩测试: $hasChimpTest, 是否有顺序记忆: $hasSequenceMemory, 是否有星星连线: $hasXingXing")
            
            // The ability scores use every stored record, not the filtered or latest-per-type
            // list. They were already computed once inside initCharts just above.
            updateAbilityData(testRecords)
        }
    }
    
    /**
     * 切换筛选弹窗显示
     */
    private fun toggleFilterPopup() {
        // The flag is flipped before the visibility is set, so starting from the initial false
        // state, the first call shows the popup.
        isFilterPopupShowing = !isFilterPopupShowing
        binding.cvFilterPopup.visibility = if (isFilterPopupShowing) View.VISIBLE else View.GONE
    }
    
    /**
     * 筛选每个测试类型的最新记录
     */
    private fun filterLatestRecordsByType(records: List<TestRecordAdapter.TestRecord>): List<TestRecordAdapter.TestRecord> {
        // Keyed by test type, so the result holds at most one record per type, and an empty input
        // gives an empty list.
        val latestRecordsMap = mutableMapOf<TestRecordAdapter.TestType, TestRecordAdapter.TestRecord>()
        
        // 遍历所有记录，保留每个类型的最新记录
        records.forEach { record ->
            val existingRecord = latestRecordsMap[record.testType]
            // A record replaces the kept one only with a strictly later timestamp, so on equal
            // timestamps the record met first stays. For example, type A at 100 and 300 and type B
            // at 200 give A@300 and B@200, which the sort below returns in the order A, B.
            if (existingRecord == null || record.timestamp > existingRecord.timestamp) {
                latestRecordsMap[record.testType] = record
            }
        }
        
        // 返回按时间倒序排列的最新记录
        return latestRecordsMap.values.toList().sortedByDescending { it.timestamp }
    }
    
    /**
     * 应用筛选
     * @param filterType "all", "week", "month"
     */
    private fun applyFilter(filterType: String) {
        // Any string other than "week" or "month" falls through to all records. The bounds of the
        // week and month windows are decided inside TestDataManager.
        val filteredRecords = when (filterType) {
            "week" -> TestDataManager.getLastWeekTestRecords(requireContext())
            "month" -> TestDataManager.getLastMonthTestRecords(requireContext())
            else -> TestDataManager.getAllTestRecords(requireContext())
        }
        
        // 筛选每个类型的最新记录
        val latestFilteredRecords = filterLatestRecordsByType(filteredRecords)
        
        // The date filter runs before the latest-per-type step. As a result, "week" shows each
        // type's newest record inside that window, and a type with no record in the window is left
        // out entirely.
        testRecordAdapter.setData(latestFilteredRecords)
        
        // 更新空状态显示
        val hasRecords = latestFilteredRecords.isNotEmpty()
        binding.rvHistory.visibility = if (hasRecords) View.VISIBLE else View.GONE
        binding.llEmptyHistory.visibility = if (hasRecords) View.GONE else View.VISIBLE
        
        // 更新筛选标签的选中状态
        binding.tvFilterAll.setBackgroundColor(if (filterType == "all") Color.parseColor("#33ffffff") else android.graphics.Color.TRANSPARENT)
        // The selected label gets #33ffffff and the others TRANSPARENT.
        // updateHistoryListByCurrentFilter later reads this alpha back, so these backgrounds are
        // the only record of which filter is current. An unknown filterType leaves every label
        // clear, which is then read back as "all".
        binding.tvFilterWeek.setBackgroundColor(if (filterType == "week") Color.parseColor("#33ffffff") else android.graphics.Color.TRANSPARENT)
        binding.tvFilterMonth.setBackgroundColor(if (filterType == "month") Color.parseColor("#33ffffff") else android.graphics.Color.TRANSPARENT)
    }
    
    /**
     * 初始化图表
     */
    private fun initCharts() {
        // 初始化雷达图
        initRadarChart()
        
        // 初始化趋势图
        initTrendChart()
        
        // 更新能力值数据
        updateAbilityData(TestDataManager.getAllTestRecords(requireContext()))
    }
    
    /**
     * 初始化雷达图
     */
    private fun initRadarChart() {
        // Setup is wrapped so that any failure, including a null chart from findViewById throwing
        // on its first property access, is logged instead of stopping initCharts before the trend
        // chart.
        try {
            val radarChart = binding.root.findViewById<RadarChart>(R.id.radar_chart)
            
            // 基础配置
            radarChart.description.isEnabled = false
            radarChart.webLineWidth = 1f
            radarChart.webColor = Color.parseColor("#666666")
            radarChart.webLineWidthInner = 1f
            radarChart.webColorInner = Color.parseColor("#666666")
            radarChart.webAlpha = 100
            
            // 设置图例
            radarChart.legend.isEnabled = false
            
            // 创建默认数据（如果没有数据时显示空白）
            val entries = ArrayList<RadarEntry>()
            // These four entries are zero placeholders until updateAbilityData runs. Their order
            // sets the axis order and must match the labels below and the argument order of
            // updateRadarChartData: reaction, memory, coordination, visual.
            entries.add(RadarEntry(0f)) // 反应速度
            entries.add(RadarEntry(0f)) // 记忆能力
            entries.add(RadarEntry(0f)) // 手眼协调
            entries.add(RadarEntry(0f)) // 视觉能力
            
            val dataSet = RadarDataSet(entries, "能力值")
            dataSet.color = ContextCompat.getColor(requireContext(), R.color.color_3B82F6)
            dataSet.fillColor = Color.parseColor("#033B82F6")
            dataSet.setDrawFilled(true)
            dataSet.fillAlpha = 180
            dataSet.lineWidth = 2f
            dataSet.isDrawHighlightCircleEnabled = true
            dataSet.setDrawHighlightIndicators(false)
            
            // 设置X轴标签
            val labels = arrayOf("反应速度", "记忆能力", "手眼协调", "视觉能力")
            val xAxis = radarChart.xAxis
            // IndexAxisValueFormatter shows labels[index] for each entry index, so the array has
            // to keep the same length and order as the entries.
            xAxis.valueFormatter = IndexAxisValueFormatter(labels)
            xAxis.textSize = 12f
            xAxis.textColor = Color.parseColor("#666666")
            
            // 设置Y轴
            val yAxis = radarChart.yAxis
            // A fixed 0–100 scale means each ability plots against 100, not against an auto-scaled
            // maximum taken from the current values.
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 100f
            // Forced to exactly five labels, spread evenly between the minimum and maximum set
            // above.
            yAxis.setLabelCount(5, true)
            yAxis.textColor = Color.parseColor("#AAFFFFFF")
            
            // 创建数据对象
            val radarData = RadarData(dataSet)
            radarData.setValueTextSize(8f)
            // Values are not drawn on the web; the numbers appear in the score text views filled
            // in by updateAbilityData.
            radarData.setDrawValues(false)
            radarChart.data = radarData
            
            // 刷新图表
            radarChart.invalidate()
            
            Log.d("ClassFragment", "雷达图初始化成功")
        } catch (e: Exception) {
            Log.e("ClassFragment", "初始化雷达图失败: ${e.message}", e)
        }
    }
    
    /**
     * 初始化趋势图
     */
    private fun initTrendChart() {
        // Rebuilt in full on each call. The labels come from today's date and the counts from all
        // stored records, so the chart shifts by a day after midnight at the next refresh.
        val lineChart = binding.trendChart
        
        // 基本设置
        lineChart.description.isEnabled = false
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(true)
        lineChart.setDrawGridBackground(false)
        lineChart.setPinchZoom(true)
        
        // 图例设置
        lineChart.legend.isEnabled = false
        
        // 背景设置
        lineChart.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        
        // 获取每天的标签
        val labels = getLastSevenDaysLabels()
        
        // X轴设置
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#666666")
        xAxis.setDrawGridLines(false)
        // Entry x values are the indexes 0..6, so labels[i] is the date of counts[i]. Both helpers
        // put six days ago at index 0 and today at index 6, and they must keep that same order.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        
        // Y轴设置
        val leftAxis = lineChart.axisLeft
        leftAxis.textColor = Color.parseColor("#666666")
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = Color.parseColor("#666666")
        // Only the minimum is fixed, so the top of the axis grows with the busiest day.
        leftAxis.axisMinimum = 0f
        
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false
        
        // 创建数据集
        val weeklyTestCounts = getWeeklyTestCounts(TestDataManager.getAllTestRecords(requireContext()))
        val entries = ArrayList<Entry>()
        
        // 为每一天添加数据点
        for (i in 0 until 7) {
            // getWeeklyTestCounts always returns seven counts, so indexes 0..6 are in range.
            entries.add(Entry(i.toFloat(), weeklyTestCounts[i].toFloat()))
        }
        
        // 创建数据集
        val dataSet = LineDataSet(entries, "每日测试次数")
        dataSet.color = ContextCompat.getColor(requireContext(), R.color.color_3B82F6)
        dataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.color_3B82F6))
        dataSet.lineWidth = 2f
        dataSet.circleRadius = 3f
        dataSet.setDrawCircleHole(false)
        dataSet.valueTextSize = 9f
        dataSet.setDrawFilled(true)
        dataSet.fillColor = Color.parseColor("#033B82F6")
        dataSet.fillAlpha = 100
        dataSet.setDrawValues(true)
        dataSet.valueTextColor = Color.parseColor("#AAFFFFFF")
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        
        // 创建数据对象
        val lineData = LineData(dataSet)
        
        // 设置数据
        lineChart.data = lineData
        lineChart.invalidate()
    }
    
    /**
     * 获取最近7天的日期标签
     */
    private fun getLastSevenDaysLabels(): Array<String> {
        // The pattern has no year, so a week that crosses New Year reads, for example, 12-29
        // through 01-04.
        val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        
        // 格式化最近7天的日期
        val dates = Array(7) { "" }
        
        // The first pass moves back six days and each later pass moves forward one. With today at
        // 03-10, the array is 03-04, 03-05, …, 03-10, with today at index 6. Calendar.add carries
        // across month and year ends.
        for (i in 0..6) {
            // 设置日期偏移，从6天前到今天
            if (i == 0) {
                calendar.add(Calendar.DAY_OF_YEAR, -6) // 从6天前开始
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, 1) // 然后每次增加1天
            }
            dates[i] = dateFormat.format(calendar.time)
        }
        
        return dates
    }
    
    /**
     * 获取最近7天的测试次数数据（按天分组）
     */
    private fun getWeeklyTestCounts(records: List<TestRecordAdapter.TestRecord>? = null): List<Int> {
        // 如果没有传入记录，则获取所有测试记录
        val allRecords = records ?: TestDataManager.getAllTestRecords(requireContext())
        
        // 准备7天的数据，每一天初始计数为0
        val counts = MutableList(7) { 0 }
        
        // 当前时间
        val calendar = Calendar.getInstance()
        
        // 获取今天0点的时间戳
        val todayCalendar = Calendar.getInstance()
        // Today's local midnight anchors the whole window. The current time held in calendar is
        // used only in the debug log.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)
        val todayMidnight = todayCalendar.timeInMillis
        
        // 获取明天0点的时间戳
        val tomorrowCalendar = Calendar.getInstance()
        // A day is added before the time fields are cleared, so the result is the calendar's next
        // local midnight. That accounts for a 23- or 25-hour day across a daylight-saving change.
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1)
        tomorrowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        tomorrowCalendar.set(Calendar.MINUTE, 0)
        tomorrowCalendar.set(Calendar.SECOND, 0)
        tomorrowCalendar.set(Calendar.MILLISECOND, 0)
        val tomorrowMidnight = tomorrowCalendar.timeInMillis
        
        // 创建7天的开始时间点（从6天前到今天）
        val dayBoundaries = ArrayList<Long>(8)
        // Eight boundaries enclose seven days: b[i] = todayMidnight − (6 − i) days. So b[0] is six
        // days before today's midnight, b[6] is today's midnight, and b[7] (where 6 − i is −1) is
        // exactly 24 hours later until it is replaced by tomorrowMidnight below. The earlier
        // boundaries stay fixed 24-hour steps. The L on the last factor makes the product a Long;
        // the Int part reaches at most 6·86 400 = 518 400.
        for (i in 0..7) {
            val dayTimestamp = todayMidnight - (6-i) * 24 * 60 * 60 * 1000L
            dayBoundaries.add(dayTimestamp)
        }
        
        // 替换最后一个边界为明天凌晨，确保能包含今天的所有数据
        dayBoundaries[7] = tomorrowMidnight
        
        // 日期格式化器，用于调试
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        
        // 记录今天的凌晨时间和明天凌晨时间，用于调试
        Log.d("ClassFragment", "当前时间: ${sdf.format(java.util.Date(calendar.timeInMillis))}")
        Log.d("ClassFragment", "今天凌晨: ${sdf.format(java.util.Date(todayMidnight))}")
        Log.d("ClassFragment", "明天凌晨: ${sdf.format(java.util.Date(tomorrowMidnight))}")
        
        // 记录每天的凌晨时间戳，用于调试
        for (i in 0..7) {
            Log.d("ClassFragment", "时间戳[$i]: ${sdf.format(java.util.Date(dayBoundaries[i]))}")
        }
        
        // 统计每一天的测试次数
        allRecords.forEach { record ->
            try {
                /**
                 * Each record is handled in its own try, so an exception while logging or counting
                 * one record skips only that record and keeps the counts already made.
                 */
                val recordTimestamp = record.timestamp
                Log.d("ClassFragment", "记录时间戳: ${sdf.format(java.util.Date(recordTimestamp))}, 测试名称: ${record.testName}")
                
                // 确保记录在最近7天内（今天是最后一天）
                if (recordTimestamp >= dayBoundaries[0] && recordTimestamp < dayBoundaries[7]) {
                    // 确定记录属于哪一天
                    for (i in 0..6) {
                        // A record inside [b[0], b[7]) lands in the first day i with b[i] ≤ t <
                        // b[i+1]. For example, with T as today's midnight, a record at T − 36 h
                        // falls in [T − 48 h, T − 24 h), which is i = 4, the label two days before
                        // today. Records before b[0], or at or after tomorrow's midnight (future
                        // timestamps included), are not counted.
                        if (recordTimestamp >= dayBoundaries[i] && recordTimestamp < dayBoundaries[i+1]) {
                            counts[i] = counts[i] + 1
                            Log.d("ClassFragment", "记录分配到第${i+1}天，计数: ${counts[i]}")
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ClassFragment", "处理记录时出错: ${e.message}")
            }
        }
        
        // 打印每天的计数结果
        for (i in 0..6) {
            Log.d("ClassFragment", "第${i+1}天计数: ${counts[i]}")
        }
        
        // The result always has length 7, with index 0 six days ago and index 6 today; an empty
        // record list gives seven zeros.
        return counts
    }
    
    /**
     * 更新能力值数据
     */
    private fun updateAbilityData(testRecords: List<TestRecordAdapter.TestRecord> = emptyList()) {
        // 如果传入了测试记录，直接使用；否则重新获取所有记录
        val allRecords = if (testRecords.isEmpty()) {
            // An empty argument, including the default, makes this reload all stored records.
            // Callers therefore cannot force the zero state by passing an empty list; the defaults
            // show only when storage itself is empty.
            TestDataManager.getAllTestRecords(requireContext())
        } else {
            testRecords
        }
        
        // 如果没有测试记录，显示提示信息
        if (allRecords.isEmpty()) {
            // 显示默认值和提示
            Log.d("ClassFragment", "没有测试记录，显示默认值")
            // setDefaultAbilityValues also redraws the radar chart with all four values at zero.
            setDefaultAbilityValues()
            return
        }
        
        // 打印所有测试记录类型
        val allTypes = allRecords.map { it.testType }
        Log.d("ClassFragment", "所有测试记录类型: ${allTypes.distinct()}")
        
        // 检查是否有华容道和射击训练记录
        val hasHuaRong = allRecords.any { it.testType == TestRecordAdapter.TestType.HUA_RONG }
        val hasShootingTrainingRecords = allRecords.any { it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING }
        Log.d("ClassFragment", "是否有华容道记录: $hasHuaRong, 是否有射击训练记录: $hasShootingTrainingRecords")
        
        // 查看协调游戏记录详情
        val coordinationRecords = allRecords.filter { 
            it.testType == TestRecordAdapter.TestType.HUA_RONG || 
            it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING 
        }
        
        coordinationRecords.forEach { record ->
            Log.d("ClassFragment", "协调游戏记录: 类型=${record.testType}, 名称=${record.testName}, 值1=${record.scoreValue1}, 值2=${record.scoreValue2}")
        }
        
        // 计算各项能力值
        val reactionData = analyzeReactionTests(allRecords)
        // Each analyzer filters the full list down to its own test types, so one record can feed
        // several abilities. SHOOTING_TRAINING counts toward reaction and coordination, XING_XING
        // toward coordination and visual, and CHIMP_NUMBER toward memory and visual.
        val memoryData = analyzeMemoryTests(allRecords)
        val coordinationData = analyzeCoordinationTests(allRecords)
        val visualData = analyzeVisualTests(allRecords)
        
        // 更新雷达图
        updateRadarChartData(
            reactionData.first.toFloat(),
            memoryData.first.toFloat(),
            coordinationData.first.toFloat(),
            visualData.first.toFloat()
        )
        
        // 更新各项能力值显示
        binding.tvReactionScore.text = "${reactionData.first}%"
        // Each score shows as a whole number with a percent sign (86 becomes "86%"), with the
        // level text from the same Pair next to it.
        binding.tvReactionLevel.text = reactionData.second
        
        binding.tvMemoryScore.text = "${memoryData.first}%"
        binding.tvMemoryLevel.text = memoryData.second
        
        binding.tvCoordinationScore.text = "${coordinationData.first}%"
        binding.tvCoordinationLevel.text = coordinationData.second
        
        binding.tvVisualScore.text = "${visualData.first}%"
        binding.tvVisualLevel.text = visualData.second
        
        // 打印最终得分结果用于调试
        Log.d("ClassFragment", "最终得分: 反应=${reactionData.first}, 记忆=${memoryData.first}, 协调=${coordinationData.first}, 视觉=${visualData.first}")
    }

    /**
     * 设置默认能力值
     */
    private fun setDefaultAbilityValues() {
        // This is the same text as an analyzer returns when it finds no matching records: a score
        // of 0 and the no-data level text.
        binding.tvReactionScore.text = "0%"
        binding.tvReactionLevel.text = "暂无数据"
        binding.tvMemoryScore.text = "0%"
        binding.tvMemoryLevel.text = "暂无数据"
        binding.tvCoordinationScore.text = "0%"
        binding.tvCoordinationLevel.text = "暂无数据"
        binding.tvVisualScore.text = "0%"
        binding.tvVisualLevel.text = "暂无数据"
        updateRadarChartData(0f, 0f, 0f, 0f)
    }
    
    /**
     * 分析反应速度相关的测试数据
     * @return Pair(得分, 等级)
     */
    private fun analyzeReactionTests(records: List<TestRecordAdapter.TestRecord>): Pair<Int, String> {
        // 筛选与反应速度相关的测试类型
        val reactionTypes = listOf(
            TestRecordAdapter.TestType.REACTION_TEST,
            TestRecordAdapter.TestType.QUICK_CLICK,
            TestRecordAdapter.TestType.SHOOTING_TRAINING,
            TestRecordAdapter.TestType.SCHULTE_GRID
        )
        
        // Only REACTION_TEST, QUICK_CLICK, SHOOTING_TRAINING and SCHULTE_GRID records count. With
        // none present, the result is 0 with the no-data text.
        val relevantRecords = records.filter { it.testType in reactionTypes }
        
        if (relevantRecords.isEmpty()) {
            Log.d("ClassFragment", "没有找到反应速度相关的测试记录")
            return Pair(0, "暂无数据")
        }
        
        Log.d("ClassFragment", "找到反应速度相关的测试记录: ${relevantRecords.size}条")
        relevantRecords.forEachIndexed { index, record ->
            Log.d("ClassFragment", "反应速度记录[$index]: 类型=${record.testType}, 名称=${record.testName}, 值1=${record.scoreValue1}, 值2=${record.scoreValue2}")
        }
        
        // 分析数据
        // Reaction times are the values stored in ms; task durations in seconds (Schulte,
        // shooting) are used only when there are none, so they neither swamp nor double the
        // average.
        val msRecords = relevantRecords.filter { it.scoreValue1.contains("ms") }
        // Only records whose first value mentions ms are read here. extractTimeInMs tries the
        // first value and then the second, so "180ms" gives 180, while a fractional "180.5ms"
        // gives null and the second value is tried instead.
        val reactionTimes = msRecords.mapNotNull { record ->
            extractTimeInMs(record.scoreValue1) ?: extractTimeInMs(record.scoreValue2)
        }
        
        // 提取以秒为单位的时间
        val secondTimesInMs = relevantRecords.mapNotNull { record ->
            val secValue = extractTimeInSeconds(record.scoreValue1) ?: extractTimeInSeconds(record.scoreValue2)
            // Seconds are scaled to milliseconds, so whichever list is averaged is in ms.
            secValue?.times(1000) // 转换为毫秒
        }
        // For example, if the only relevant record is a Schulte grid with "12.5s", the ms list is
        // empty and the average becomes 12 500 ms.
        val allReactionTimes = reactionTimes.map { it.toDouble() }.ifEmpty { secondTimesInMs }
        
        if (allReactionTimes.isEmpty()) {
            Log.d("ClassFragment", "没有提取到有效的反应时间数据")
            return Pair(0, "暂无数据")
        }
        
        Log.d("ClassFragment", "提取的反应时间数据(ms): $allReactionTimes")
        
        // 计算平均反应时间
        val avgReactionTime = allReactionTimes.average().toInt()
        
        // 基于反应时间计算得分 (越快越好)
        val score = when {
            // The bands exclude their upper bound: 199 ms gives 90, 200 gives 80, and anything
            // from 350 up gives 50, which the floor raises to 60. The score here is therefore
            // always 60, 70, 80 or 90. With the sample values, 180 ms gives 90, while the 12 500
            // ms from a lone Schulte record gives 60.
            avgReactionTime < 200 -> 90
            avgReactionTime < 250 -> 80
            avgReactionTime < 300 -> 70
            avgReactionTime < 350 -> 60
            else -> 50
        }.let { if (it > 0) it.coerceAtLeast(60) else 0 }
        
        // 生成等级描述
        val level = when {
            // Every analyzer uses the same mapping from score to level text: 90 and up, 80 and up,
            // 70 and up, 60 and up, and below that the needs-improvement text.
            score >= 90 -> "优秀水平"
            score >= 80 -> "良好水平"
            score >= 70 -> "中等水平"
            score >= 60 -> "一般水平"
            else -> "待提升"
        }
        
        Log.d("ClassFragment", "反应速度最终得分: $score, 水平: $level")
        return Pair(score, level)
    }
    
    /**
     * 分析记忆相关的测试数据
     * @return Pair(得分, 等级)
     */
    private fun analyzeMemoryTests(records: List<TestRecordAdapter.TestRecord>): Pair<Int, String> {
        // 筛选与记忆相关的测试类型
        val memoryTypes = listOf(
            TestRecordAdapter.TestType.NUMBER_MEMORY,
            TestRecordAdapter.TestType.WORD_MEMORY,
            TestRecordAdapter.TestType.CHIMP_NUMBER
        )
        
        // Only NUMBER_MEMORY, WORD_MEMORY and CHIMP_NUMBER records count.
        val relevantRecords = records.filter { it.testType in memoryTypes }
        
        if (relevantRecords.isEmpty()) {
            return Pair(0, "暂无数据")
        }
        
        // 分析数据
        val accuracyRates = relevantRecords.mapNotNull { record ->
            extractPercentage(record.scoreValue1) ?: extractPercentage(record.scoreValue2)
        }
        
        // extractNumberValue takes the first number anywhere in the text, so a record whose first
        // value is a percentage, such as "87%", contributes 87 as a length. The sample "8位" gives
        // 8 and "15" gives 15.
        val recordLengths = relevantRecords.mapNotNull { record ->
            extractNumberValue(record.scoreValue1) ?: extractNumberValue(record.scoreValue2)
        }
        
        // If neither a percentage nor any number was found, the result is 0 with the no-data text.
        if (accuracyRates.isEmpty() && recordLengths.isEmpty()) {
            return Pair(0, "暂无数据")
        }
        
        // 基于平均正确率和平均记忆长度计算得分
        val avgAccuracy = if (accuracyRates.isNotEmpty()) accuracyRates.average() else 0.0
        // A missing list counts as 0 rather than being left out. Accuracy alone therefore tops out
        // at 60, and length alone needs 25 items to reach 100. With both sample records, accuracy
        // averages (87 + 80) / 2 = 83.5 and length (8 + 15) / 2 = 11.5, giving 50.1 + 46 = 96.1,
        // which becomes 96.
        val avgRecordLength = if (recordLengths.isNotEmpty()) recordLengths.average() else 0.0
        
        // Accuracy is on a 0–100 scale and length is scaled so that 10 items give 40 points. For
        // example, 87% and a length of 8 give 52.2 + 32 = 84.2, which becomes 84. Unlike the other
        // abilities, there is no floor of 60 here.
        val score = (avgAccuracy * 0.6 + avgRecordLength / 10 * 40).toInt().coerceIn(0, 100)
        
        // 生成等级描述
        val level = when {
            score >= 90 -> "优秀水平"
            score >= 80 -> "良好水平"
            score >= 70 -> "中等水平"
            score >= 60 -> "一般水平"
            else -> "待提升"
        }
        
        return Pair(score, level)
    }
    
    /**
     * 分析手眼协调相关的测试数据
     * @return Pair(得分, 等级)
     */
    private fun analyzeCoordinationTests(records: List<TestRecordAdapter.TestRecord>): Pair<Int, String> {
        // 筛选与手眼协调相关的测试类型
        val coordinationTypes = listOf(
            TestRecordAdapter.TestType.SHOOTING_TRAINING,
            TestRecordAdapter.TestType.HUA_RONG,
            TestRecordAdapter.TestType.XING_XING
        )
        
        Log.d("ClassFragment", "所有测试类型: ${records.map { it.testType }.distinct()}")
        
        // Only SHOOTING_TRAINING, HUA_RONG and XING_XING records count.
        val relevantRecords = records.filter { it.testType in coordinationTypes }
        
        if (relevantRecords.isEmpty()) {
            Log.d("ClassFragment", "没有找到手眼协调相关的测试记录")
            return Pair(0, "暂无数据")
        }
        
        Log.d("ClassFragment", "找到手眼协调相关的测试记录: ${relevantRecords.size}条")
        relevantRecords.forEachIndexed { index, record ->
            Log.d("ClassFragment", "手眼协调记录[$index]: 类型=${record.testType}, 名称=${record.testName}, 值1=${record.scoreValue1}, 值2=${record.scoreValue2}")
        }
        
        // 分析数据 - 提取有意义的数值
        val accuracyRates = relevantRecords.mapNotNull { record ->
            extractPercentage(record.scoreValue1) ?: extractPercentage(record.scoreValue2)
        }
        
        Log.d("ClassFragment", "提取的准确率数据: $accuracyRates")
        
        // 以秒为单位的完成时间
        val completionTimes = mutableListOf<Double>()
        
        // 射击训练记录：提取带"秒"的时间值
        relevantRecords.filter { it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING }
            .forEach { record ->
                val value1 = record.scoreValue1
                // Shooting times written with 秒 are read here, so "45.2秒" gives 45.2; unparsable
                // or non-positive values are dropped. That text contains no s, so
                // extractTimeInSeconds below does not read the same value a second time.
                if (value1.contains("秒")) {
                    val cleanValue = value1.replace("秒", "").trim()
                    cleanValue.toDoubleOrNull()?.let { time ->
                        if (time > 0) completionTimes.add(time)
                    }
                }
            }
            
        // 常规时间提取逻辑
        relevantRecords.mapNotNull { record ->
            val timeValue = extractTimeInSeconds(record.scoreValue1) ?: extractTimeInSeconds(record.scoreValue2)
            // This pass covers every relevant record, shooting included. It reads s or ms text
            // from the first value, otherwise the second: "2.3s" gives 2.3 and "900ms" gives 0.9.
            // Zero and negative times are dropped.
            if (timeValue != null && timeValue > 0) timeValue else null
        }.let { completionTimes.addAll(it) }
        
        Log.d("ClassFragment", "提取的完成时间数据: $completionTimes")
        
        // 指定以关卡为单位的数字
        val levelCounts = relevantRecords.mapNotNull { record ->
            // 优先查找关卡数据
            if (record.scoreValue1.contains("第") && record.scoreValue1.contains("关")) {
                /**
                 * Both markers must be present before the regex runs, so "第4关" gives 4, while text
                 * without 第 gives nothing even if it holds a number.
                 */
                extractLevelNumber(record.scoreValue1)
            } else if (record.scoreValue2.contains("第") && record.scoreValue2.contains("关")) {
                extractLevelNumber(record.scoreValue2)
            } else {
                null
            }
        }
        
        Log.d("ClassFragment", "提取的关卡数据: $levelCounts")
        
        // 指定以格子为单位的数字
        val gridSizes = relevantRecords.mapNotNull { record ->
            // 查找格子数据
            if (record.scoreValue2.contains("格")) {
                /**
                 * Grid text is looked for in the second value first, the reverse of the level
                 * lookup above.
                 */
                extractGridCount(record.scoreValue2)
            } else if (record.scoreValue1.contains("格")) {
                extractGridCount(record.scoreValue1)
            } else {
                null
            }
        }
        
        Log.d("ClassFragment", "提取的格子数据: $gridSizes")
        
        // If no kind of value was found, the result is 0 with the no-data text.
        if (accuracyRates.isEmpty() && completionTimes.isEmpty() && levelCounts.isEmpty() && gridSizes.isEmpty()) {
            Log.d("ClassFragment", "没有提取到有效的数据")
            return Pair(0, "暂无数据")
        }
        
        // 计算各项得分
        val accuracyScore = if (accuracyRates.isNotEmpty()) accuracyRates.average() else 0.0
        // The time score is 75 points at 15 s, plus 5 per second faster or minus 5 per second
        // slower, clamped to 0–100. So 10 s gives 100, 20 s gives 50, and 30 s or more gives 0;
        // the sample shooting time of 45.2 s gives 0.
        val timeScore = if (completionTimes.isNotEmpty()) {
            val avgTime = completionTimes.average()
            // 时间越短得分越高
            (75 + (15 - avgTime) * 5).coerceIn(0.0, 100.0)
        } else 0.0
        // Level 6 or above scores 100 and level 3 gives 50; 16 or more grid cells score 100 and 8
        // gives 50.
        val levelScore = if (levelCounts.isNotEmpty()) (levelCounts.average() / 6 * 100).coerceIn(0.0, 100.0) else 0.0
        val gridScore = if (gridSizes.isNotEmpty()) (gridSizes.average() / 16 * 100).coerceIn(0.0, 100.0) else 0.0
        
        // 计算综合得分，有效得分至少为60
        val finalScore = when {
            // Earlier branches win. Accuracy and time outrank level and grid, which count only
            // when neither accuracy nor time exists. With the sample shooting record, 95% and 45.2
            // s give (95 + 0) / 2 = 47.5, truncated to 47 and raised by the floor to 60. A
            // computed 0 stays 0 and gets the lowest level text.
            accuracyRates.isNotEmpty() && completionTimes.isNotEmpty() -> ((accuracyScore + timeScore) / 2).toInt()
            accuracyRates.isNotEmpty() -> accuracyScore.toInt()
            completionTimes.isNotEmpty() -> timeScore.toInt()
            levelCounts.isNotEmpty() && gridSizes.isNotEmpty() -> ((levelScore + gridScore) / 2).toInt()
            levelCounts.isNotEmpty() -> levelScore.toInt()
            gridSizes.isNotEmpty() -> gridScore.toInt()
            else -> 0
        }.let { if (it > 0) it.coerceAtLeast(60) else 0 }
        
        // 生成等级描述
        val levelDesc = when {
            finalScore >= 90 -> "优秀水平"
            finalScore >= 80 -> "良好水平"
            finalScore >= 70 -> "中等水平"
            finalScore >= 60 -> "一般水平"
            else -> "待提升"
        }
        
        Log.d("ClassFragment", "手眼协调得分计算: 完成率得分=$accuracyScore, 时间得分=$timeScore, 关卡得分=$levelScore, 格子得分=$gridScore")
        Log.d("ClassFragment", "手眼协调最终得分: $finalScore, 水平: $levelDesc")
        
        return Pair(finalScore, levelDesc)
    }
    
    /**
     * 分析视觉能力相关的测试数据
     * @return Pair(得分, 等级)
     */
    private fun analyzeVisualTests(records: List<TestRecordAdapter.TestRecord>): Pair<Int, String> {
        // 筛选与视觉能力相关的测试类型
        val visualTypes = listOf(
            TestRecordAdapter.TestType.VISUAL_MEMORY,       // 视觉记忆
            TestRecordAdapter.TestType.CHIMP_TEST,          // 黑猩猩测试
            TestRecordAdapter.TestType.SEQUENCE_MEMORY,     // 顺序记忆
            TestRecordAdapter.TestType.CHIMP_NUMBER,        // 猩猩数字
            TestRecordAdapter.TestType.XING_XING            // 星星连线
        )
        
        // 添加调试信息
        Log.d("ClassFragment", "所有测试记录类型: ${records.map { it.testType }.distinct()}")
        
        // 首先检查是否有任何记录符合条件
        val hasVisualMemory = records.any { it.testType == TestRecordAdapter.TestType.VISUAL_MEMORY }
        val hasChimpTest = records.any { it.testType == TestRecordAdapter.TestType.CHIMP_TEST }
        val hasSequenceMemory = records.any { it.testType == TestRecordAdapter.TestType.SEQUENCE_MEMORY }
        val hasXingXing = records.any { it.testType == TestRecordAdapter.TestType.XING_XING }
        
        Log.d("ClassFragment", "是否有视觉记忆: $hasVisualMemory, 是否有黑猩猩测试: $hasChimpTest, 是否有顺序记忆: $hasSequenceMemory, 是否有星星连线: $hasXingXing")
        
        // Only VISUAL_MEMORY, CHIMP_TEST, SEQUENCE_MEMORY, CHIMP_NUMBER and XING_XING records
        // count.
        val relevantRecords = records.filter { it.testType in visualTypes }
        
        // 如果找不到相关记录，则返回默认值
        if (relevantRecords.isEmpty()) {
            Log.d("ClassFragment", "没有找到视觉能力相关的测试记录")
            return Pair(0, "暂无数据")
        }
        
        Log.d("ClassFragment", "找到视觉能力相关的测试记录: ${relevantRecords.size}条")
        relevantRecords.forEachIndexed { index, record ->
            Log.d("ClassFragment", "视觉能力记录[$index]: 类型=${record.testType}, 名称=${record.testName}, 值1=${record.scoreValue1}, 值2=${record.scoreValue2}")
        }
        
        // 分析数据 - 提取各种可能的数据 
        
        // 提取准确率数据
        val accuracyRates = relevantRecords.mapNotNull { record ->
            extractPercentage(record.scoreValue1) ?: extractPercentage(record.scoreValue2)
        }
        
        Log.d("ClassFragment", "提取的视觉准确率数据: $accuracyRates")
        
        // 提取比例数据 (如 "7/8")
        val ratios = relevantRecords.mapNotNull { record ->
            extractRatio(record.scoreValue1) ?: extractRatio(record.scoreValue2)
        }
        
        Log.d("ClassFragment", "提取的视觉正确率数据: $ratios")
        
        // 提取关卡数据
        val levelNumbers = relevantRecords.mapNotNull { record ->
            if (record.scoreValue1.contains("第") && record.scoreValue1.contains("关")) {
                extractLevelNumber(record.scoreValue1)
            } else if (record.scoreValue2.contains("第") && record.scoreValue2.contains("关")) {
                extractLevelNumber(record.scoreValue2)
            } else {
                null
            }
        }
        
        Log.d("ClassFragment", "提取的视觉关卡数据: $levelNumbers")
        
        // 提取格子数据
        val gridCounts = relevantRecords.mapNotNull { record ->
            if (record.scoreValue2.contains("格")) {
                extractGridCount(record.scoreValue2)
            } else if (record.scoreValue1.contains("格")) {
                extractGridCount(record.scoreValue1)
            } else {
                null
            }
        }
        
        Log.d("ClassFragment", "提取的视觉格子数据: $gridCounts")
        
        // 提取记忆数量
        val rememberCounts = relevantRecords.mapNotNull { record ->
            extractNumberValue(record.scoreValue1) ?: extractNumberValue(record.scoreValue2)
        }
        
        // extractNumberValue also matches the numerator of "7/8" and the digits of "85%", so those
        // values feed the remembered count as well. The sample records give 7, 6 and 9 here.
        Log.d("ClassFragment", "提取的视觉记忆数据: $rememberCounts")
        
        // 如果都没有提取到有效数据，返回默认值
        if (accuracyRates.isEmpty() && ratios.isEmpty() && levelNumbers.isEmpty() && 
            gridCounts.isEmpty() && rememberCounts.isEmpty()) {
            Log.d("ClassFragment", "没有提取到有效的视觉能力数据")
            return Pair(0, "暂无数据")
        }
        
        // 计算各项得分
        val accuracyScore = if (accuracyRates.isNotEmpty()) accuracyRates.average() else 0.0
        // The ratio score is the mean fraction times 100, so "7/8" gives 87.5.
        val ratioScore = if (ratios.isNotEmpty()) ratios.average() * 100 else 0.0
        val levelScore = if (levelNumbers.isNotEmpty()) (levelNumbers.average() / 6 * 100).coerceIn(0.0, 100.0) else 0.0
        val gridScore = if (gridCounts.isNotEmpty()) (gridCounts.average() / 16 * 100).coerceIn(0.0, 100.0) else 0.0
        // Ten or more remembered items score 100, and 5 scores 50.
        val memoryScore = if (rememberCounts.isNotEmpty()) (rememberCounts.average() / 10 * 100).coerceIn(0.0, 100.0) else 0.0
        
        // 计算综合得分
        val combinedScore = when {
            // 如果有多种数据类型，优先使用组合计算
            accuracyRates.isNotEmpty() && ratios.isNotEmpty() -> ((accuracyScore + ratioScore) / 2).toInt()
            // Accuracy and ratio take priority, and the level, grid and count scores are used only
            // when both are absent. With the sample records, SEQUENCE_MEMORY's "85%" is the only
            // accuracy and VISUAL_MEMORY's "7/8" the only ratio, so the first branch gives (85 +
            // 87.5) / 2 = 86.25, which becomes 86 and the good level.
            accuracyRates.isNotEmpty() -> accuracyScore.toInt()
            ratios.isNotEmpty() -> ratioScore.toInt()
            // Among level, grid and count, every kind present is averaged with equal weight, with
            // all three tried before any pair and any pair before a single kind.
            levelNumbers.isNotEmpty() && gridCounts.isNotEmpty() && rememberCounts.isNotEmpty() -> 
                ((levelScore + gridScore + memoryScore) / 3).toInt()
            levelNumbers.isNotEmpty() && gridCounts.isNotEmpty() -> ((levelScore + gridScore) / 2).toInt()
            levelNumbers.isNotEmpty() && rememberCounts.isNotEmpty() -> ((levelScore + memoryScore) / 2).toInt()
            gridCounts.isNotEmpty() && rememberCounts.isNotEmpty() -> ((gridScore + memoryScore) / 2).toInt()
            levelNumbers.isNotEmpty() -> levelScore.toInt()
            gridCounts.isNotEmpty() -> gridScore.toInt()
            rememberCounts.isNotEmpty() -> memoryScore.toInt()
            else -> 0
        }.let { if (it > 0) it.coerceAtLeast(60) else 0 }
        
        // 生成等级描述
        val levelDesc = when {
            combinedScore >= 90 -> "优秀水平"
            combinedScore >= 80 -> "良好水平"
            combinedScore >= 70 -> "中等水平"
            combinedScore >= 60 -> "一般水平"
            else -> "待提升"
        }
        
        Log.d("ClassFragment", "视觉能力得分计算: 完成率得分=$accuracyScore, 正确率得分=$ratioScore, 关卡得分=$levelScore, 格子得分=$gridScore, 记忆项得分=$memoryScore")
        Log.d("ClassFragment", "视觉能力最终得分: $combinedScore, 水平: $levelDesc")
        
        return Pair(combinedScore, levelDesc)
    }
    
    /**
     * 从字符串中提取关卡数字 (如 "第4关" -> 4.0)
     */
    private fun extractLevelNumber(value: String): Double? {
        // Whitespace is allowed around the number. Only the first match is used, and no match
        // gives null.
        val regex = Regex("第\\s*(\\d+)\\s*关")
        return regex.find(value)?.groupValues?.get(1)?.toDoubleOrNull()
    }
    
    /**
     * 从字符串中提取格子数量 (如 "16格" -> 16.0)
     */
    private fun extractGridCount(value: String): Double? {
        // 匹配紧接"格"之前的数字，如 "16格"
        val regex = Regex("(\\d+)\\s*格")
        // Only the digits directly before 格, optionally followed by spaces, count, so "4x4格" gives
        // 4, not 16.
        return regex.find(value)?.groupValues?.get(1)?.toDoubleOrNull()
    }

    
    /**
     * 更新雷达图数据
     */
    private fun updateRadarChartData(reaction: Float, memory: Float, coordination: Float, visual: Float) {
        try {
            // 添加日志以进行调试
            Log.d("ClassFragment", "更新雷达图数据: 反应=$reaction, 记忆=$memory, 协调=$coordination, 视觉=$visual")
            
            // The chart is looked up by id again on each call. If it is null, that is logged and
            // nothing else happens.
            val radarChart = binding.root.findViewById<RadarChart>(R.id.radar_chart)
            if (radarChart == null) {
                Log.e("ClassFragment", "雷达图控件为null，无法更新数据")
                return
            }
            
            // 创建新的雷达图数据
            val entries = ArrayList<RadarEntry>()
            // The order must match initRadarChart's labels: reaction, memory, coordination,
            // visual.
            entries.add(RadarEntry(reaction))
            entries.add(RadarEntry(memory))
            entries.add(RadarEntry(coordination))
            entries.add(RadarEntry(visual))
            
            // 创建数据集
            val dataSet = RadarDataSet(entries, "能力值")
            // The styling repeats initRadarChart's because a new data set replaces the old one,
            // and a fresh RadarDataSet starts from the library defaults.
            dataSet.color = ContextCompat.getColor(requireContext(), R.color.color_3B82F6)
            dataSet.fillColor = Color.parseColor("#033B82F6")
            dataSet.setDrawFilled(true)
            dataSet.fillAlpha = 180
            dataSet.lineWidth = 2f
            dataSet.isDrawHighlightCircleEnabled = true
            dataSet.setDrawHighlightIndicators(false)
            
            // 创建数据对象
            val radarData = RadarData(dataSet)
            radarData.setValueTextSize(8f)
            radarData.setDrawValues(false)
            
            // 设置图表数据
            radarChart.data = radarData
            
            // 刷新图表
            radarChart.invalidate()
            
            Log.d("ClassFragment", "雷达图数据更新成功")
        } catch (e: Exception) {
            Log.e("ClassFragment", "更新雷达图数据失败: ${e.message}", e)
        }
    }
    
    // 辅助函数：从字符串中提取百分比值
    private fun extractPercentage(value: String): Double? {
        // The value parses only if it is a bare number once all % signs are removed: "85%" and "85
        // %" give 85.0, while "完成率85%" gives null. Text without a % sign is null at once.
        return if (value.contains("%")) {
            value.replace("%", "").trim().toDoubleOrNull()
        } else null
    }
    
    // 辅助函数：从字符串中提取分数比例 (如 "4/5" -> 0.8)
    private fun extractRatio(value: String): Double? {
        // The first digits/digits pair is used, with spaces allowed around the slash, so "7/8" and
        // "7 / 8" both give 0.875. Only digits match, so "1.5/2" reads as 5/2 = 2.5.
        val regex = Regex("(\\d+)\\s*/\\s*(\\d+)")
        val match = regex.find(value)
        if (match != null) {
            val (numerator, denominator) = match.destructured
            return try {
                numerator.toDouble() / denominator.toDouble()
            } catch (e: Exception) {
                null
            }
        }
        return null
    }
    
    // 辅助函数：从字符串中提取数字值
    private fun extractNumberValue(value: String): Double? {
        // Takes the first run of digits, with an optional fractional part, anywhere in the text:
        // "12.5s" gives 12.5, "第4关" gives 4 and "7/8" gives 7. A minus sign is not matched, so
        // "-3" gives 3.
        val regex = Regex("(\\d+(\\.\\d+)?)")
        return regex.find(value)?.groupValues?.get(1)?.toDoubleOrNull()
    }
    
    // 辅助函数：从字符串中提取秒值
    private fun extractTimeInSeconds(value: String): Double? {
        "s".let { unit ->
            if (value.contains(unit) && !value.contains("ms")) {
                // Any s without ms is read as seconds, and every s is removed before parsing, so
                // "2.3s" gives 2.3 but "2.3 secs" gives null.
                try {
                    return value.replace(unit, "").trim().toDoubleOrNull()
                } catch (e: Exception) {
                    return null
                }
            }
        }
        
        // 尝试从毫秒值转换
        "ms".let { unit ->
            if (value.contains(unit)) {
                try {
                    // Milliseconds are converted to seconds, so "245ms" gives 0.245.
                    val msValue = value.replace(unit, "").trim().toDoubleOrNull()
                    return if (msValue != null) msValue / 1000 else null
                } catch (e: Exception) {
                    return null
                }
            }
        }
        // No unit at all gives null; an unparsable number after a unit was already returned as
        // null above.
        return null
    }
    
    /**
     * The list shows the latest record per type, while the statistics use every record.
     */
    private fun loadRecords() {
        // 从本地存储加载测试记录
        val testRecords = TestDataManager.getAllTestRecords(requireContext())
        
        // 筛选最新记录
        val latestRecords = filterLatestRecordsByType(testRecords)
        
        testRecordAdapter.setData(latestRecords)
        updateStatistics(testRecords)
        
        // 根据数据显示/隐藏空状态
        val hasRecords = latestRecords.isNotEmpty()
        binding.rvHistory.visibility = if (hasRecords) View.VISIBLE else View.GONE
        binding.llEmptyHistory.visibility = if (hasRecords) View.GONE else View.VISIBLE
    }
    
    private fun addSampleData() {
        val mockData = getMockData()
        val context = requireContext()
        
        // 将模拟数据保存到本地存储
        mockData.forEach { record ->
            TestDataManager.saveTestRecord(
                context = context,
                testName = record.testName,
                iconResId = record.iconResId,
                backgroundResId = record.backgroundResId,
                scoreLabel1 = record.scoreLabel1,
                scoreValue1 = record.scoreValue1,
                scoreLabel2 = record.scoreLabel2,
                scoreValue2 = record.scoreValue2,
                testType = record.testType
            )
        }
        
        // 刷新列表
        val testRecords = TestDataManager.getAllTestRecords(context)
        // After saving, the adapter receives every stored record, not the latest per type that
        // loadRecords and applyFilter give it.
        testRecordAdapter.setData(testRecords)
        updateStatistics(testRecords)
    }
    
    private fun getMockData(): List<TestRecordAdapter.TestRecord> {
        // The score strings use the forms the parsers read: ms and s times, % rates, a/b ratios
        // and bare counts. "45wpm" and "8位" match none of the unit checks, though
        // extractNumberValue still takes their numbers.
        return listOf(
            TestRecordAdapter.TestRecord(
                "舒尔特方格", "今天 14:30", R.drawable.ic_puzzle_piece, R.color.home_start5,
                "时间: ", "12.5s",
                "完成率: ", "100%",
                TestRecordAdapter.TestType.SCHULTE_GRID
            ),
            TestRecordAdapter.TestRecord(
                "射击训练", "今天 13:15", R.drawable.crosshairs_solid, R.color.home_start3,
                "时间: ", "45.2s",
                "命中率: ", "95%",
                TestRecordAdapter.TestType.SHOOTING_TRAINING
            ),
            TestRecordAdapter.TestRecord(
                "反应测试", "今天 12:45", R.drawable.bolt_solid, R.color.home_start4,
                "最快: ", "180ms",
                "平均: ", "245ms",
                TestRecordAdapter.TestType.REACTION_TEST
            ),
            TestRecordAdapter.TestRecord(
                "数字记忆", "昨天 16:20", R.drawable.brain_solid, R.color.home_start1,
                "记忆长: ", "8位",
                "完成率: ", "87%",
                TestRecordAdapter.TestType.NUMBER_MEMORY
            ),
            TestRecordAdapter.TestRecord(
                "字母测试", "昨天 15:10", R.drawable.ic_keyboard, R.color.home_start2,
                "速度: ", "45wpm",
                "完成率: ", "92%",
                TestRecordAdapter.TestType.LETTER_TEST
            ),
            TestRecordAdapter.TestRecord(
                "视觉记忆", "昨天 14:30", R.drawable.ic_eye, R.color.home_start3,
                "正确数: ", "7/8",
                "时间: ", "2.3s",
                TestRecordAdapter.TestType.VISUAL_MEMORY
            ),
            TestRecordAdapter.TestRecord(
                "听力测试", "昨天 13:00", R.drawable.ic_headphones, R.color.home_start5,
                "正确率: ", "90%",
                "用时: ", "3.5s",
                TestRecordAdapter.TestType.HEARING_TEST
            ),
            TestRecordAdapter.TestRecord(
                "黑猩猩测试", "昨天 11:20", R.drawable.brain_solid, R.color.home_start1,
                "记忆数: ", "6",
                "用时: ", "4.2s",
                TestRecordAdapter.TestType.CHIMP_TEST
            ),
            TestRecordAdapter.TestRecord(
                "词语记忆", "前天 17:10", R.drawable.ic_book, R.color.home_start2,
                "记忆词数: ", "15",
                "完成率: ", "80%",
                TestRecordAdapter.TestType.WORD_MEMORY
            ),
            TestRecordAdapter.TestRecord(
                "顺序记忆", "前天 15:30", R.drawable.ic_list_ol, R.color.home_start5,
                "序列长: ", "9",
                "完成率: ", "85%",
                TestRecordAdapter.TestType.SEQUENCE_MEMORY
            )
        )
    }
    
    /**
     * The total counts every stored record, not just the latest per type. The average and best
     * times use the reaction times stored in ms, not task durations in seconds.
     */
    private fun updateStatistics(records: List<TestRecordAdapter.TestRecord>) {
        // 更新总测试次数
        binding.tvTotalTests.text = records.size.toString()
        
        // 计算平均反应时间
        val reactionTimes = records.filter { it.scoreValue1.contains("ms") }.mapNotNull { record ->
            val value1 = extractTimeInMs(record.scoreValue1)
            // Only records whose first value contains ms take part, with the first value tried
            // before the second. In the sample data only the reaction test qualifies; its "180ms"
            // gives 180, so the average and the best time both show 180ms.
            val value2 = extractTimeInMs(record.scoreValue2)
            value1 ?: value2
        }
        
        if (reactionTimes.isNotEmpty()) {
            // The average is truncated to whole milliseconds, and the best time is the smallest
            // value. This branch runs only when at least one time was found; otherwise both texts
            // show 0ms.
            val avgReaction = reactionTimes.average().toInt()
            binding.tvAvgReaction.text = "${avgReaction}ms"
            
            val bestTime = reactionTimes.min()
            binding.tvBestScore.text = "${bestTime}ms"
        } else {
            binding.tvAvgReaction.text = "0ms"
            binding.tvBestScore.text = "0ms"
        }
    }
    
    private fun extractTimeInMs(value: String): Int? {
        // ms is checked first because any text containing ms also contains s. "180ms" gives 180,
        // while "180.5ms" gives null because toIntOrNull accepts only integers. Seconds are scaled
        // and truncated, so "2.3s" gives 2300 and "12.5s" gives 12500.
        return if (value.contains("ms")) {
            value.replace("ms", "").trim().toIntOrNull()
        } else if (value.contains("s")) {
            try {
                val numericValue = value.replace("s", "").trim().toDoubleOrNull()
                if (numericValue != null) (numericValue * 1000).toInt() else null
            } catch (e: Exception) {
                null
            }
        } else null
    }
    
    // 计算视觉能力得分
    private fun calculateVisualScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // 视觉能力相关的测试类型
        val visualTypes = listOf(
            TestRecordAdapter.TestType.VISUAL_MEMORY,       // 视觉记忆
            TestRecordAdapter.TestType.CHIMP_TEST,          // 黑猩猩测试
            TestRecordAdapter.TestType.SEQUENCE_MEMORY,     // 顺序记忆
            TestRecordAdapter.TestType.CHIMP_NUMBER,        // 猩猩数字
            TestRecordAdapter.TestType.XING_XING            // 星星连线
        )
        
        // Repeats the scoring of analyzeVisualTests without the logging and returns only the
        // score. A change to the rules of either one has to be made in both for the two to keep
        // giving the same number.
        val relevantRecords = records.filter { it.testType in visualTypes }
        
        if (relevantRecords.isEmpty()) {
            return 0
        }
        
        // 分析数据 - 提取各种可能的数据
        
        // 提取准确率数据
        val accuracyRates = relevantRecords.mapNotNull { record ->
            extractPercentage(record.scoreValue1) ?: extractPercentage(record.scoreValue2)
        }
        
        // 提取比例数据 (如 "7/8")
        val ratios = relevantRecords.mapNotNull { record ->
            extractRatio(record.scoreValue1) ?: extractRatio(record.scoreValue2)
        }
        
        // 提取关卡数据
        val levelNumbers = relevantRecords.mapNotNull { record ->
            if (record.scoreValue1.contains("第") && record.scoreValue1.contains("关")) {
                extractLevelNumber(record.scoreValue1)
            } else if (record.scoreValue2.contains("第") && record.scoreValue2.contains("关")) {
                extractLevelNumber(record.scoreValue2)
            } else {
                null
            }
        }
        
        // 提取格子数据
        val gridCounts = relevantRecords.mapNotNull { record ->
            if (record.scoreValue2.contains("格")) {
                extractGridCount(record.scoreValue2)
            } else if (record.scoreValue1.contains("格")) {
                extractGridCount(record.scoreValue1)
            } else {
                null
            }
        }
        
        // 提取记忆数量
        val rememberCounts = relevantRecords.mapNotNull { record ->
            extractNumberValue(record.scoreValue1) ?: extractNumberValue(record.scoreValue2)
        }
        
        // 如果都没有提取到有效数据，返回默认值
        if (accuracyRates.isEmpty() && ratios.isEmpty() && levelNumbers.isEmpty() && 
            gridCounts.isEmpty() && rememberCounts.isEmpty()) {
            return 0
        }
        
        // 计算各项得分
        val accuracyScore = if (accuracyRates.isNotEmpty()) accuracyRates.average() else 0.0
        val ratioScore = if (ratios.isNotEmpty()) ratios.average() * 100 else 0.0
        val levelScore = if (levelNumbers.isNotEmpty()) (levelNumbers.average() / 6 * 100).coerceIn(0.0, 100.0) else 0.0
        val gridScore = if (gridCounts.isNotEmpty()) (gridCounts.average() / 16 * 100).coerceIn(0.0, 100.0) else 0.0
        val memoryScore = if (rememberCounts.isNotEmpty()) (rememberCounts.average() / 10 * 100).coerceIn(0.0, 100.0) else 0.0
        
        // 计算综合得分
        val combinedScore = when {
            // 如果有多种数据类型，优先使用组合计算
            accuracyRates.isNotEmpty() && ratios.isNotEmpty() -> ((accuracyScore + ratioScore) / 2).toInt()
            accuracyRates.isNotEmpty() -> accuracyScore.toInt()
            ratios.isNotEmpty() -> ratioScore.toInt()
            levelNumbers.isNotEmpty() && gridCounts.isNotEmpty() && rememberCounts.isNotEmpty() -> 
                ((levelScore + gridScore + memoryScore) / 3).toInt()
            levelNumbers.isNotEmpty() && gridCounts.isNotEmpty() -> ((levelScore + gridScore) / 2).toInt()
            levelNumbers.isNotEmpty() && rememberCounts.isNotEmpty() -> ((levelScore + memoryScore) / 2).toInt()
            gridCounts.isNotEmpty() && rememberCounts.isNotEmpty() -> ((gridScore + memoryScore) / 2).toInt()
            levelNumbers.isNotEmpty() -> levelScore.toInt()
            gridCounts.isNotEmpty() -> gridScore.toInt()
            rememberCounts.isNotEmpty() -> memoryScore.toInt()
            else -> 0
        }.let { if (it > 0) it.coerceAtLeast(60) else 0 }

        // A result of 0 covers no matching record, no parsable value or a computed zero; any
        // positive result is at least 60.
        return combinedScore
    }
}
