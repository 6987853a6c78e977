/*
 * Shows a two-column grid of four Schulte grid sizes (3x3, 5x5, 7x7, 9x9) with each size's stored
 * best time, and opens HomePageChildrenActivity for the chosen size. initView wires the back
 * button, the instruction text and the adapter's bind and click handlers. onResume calls
 * loadLevels, which rebuilds the entries from SerialConfig and hands them to the RecyclerView, so
 * best times refresh each time the screen returns. A tap on the 3x3 title starts the game at once;
 * other titles go through PayManager.showVipUpgradeDialog, whose callback starts it.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityChildListBinding
import com.albevex.human.homepage.bean.HomeItemChildBean
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.StringUtils

class HomePageChildListActivity :
    EngineActivity<ActivityChildListBinding>(R.layout.activity_child_list) {


    /**
     * Reused across resumes; loadLevels clears and refills this same list before passing it to the
     * adapter.
     */
    private var levels: ArrayList<HomeItemChildBean> = ArrayList<HomeItemChildBean>()


    override fun initView() {
        this.immersive(0, false)
        binding.actionLeft.throttleClick {
            finish()
        }
        binding.tvContext.setText("请从小到大依次点击数字")
        binding.recyclerView.grid(2).setup {
            addType<HomeItemChildBean>(R.layout.item_home_child_list)
            onClick(R.id.ll_layout) {
                val model = getModel<HomeItemChildBean>()
                // type is the number set in loadLevels to match the title, e.g. 5 for "5x5", and
                // is what HomePageChildrenActivity receives.
                val type = model.type
                android.util.Log.d("ChildList", "Item clicked: ${model.title}, type: $type")

                // 根据不同的宫格数判断是否需要显示广告
                if (model.title == "3x3") {
                    // 3x3免费，直接进入
                    HomePageChildrenActivity.start(this@HomePageChildListActivity, type)
                } else {
                    // 5x5、7x7、9x9需要VIP或观看广告
                    PayManager.showVipUpgradeDialog(this@HomePageChildListActivity, getSchulteModeKey(type), {
                        // runOnUiThread puts the activity start on the main thread whichever
                        // thread PayManager invokes the callback from.
                        runOnUiThread {
                            android.util.Log.e("ChildList", "Executing Transition to HomePageChildrenActivity, type: $type")
                            HomePageChildrenActivity.start(this@HomePageChildListActivity, type)
                        }
                    })
                }
            }
            onBind {
                var model = getModel<HomeItemChildBean>()
                findView<TextView>(R.id.tv_name).setText(model.title)
                findView<TextView>(R.id.tv_score).setText(model.score)
                // Visibility is set on every bind, so each bound row shows its score whatever the
                // layout's default is.
                findView<TextView>(R.id.tv_score).isVisible = true
            }

        }
    }

    // 获取舒尔特模式对应的KEY
    fun getSchulteModeKey(type: Int): String {
        // The key follows the pattern "isAd2_" plus type, e.g. 7 gives "isAd2_7"; the else branch
        // keeps that pattern for any other value, e.g. 4 gives "isAd2_4".
        return when (type) {
            3 -> "isAd2_3" // 3x3免费，但如果被调用也返回对应KEY
            5 -> "isAd2_5" // 5x5需要解锁
            7 -> "isAd2_7" // 7x7需要解锁
            9 -> "isAd2_9" // 9x9需要解锁
            else -> "isAd2_$type"
        }
    }

    /**
     * Left empty because the entries are built in onResume through loadLevels.
     */
    override fun initData() {

    }

    fun loadLevels() {
        // Cleared first because loadLevels runs on each resume; without it the four entries would
        // pile up.
        levels.clear()
        // Each entry is title, score text, type; a stored best above 999999 shows placeholder
        // text, while 999999 or less is formatted by StringUtils.formatTime and suffixed with "
        // s".
        levels.add(
            HomeItemChildBean(
                "3x3",
                if (SerialConfig.childer3 > 999999) {
                    "暂无最优"
                } else {
                    "最优 ${StringUtils.formatTime(SerialConfig.childer3)} s"
                },
                3
            )
        )

        levels.add(
            HomeItemChildBean(
                "5x5",
                if (SerialConfig.childer5 > 999999) {
                    "暂无最优"
                } else {
                    "最优 ${StringUtils.formatTime(SerialConfig.childer5)} s"
                },
                5
            )
        )

        levels.add(
            HomeItemChildBean(
                "7x7",
                if (SerialConfig.childer7 > 999999) {
                    "暂无最优"
                } else {
                    "最优 ${StringUtils.formatTime(SerialConfig.childer7)} s"
                },
                7
            )
        )

        levels.add(
            HomeItemChildBean(
                "9x9",
                if (SerialConfig.childer9 > 999999) {
                    "暂无最优"
                } else {
                    "最优 ${StringUtils.formatTime(SerialConfig.childer9)} s"
                },
                9
            )
        )

        // setModels replaces the adapter's data with the freshly built list.
        binding.recyclerView.setModels(levels)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    HomePageChildListActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up any best time written to SerialConfig while another activity was
        // in front.
        loadLevels()
    }
}
