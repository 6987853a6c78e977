/*
 * Builds a list of ten score cards every time the fragment resumes. Each card pairs a best score
 * read from SerialConfig with a fixed comparison value and a unit. setData refills mList and binds
 * it to the RecyclerView through the setup adapter. For each row, onBind writes the name and
 * best-score text, then passes that row's chart to lineChart, which draws both values as spikes.
 */
package com.albevex.human.class_

import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineFragment
import com.albevex.human.databinding.FragmentClassBinding

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * Backing list shared with the adapter; setData clears it before refilling, so repeated
     * resumes never pile up duplicate rows.
     */
    private val mList = ArrayList<ClassItemBean>()
    override fun onResume() {
        super.onResume()
        // Called on each resume, so the scores read from SerialConfig pick up results stored while
        // the fragment was hidden.
        setData()
    }

    override fun initView() {

    }

    override fun initData() {

    }

    fun setData() {
        mList.clear()
        // Arguments are label, current best score, fixed comparison value and unit; the third
        // value becomes the common field drawn as the second line.
        mList.add(ClassItemBean("数字记忆", SerialConfig.num, 8, "Level"))
        mList.add(ClassItemBean("反应测试", SerialConfig.response, 382, "ms"))
        mList.add(ClassItemBean("字母测试", SerialConfig.alphaber, 10, "Level"))
        mList.add(ClassItemBean("听力测试", SerialConfig.listen, 711, "PTS"))
        mList.add(ClassItemBean("视觉记忆", SerialConfig.viewGame, 8, "grade"))
        mList.add(ClassItemBean("华容道", SerialConfig.huaRong, 8, "grade"))
        mList.add(ClassItemBean("黑猩猩测试", SerialConfig.xingxing, 8, "grade"))
        mList.add(ClassItemBean("词语记忆", SerialConfig.word, 17, "grade"))
        mList.add(ClassItemBean("顺序记忆", SerialConfig.wordOrder, 8, "grade"))
        mList.add(ClassItemBean("极速点击", SerialConfig.quickClick, 15, "s"))
        // A fresh adapter is configured on every call, and models is then pointed at the same
        // mList instance.
        binding.rvHistory.linear().setup {
            addType<ClassItemBean>(R.layout.item_class_fragment)
            onClick(R.id.ll_layout) {

            }
            onBind {
                val tvName = findView<TextView>(R.id.tv_name)
                val tvGrade = findView<TextView>(R.id.tv_grade)
                tvName.text = getModel<ClassItemBean>().name
                // Example: grade 12 with unit ms shows the prefix followed by "12 ms".
                tvGrade.text = "最佳纪录：" + getModel<ClassItemBean>().grade + " " + getModel<ClassItemBean>().unit
                val line = findView<LineChart>(R.id.lineChart)
                // Each bound row reconfigures its own chart, so a recycled view is redrawn with
                // the new model's values.
                lineChart(getModel<ClassItemBean>().grade, getModel<ClassItemBean>().common, line,getModel<ClassItemBean>().unit)
            }
        }.models = mList
    }

    // Two lines that peak at x = 2: the user's best score against the typical score
    fun lineChart(you: Int, common: Int, lineChart: LineChart, unit: String) {
        // Only x = 2 carries the score; the zeros at 0, 1, 3 and 4 make the line rise and fall, so
        // you = 382 gives (2, 382) between zero points.
        val youlist = ArrayList<Entry>()
        youlist.add(Entry(0.0f, 0.0f))
        youlist.add(Entry(1.0f, 0.0f))
        youlist.add(Entry(2.0f, you.toFloat()))
        youlist.add(Entry(3.0f, 0.0f))
        youlist.add(Entry(4.0f, 0.0f))

        val commonlist = ArrayList<Entry>()
        commonlist.add(Entry(0.0f, 0.0f))
        commonlist.add(Entry(1.0f, 0.0f))
        commonlist.add(Entry(2.0f, common.toFloat()))
        commonlist.add(Entry(3.0f, 0.0f))
        commonlist.add(Entry(4.0f, 0.0f))

        val lineDataSet1 = LineDataSet(youlist, "您")
        lineDataSet1.color = ColorTemplate.MATERIAL_COLORS[0]
        lineDataSet1.setDrawValues(false)
        val lineDataSet2 = LineDataSet(commonlist, "普通用户")
        lineDataSet2.color = ColorTemplate.MATERIAL_COLORS[1]
        lineDataSet2.setDrawValues(false)
        // Dataset order sets the colors: the user's line gets the first material color and the
        // comparison line the second.
        lineChart.data = LineData(lineDataSet1, lineDataSet2)
        val xAxis = lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1.0f
        // The five labels match x = 0..4; with granularity 1, only index 2 shows text, the unit,
        // under the peak.
        xAxis.valueFormatter = IndexAxisValueFormatter(
                arrayOf(
                        "",
                        "",
                        unit,
                        "",
                        ""

                )
        )
        val leftAxis = lineChart.axisLeft
        // A fixed zero floor keeps the flat zero segments on the chart's baseline.
        leftAxis.axisMinimum = 0f
        lineChart.axisRight.isEnabled = false
        lineChart.animateX(1500)
        lineChart.invalidate()

    }
}
