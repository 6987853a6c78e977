/*
 * Keeps a history of test results as one Gson JSON array in private SharedPreferences, newest
 * first. saveTestRecord reads the whole list through getAllTestRecords, puts the new record at the
 * front and writes the list back with saveAllTestRecords. The query methods each re-read and
 * re-parse the full list and filter it in memory. Writes use apply, which updates the in-memory
 * preferences at once and writes to disk later, so a read right after a save already sees the new
 * record.
 */
package com.albevex.human.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.human.classes.TestRecordAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TestDataManager {
    private const val PREF_NAME = "test_data_prefs"
    private const val KEY_TEST_RECORDS = "test_records"
    /**
     * One Gson instance serves both parsing and serialising.
     */
    private val gson = Gson()

    /**
     * 保存测试结果
     * @param context 上下文
     * @param testName 测试名称
     * @param iconResId 测试图标资源ID
     * @param backgroundResId 背景图片资源ID
     * @param scoreLabel1 得分1标签
     * @param scoreValue1 得分1值
     * @param scoreLabel2 得分2标签
     * @param scoreValue2 得分2值
     * @param testType 测试类型
     * @param additionalInfo 额外数据（可选）
     */
    fun saveTestRecord(
        context: Context,
        testName: String,
        iconResId: Int,
        backgroundResId: Int,
        scoreLabel1: String,
        scoreValue1: String,
        scoreLabel2: String,
        scoreValue2: String,
        testType: TestRecordAdapter.TestType,
        additionalInfo: String? = null
    ) {
        // 获取当前时间戳
        val timestamp = System.currentTimeMillis()
        
        // 格式化时间字符串
        val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // This display string is fixed at save time in the default locale and has no year. The raw
        // timestamp is stored alongside it, and the date filters use that.
        val testTime = dateFormat.format(Date(timestamp))
        
        // 创建测试记录
        val record = TestRecordAdapter.TestRecord(
            testName,
            testTime,
            iconResId,
            backgroundResId,
            scoreLabel1,
            scoreValue1,
            scoreLabel2,
            scoreValue2,
            testType,
            timestamp,
            additionalInfo
        )
        
        // 获取现有记录列表
        val records = getAllTestRecords(context).toMutableList()
        
        // 添加新记录
        records.add(0, record) // 添加到列表开头，最新的在前面
        
        // 保存更新后的记录列表
        saveAllTestRecords(context, records)
    }
    
    /**
     * 获取所有测试记录
     */
    fun getAllTestRecords(context: Context): List<TestRecordAdapter.TestRecord> {
        val prefs = getSharedPreferences(context)
        // A missing key means nothing has been saved yet, or clearAllTestRecords has removed it.
        val json = prefs.getString(KEY_TEST_RECORDS, null)
        
        return if (json == null) {
            emptyList()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds TestRecord objects
            // rather than maps.
            val type = object : TypeToken<List<TestRecordAdapter.TestRecord>>() {}.type
            try {
                // Malformed JSON is logged and treated as empty. The stored value stays, so the
                // next save overwrites it with a list holding only the new record.
                gson.fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
    
    /**
     * 根据测试类型筛选测试记录
     */
    fun getTestRecordsByType(
        context: Context,
        testType: TestRecordAdapter.TestType
    ): List<TestRecordAdapter.TestRecord> {
        val records = getAllTestRecords(context)
        // filter keeps the stored newest-first order.
        return records.filter { it.testType == testType }
    }
    
    /**
     * 获取最近一周的测试记录
     * 从明天零点往前推8天
     */
    fun getLastWeekTestRecords(context: Context): List<TestRecordAdapter.TestRecord> {
        // 以明天零点作为结束时间
        val tomorrow = Calendar.getInstance().apply {
            // Adding a day before zeroing the time gives the next local midnight; for example, at
            // 15:00 on the 10th the end is 00:00 on the 11th.
            add(Calendar.DAY_OF_YEAR, 1) // 加一天，确保包含今天一整天
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val todayEnd = tomorrow.timeInMillis
        
        // 起始时间为结束时间往前推8天
        val weekAgoStart = todayEnd - 8 * 24 * 60 * 60 * 1000L
        
        val records = getAllTestRecords(context)
        
        return records.filter { record ->
            try {
                /**
                 * The start is inclusive and the end exclusive, so records stamped after
                 * tomorrow's midnight are left out.
                 */
                record.timestamp >= weekAgoStart && record.timestamp < todayEnd
            } catch (e: Exception) {
                false
            }
        }
    }
    
    /**
     * 获取最近一个月的测试记录
     * 从明天零点往前推31天
     */
    fun getLastMonthTestRecords(context: Context): List<TestRecordAdapter.TestRecord> {
        // 以明天零点作为结束时间
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1) // 加一天，确保包含今天一整天
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val todayEnd = tomorrow.timeInMillis
        
        // 起始时间为结束时间往前推31天
        val monthAgoStart = todayEnd - 31 * 24 * 60 * 60 * 1000L
        
        val records = getAllTestRecords(context)
        
        return records.filter { record ->
            try {
                record.timestamp >= monthAgoStart && record.timestamp < todayEnd
            } catch (e: Exception) {
                false
            }
        }
    }
    
    /**
     * 清空所有测试记录
     */
    fun clearAllTestRecords(context: Context) {
        val prefs = getSharedPreferences(context)
        // Removing the key makes getAllTestRecords return an empty list.
        prefs.edit().remove(KEY_TEST_RECORDS).apply()
    }
    
    /**
     * 保存测试记录列表
     */
    private fun saveAllTestRecords(
        context: Context,
        records: List<TestRecordAdapter.TestRecord>
    ) {
        val prefs = getSharedPreferences(context)
        // The whole list is serialised and rewritten on every save, so the cost grows with the
        // length of the history.
        val json = gson.toJson(records)
        prefs.edit().putString(KEY_TEST_RECORDS, json).apply()
    }
    
    /**
     * 获取SharedPreferences实例
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        // Reads and writes all go through this one file name, so they share the same preferences.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
}
