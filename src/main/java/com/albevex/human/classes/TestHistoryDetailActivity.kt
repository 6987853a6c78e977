/*
 * Shows one test type's saved history records in a list that the user can narrow by time range
 * and, for two test types, by grid mode. The test type and display name come from the launching
 * intent. The two filter fields hold the current choices. Each filter tap sets its field, updates
 * its label, closes its menu and calls updateHistoryList, which rebuilds the list from
 * TestDataManager and passes it to the adapter.
 */
package com.albevex.human.classes

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.albevex.human.databinding.ActivityTestHistoryDetailBinding
import com.albevex.human.utils.AndroidSystemUtil
import com.albevex.human.utils.TestDataManager

class TestHistoryDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTestHistoryDetailBinding
    private lateinit var adapter: TestHistoryDetailAdapter
    private var testType: TestRecordAdapter.TestType? = null
    private var testName: String = ""
    /**
     * Only "week" and "month" narrow the data; any other value, including "all", keeps every
     * record of the type.
     */
    private var currentTimeFilter = "all" // "all", "week", "month"
    /**
     * Stays "all" unless one of the mode menu items is tapped, and those items are only wired for
     * the two grid-style test types.
     */
    private var currentModeFilter = "all" // "all", "3x3", "5x5", "7x7", "9x9"
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置沉浸式状态栏 - 使用Drake Statusbar库
        immersive(darkMode = false)
        
        // 设置状态栏高度
        val statusBarHeight = getStatusBarHeight(this)
        AndroidSystemUtil.setStatusBarPadding(statusBarHeight, binding.root)
        
        // 获取测试类型和名称
        testType = intent.getSerializableExtra("test_type") as? TestRecordAdapter.TestType
        testName = intent.getStringExtra("test_name") ?: "测试历史详情"
        
        Log.d("TestHistoryDetail", "测试类型: $testType, 测试名称: $testName")
        
        // initView must run before initData because it creates the lateinit adapter that
        // updateHistoryList writes into.
        initView()
        initData()
    }
    
    private fun initView() {
        // 设置标题
        binding.tvTitle.text = "${testName}历史详情"
        
        // 设置返回按钮点击事件
        binding.btnBack.setOnClickListener {
            finish()
        }
        
        adapter = TestHistoryDetailAdapter()
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
        
        // 设置时间筛选按钮点击事件
        binding.btnFilterTime.setOnClickListener {
            // Closing the mode menu whenever the time menu toggles keeps at most one filter menu
            // open.
            toggleFilterMenu(binding.menuFilterTime)
            // 确保另一个菜单是关闭的
            binding.menuFilterMode.visibility = View.GONE
        }
        
        // 设置时间筛选选项点击事件
        setupTimeFilterOptions()
        
        // 设置模式筛选（如果适用）
        setupModeFilter()
        
        // 点击空白处关闭所有筛选菜单
        binding.rootLayout.setOnClickListener {
            // Tapping outside the menus closes both without changing either filter.
            binding.menuFilterTime.visibility = View.GONE
            binding.menuFilterMode.visibility = View.GONE
        }
    }
    
    private fun setupModeFilter() {
        // 打印日志，确认测试类型
        Log.d("TestHistoryDetail", "设置模式筛选，测试类型: $testType, 是否为舒尔特方格: ${testType == TestRecordAdapter.TestType.SCHULTE_GRID}")
        
        // 只有舒尔特方格和黑猩猩数字测试才显示模式筛选
        if (testType == TestRecordAdapter.TestType.SCHULTE_GRID || 
            testType == TestRecordAdapter.TestType.CHIMP_NUMBER) {
            // For other test types the mode button stays hidden, so currentModeFilter keeps its
            // "all" value and no mode filtering happens.
            binding.btnFilterMode.visibility = View.VISIBLE
            Log.d("TestHistoryDetail", "舒尔特方格测试，显示模式筛选")
            
            // 设置模式筛选按钮点击事件
            binding.btnFilterMode.setOnClickListener {
                toggleFilterMenu(binding.menuFilterMode)
                binding.menuFilterTime.visibility = View.GONE
            }
            
            // 设置各选项的文本和点击事件
            binding.itemModeAll.text = "全部模式"
            binding.itemMode1.text = "3x3"
            binding.itemMode2.text = "5x5"
            binding.itemMode3.text = "7x7"
            binding.itemMode4.text = "9x9"
            
            // Each item passes the same string that the list filter later searches for inside the
            // record text.
            binding.itemModeAll.setOnClickListener { applyModeFilter("all") }
            binding.itemMode1.setOnClickListener { applyModeFilter("3x3") }
            binding.itemMode2.setOnClickListener { applyModeFilter("5x5") }
            binding.itemMode3.setOnClickListener { applyModeFilter("7x7") }
            binding.itemMode4.setOnClickListener { applyModeFilter("9x9") }
        } else {
            binding.btnFilterMode.visibility = View.GONE
            Log.d("TestHistoryDetail", "非舒尔特方格测试，隐藏模式筛选")
        }
    }
    
    /**
     * Takes a filter string, unlike the same-named method below that filters a list; Kotlin picks
     * between them by argument type.
     */
    private fun applyModeFilter(filter: String) {
        currentModeFilter = filter
        binding.tvFilterMode.text = when (filter) {
            "3x3" -> "3x3"
            "5x5" -> "5x5"
            "7x7" -> "7x7"
            "9x9" -> "9x9"
            else -> "全部模式"
        }
        binding.menuFilterMode.visibility = View.GONE
        updateHistoryList()
    }
    
    private fun setupTimeFilterOptions() {
        // 设置各个时间筛选选项的点击事件
        binding.itemTimeAll.setOnClickListener { applyTimeFilter("all") }
        binding.itemTimeWeek.setOnClickListener { applyTimeFilter("week") }
        binding.itemTimeMonth.setOnClickListener { applyTimeFilter("month") }
    }
    
    private fun applyTimeFilter(filter: String) {
        currentTimeFilter = filter
        // 更新UI显示
        binding.tvFilterTime.text = when (filter) {
            "week" -> "近一周"
            "month" -> "近一月"
            else -> "全部时间"
        }
        binding.menuFilterTime.visibility = View.GONE
        updateHistoryList()
    }
    
    private fun toggleFilterMenu(menu: View) {
        // Only an exact VISIBLE state counts as open, so a menu that is GONE or INVISIBLE becomes
        // VISIBLE.
        menu.visibility = if (menu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
    
    private fun initData() {
        updateHistoryList()
    }
    
    private fun updateHistoryList() {
        // 根据测试类型过滤数据
        val allTestRecords = if (testType != null) {
            // The type-specific query is used only when no time filter is set; the week and month
            // branches below query by time instead.
            TestDataManager.getTestRecordsByType(this, testType!!)
        } else {
            TestDataManager.getAllTestRecords(this)
        }

        // 根据时间筛选
        val timeFilteredData = when (currentTimeFilter) {
            "week" -> TestDataManager.getLastWeekTestRecords(this).filter {
                if (testType != null) it.testType == testType else true
            }

            "month" -> TestDataManager.getLastMonthTestRecords(this).filter {
                if (testType != null) it.testType == testType else true
            }

            else -> allTestRecords
        }

        // 如果是舒尔特方格模式，还需要根据模式筛选
        val finalData = if (currentModeFilter != "all") {
            // Example: with "5x5" chosen, a grid record whose additionalInfo contains "5x5" is
            // kept and a "3x3" grid record is dropped.
            applyModeFilter(timeFilteredData)
        } else {
            timeFilteredData
        }

        // 更新列表
        adapter.setData(finalData)
    }
    
    private fun applyModeFilter(records: List<TestRecordAdapter.TestRecord>): List<TestRecordAdapter.TestRecord> {
        return if (currentModeFilter == "all") {
            records
        } else {
            records.filter { 
                when (it.testType) {
                    // A match in either additionalInfo or scoreValue1 keeps the record, and a null
                    // additionalInfo falls back to the scoreValue1 check. Records of other test
                    // types always pass.
                    TestRecordAdapter.TestType.SCHULTE_GRID, TestRecordAdapter.TestType.CHIMP_NUMBER ->  it.additionalInfo?.contains(currentModeFilter) == true || 
                                it.scoreValue1.contains(currentModeFilter)
                    else -> true
                }
            }
        }
    }
}
