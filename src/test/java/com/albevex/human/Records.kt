package com.albevex.human

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.albevex.human.classes.TestRecordAdapter.TestType
import com.albevex.human.utils.TestDataManager
import com.google.gson.Gson
import java.util.Calendar

/** Test helper: saves records through TestDataManager in the forms the games use, and ages them. */
object Records {
    const val DAY = 24 * 60 * 60 * 1000L

    // as HomePageResponseActivity saves
    fun reaction(c: Context, min: Int, avg: Int) = TestDataManager.saveTestRecord(c, "反应测试", R.drawable.bolt_solid,
        R.drawable.gradient_03, "最快: ", "$min ms", "平均: ", "$avg ms", TestType.REACTION_TEST)

    // as HomePageQuickClickActivity saves
    fun shooting(c: Context, total: Double) = TestDataManager.saveTestRecord(c, "射击训练", R.drawable.crosshairs_solid,
        R.drawable.gradient_02, "耗时: ", String.format("%.2f s", total), "平均单次点击：",
        String.format("%.2f s", total / 14), TestType.SHOOTING_TRAINING)

    // as HomePageChildrenActivity saves
    fun schulte(c: Context, n: Int, best: String) = TestDataManager.saveTestRecord(c, "舒尔特方格", R.drawable.table_cells_solid,
        R.drawable.gradient_01, "难度: ", "${n}×${n}", "最佳: ", "$best s", TestType.SCHULTE_GRID,
        "${n}x${n}模式 最快: $best s 本次: $best s")

    // as HomePageNumActivity saves
    fun number(c: Context, digits: Int, accuracy: Int) = TestDataManager.saveTestRecord(c, "数字记忆", R.drawable.brain_solid,
        R.drawable.gradient_04, "记忆长: ", "$digits 位", "完成率: ", "$accuracy%", TestType.NUMBER_MEMORY)

    // as HomePageViewResultActivity saves
    fun visual(c: Context, grade: Int, best: Int) = TestDataManager.saveTestRecord(c, "视觉记忆", R.drawable.ic_eye,
        R.drawable.gradient_02, "等级: ", "第 $grade 关", "记忆: ", "$best 格", TestType.VISUAL_MEMORY)

    /** Moves the newest saved record [ms] into the past (the games can only save at the current time). */
    fun ageNewest(c: Context, ms: Long) {
        val records = TestDataManager.getAllTestRecords(c).toMutableList()
        records[0] = records[0].copy(timestamp = records[0].timestamp - ms)
        c.getSharedPreferences("test_data_prefs", Context.MODE_PRIVATE).edit()
            .putString("test_records", Gson().toJson(records)).commit()
    }

    /** How far back yesterday's noon is: a record saved now and aged by it is on yesterday at any hour of today. */
    fun sinceYesterdayNoon(): Long = System.currentTimeMillis() - Calendar.getInstance().run {
        listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND).forEach { set(it, 0) }
        timeInMillis - DAY / 2
    }

    /** Every row of [rv] as its adapter binds it, read through [read]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rows(rv: RecyclerView, read: (android.view.View) -> T): List<T> {
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            read(holder.itemView)
        }
    }
}
