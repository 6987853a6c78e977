/*
 * Lists test records in the order the caller gives and reports row clicks through a callback. It
 * also defines the TestType enum and the TestRecord data class, and the history detail adapter
 * uses TestRecord too. setData copies the list and refreshes every row, and bind fills in the
 * name, time, icon, background and both score pairs. The click listener can be set before or after
 * data arrives, because each row reads it only when clicked.
 */
package com.albevex.human.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.databinding.ItemTestRecordBinding
import java.io.Serializable

class TestRecordAdapter : RecyclerView.Adapter<TestRecordAdapter.ViewHolder>() {
    
    /**
     * The adapter's own copy of the caller's list, empty until setData runs.
     */
    private var records: List<TestRecord> = emptyList()
    /**
     * Stays null until setOnItemClickListener is called; clicks made before then do nothing.
     */
    private var onItemClickListener: ((TestRecord) -> Unit)? = null
    
    // 测试类型枚举
    enum class TestType : Serializable {
        SCHULTE_GRID,      // 舒尔特方格
        REACTION_TEST,     // 反应力测试
        QUICK_CLICK,
        SHOOTING_TRAINING,
        NUMBER_MEMORY,     // 数字记忆
        WORD_MEMORY,       // 词语记忆
        VISUAL_MEMORY,     // 视觉记忆
        CHIMP_TEST,        // 猩猩测试
        SEQUENCE_MEMORY,   // 序列记忆
        LETTER_TEST,       // 字母测试
        HEARING_TEST,      // 听力测试
        NUMBER_SEARCH,     // 数字搜索
        HUA_RONG,
        XING_XING,
        CHIMP_NUMBER      // 数字版猩猩测试
    }
    
    /**
     * timestamp defaults to the creation time when it is not passed, and additionalInfo is free
     * text that the detail adapter searches with regexes.
     */
    data class TestRecord(
        val testName: String,
        val testTime: String,
        val iconResId: Int,
        val backgroundResId: Int,
        val scoreLabel1: String,
        val scoreValue1: String,
        val scoreLabel2: String,
        val scoreValue2: String,
        val testType: TestType,
        val timestamp: Long = System.currentTimeMillis(),  // 用于排序
        val additionalInfo: String? = null  // 额外信息用于详情页显示
    )

    fun setData(data: List<TestRecord>) {
        /**
         * toList takes a snapshot, so later changes to a mutable list the caller passed in cannot
         * change rows without a refresh.
         */
        records = data.toList()
        notifyDataSetChanged()
    }
    
    fun setOnItemClickListener(listener: (TestRecord) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTestRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No sorting is done here, so rows follow the caller's order.
        holder.bind(records[position])
    }

    override fun getItemCount() = records.size

    inner class ViewHolder(private val binding: ItemTestRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(record: TestRecord) {
            binding.apply {
                tvTestName.text = record.testName
                tvTestTime.text = record.testTime
                ivTestIcon.setImageResource(record.iconResId)

                // 设置背景颜色（支持颜色资源和drawable资源）
                val resources = root.context.resources
                // An id that does not resolve makes getResourceTypeName throw, so backgroundResId
                // must name a real resource.
                val backgroundResourceType = resources.getResourceTypeName(record.backgroundResId)
                if (backgroundResourceType == "color") {
                    // 直接是颜色资源，使用 setCardBackgroundColor
                    cvTestIcon.setCardBackgroundColor(resources.getColor(record.backgroundResId, null))
                } else {
                    // Non-color resources, such as drawables, replace the card's background
                    // outright.
                    cvTestIcon.setBackgroundResource(record.backgroundResId)
                }

                // 设置分数标签
                tvScoreLabel1.text = record.scoreLabel1
                tvScoreValue1.text = record.scoreValue1

                // 设置第二个标签和值
                if (record.testType == TestType.SHOOTING_TRAINING) {
                    // Visibility is set on every bind because holders are recycled and would
                    // otherwise keep the state of the row they showed before.
                    tvScoreLabel2.visibility = View.VISIBLE
                    tvScoreValue2.visibility = View.VISIBLE
                    tvScoreLabel2.text = record.scoreLabel2
                    tvScoreValue2.text = record.scoreValue2
                } else {
                    // 其他测试正常显示
                    tvScoreLabel2.visibility = View.VISIBLE
                    tvScoreValue2.visibility = View.VISIBLE
                    tvScoreLabel2.text = record.scoreLabel2
                    tvScoreValue2.text = record.scoreValue2
                }
                
                // 设置点击事件
                root.setOnClickListener {
                    // The listener is read at click time, so one set after binding still fires,
                    // and it receives the record captured in this bind.
                    onItemClickListener?.invoke(record)
                }
            }
        }
    }
}
