/*
 * Shows test records newest first, one row per record with a formatted time and two score
 * label/value pairs. setData sorts and stores the list and triggers a full refresh, after which
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, and onBindViewHolder hands each
 * record to ViewHolder.bind. The holder is an inner class, so every row formats its time with the
 * adapter's single dateFormat. The holder also has helpers that pick a mode name and extra scores
 * out of the free-text additionalInfo using substring checks and regexes, returning "" or "N/A"
 * when nothing matches.
 */
package com.albevex.human.classes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.classes.TestRecordAdapter.TestRecord
import com.albevex.human.databinding.ItemTestHistoryDetailBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TestHistoryDetailAdapter : RecyclerView.Adapter<TestHistoryDetailAdapter.ViewHolder>() {
    
    /**
     * Holds the sorted copy; it stays empty until setData is called, so getItemCount is 0 at
     * first.
     */
    private var records: List<TestRecord> = emptyList()
    /**
     * Only minute precision is kept, so two records in the same minute show the same time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    
    fun setData(data: List<TestRecord>) {
        // sortedByDescending builds a new list with the largest timestamp first; it is a stable
        // sort, so equal timestamps keep their input order.
        records = data.sortedByDescending { it.timestamp }
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTestHistoryDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the sorted list, so row 0 is the newest record.
        holder.bind(records[position])
    }
    
    override fun getItemCount() = records.size
    
    inner class ViewHolder(private val binding: ItemTestHistoryDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(record: TestRecord) {
            // 时间
            binding.tvTime.text = formatTime(record.timestamp)
            
            // 分数标签和值 - 直接使用已有的字段
            binding.tvScore1Label.text = record.scoreLabel1
            // Score values are shown exactly as stored strings, with no parsing or unit handling.
            binding.tvScore1Value.text = record.scoreValue1
            binding.tvScore2Label.text = record.scoreLabel2
            binding.tvScore2Value.text = record.scoreValue2
        }
        
        private fun formatTime(timestamp: Long): String {
            // The timestamp is read as epoch milliseconds and formatted in the device's default
            // time zone.
            return dateFormat.format(Date(timestamp))
        }
        
        /**
         * The first matching substring decides the mode, so text containing both "3x3" and "5x5"
         * yields the 3x3 mode; null info or any other test type gives "".
         */
        private fun getTestMode(record: TestRecord): String {
            return when (record.testType) {
                TestRecordAdapter.TestType.SCHULTE_GRID -> {
                    val info = record.additionalInfo
                    when {
                        // Comparing the safe call to true sends a null additionalInfo to the else
                        // branch instead of throwing.
                        info?.contains("3x3") == true -> "3x3模式"
                        info?.contains("5x5") == true -> "5x5模式"
                        info?.contains("7x7") == true -> "7x7模式"
                        info?.contains("9x9") == true -> "9x9模式"
                        else -> ""
                    }
                }
                TestRecordAdapter.TestType.REACTION_TEST -> {
                    val info = record.additionalInfo
                    when {
                        info?.contains("简单") == true -> "简单模式"
                        info?.contains("标准") == true -> "标准模式"
                        info?.contains("困难") == true -> "困难模式"
                        else -> ""
                    }
                }
                else -> ""
            }
        }
        
        /**
         * Each branch returns a label and value pair; types other than the two handled here get
         * two empty strings.
         */
        private fun getExtraScore1(record: TestRecord): Pair<String, String> {
            return when (record.testType) {
                TestRecordAdapter.TestType.SCHULTE_GRID -> {
                    // 从 additionalInfo 提取最快用时
                    val minTime = extractMinTime(record)
                    Pair("最快:", minTime)
                }
                TestRecordAdapter.TestType.REACTION_TEST -> {
                    val fastest = extractFastestReaction(record)
                    Pair("最快:", fastest)
                }
                else -> Pair("", "")
            }
        }
        
        private fun getExtraScore2(record: TestRecord): Pair<String, String> {
            return when (record.testType) {
                TestRecordAdapter.TestType.SCHULTE_GRID -> {
                    val avgTime = extractAvgTime(record)
                    Pair("平均:", avgTime)
                }
                TestRecordAdapter.TestType.REACTION_TEST -> {
                    val totalTime = extractTotalTime(record)
                    Pair("总时间:", totalTime)
                }
                else -> Pair("", "")
            }
        }
        
        /**
         * A null additionalInfo returns "N/A" before any regex work is done.
         */
        private fun extractMinTime(record: TestRecord): String {
            val info = record.additionalInfo ?: return "N/A"
            // 从additionalInfo中提取最快用时
            val regex = """最快:\s*([\d.]+)s""".toRegex()
            val matchResult = regex.find(info)
            // groupValues[1] holds only the captured number, so the "s" unit is appended again; no
            // match gives "N/A".
            return matchResult?.let { "${it.groupValues[1]}s" } ?: "N/A"
        }
        
        private fun extractAvgTime(record: TestRecord): String {
            val info = record.additionalInfo ?: return "N/A"
            // Uses the same pattern shape as the fastest time, keyed on "平均:"; "平均: 2.4s" gives
            // "2.4s".
            val regex = """平均:\s*([\d.]+)s""".toRegex()
            val matchResult = regex.find(info)
            return matchResult?.let { "${it.groupValues[1]}s" } ?: "N/A"
        }
        
        private fun extractFastestReaction(record: TestRecord): String {
            val info = record.additionalInfo
            // When the first label already mentions 最快, its stored value is returned as-is and
            // additionalInfo is not read, even if it is null.
            if (record.scoreLabel1.contains("最快")) {
                return record.scoreValue1
            }
            
            // Reaction times use a millisecond suffix, so "最快: 230ms" gives "230ms"; a null info
            // or no match gives "N/A".
            val regex = """最快:\s*([\d.]+)ms""".toRegex()
            val matchResult = info?.let { regex.find(it) }
            return matchResult?.let { "${it.groupValues[1]}ms" } ?: "N/A"
        }
        
        private fun extractTotalTime(record: TestRecord): String {
            val info = record.additionalInfo ?: return "N/A"
            // The total is read in seconds, so "总时间: 12.5s" gives "12.5s".
            val regex = """总时间:\s*([\d.]+)s""".toRegex()
            val matchResult = regex.find(info)
            return matchResult?.let { "${it.groupValues[1]}s" } ?: "N/A"
        }
    }
}
