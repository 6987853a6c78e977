/*
 * Lists the six grid sizes of the number-finding game, 3x3 through 8x8, as cards in a three-column
 * grid, each showing the size and its best time read from SerialConfig. The list is rebuilt in
 * onResume rather than once at creation, so a new best time saved while playing shows up as soon
 * as the player comes back to this screen. Tapping a card opens HomePageEqualNumActivity with that
 * card's grid size.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityEqualNumListBinding
import com.albevex.human.homepage.bean.HomeItemChildBean
import com.albevex.human.utils.StringUtils

class HomePageEqualNumListActivity :
    EngineActivity<ActivityEqualNumListBinding>(R.layout.activity_equal_num_list) {

    /**
     * Kept as one list for the life of the activity; loadLevels empties and refills it on each
     * resume, so the cards never appear twice.
     */
    private var levels = ArrayList<HomeItemChildBean>()

    override fun initData() {
    }

    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            finish()
        }
        // The hint tells the player to tap every square that contains the number shown in the top
        // corner.
        binding.tvContext.setText(
            "点击方格，找出方格中所有包含正上角数字的数字方格"
        )
    }

    fun loadLevels() {
        levels.clear()
        // A stored time above the cutoff counts as "no best yet" and shows that label instead of a
        // time. The cutoff is 9999 for sizes 3 to 5 and 19999 for sizes 6 to 8, so a stored 12000
        // shows a time on 6x6 but the label on 5x5.
        levels.add(
            HomeItemChildBean(
                "3x3",
                if (SerialConfig.equalNum3 > 9999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum3
                ) + " s",
                3
            )
        )
        levels.add(
            HomeItemChildBean(
                "4x4",
                if (SerialConfig.equalNum4 > 9999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum4
                ) + " s",
                4
            )
        )
        levels.add(
            HomeItemChildBean(
                "5x5",
                if (SerialConfig.equalNum5 > 9999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum5
                ) + " s",
                5
            )
        )
        levels.add(
            HomeItemChildBean(
                "6x6",
                if (SerialConfig.equalNum6 > 19999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum6
                ) + " s",
                6
            )
        )
        levels.add(
            HomeItemChildBean(
                "7x7",
                if (SerialConfig.equalNum7 > 19999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum7
                ) + " s",
                7
            )
        )
        levels.add(
            HomeItemChildBean(
                "8x8",
                if (SerialConfig.equalNum8 > 19999) "暂无最优" else "最优 " + StringUtils.formatTime(
                    SerialConfig.equalNum8
                ) + " s",
                8
            )
        )
        // With three columns, the six cards fill two rows. The adapter is set up again on each
        // resume and given the same refilled list.
        binding.recyclerView.grid(3).setup {
            addType<HomeItemChildBean>(R.layout.item_home_child_list)
            onClick(R.id.ll_layout) {
                // The card's type is its side length (3 to 8), and it is passed on as the size of
                // the game to open.
                HomePageEqualNumActivity.start(
                    this@HomePageEqualNumListActivity,
                    getModel<HomeItemChildBean>().type
                )
            }
            onBind {
                findView<TextView>(R.id.tv_name)
                    .setText(getModel<HomeItemChildBean>().title)
                findView<TextView>(R.id.tv_score)
                    .setText(getModel<HomeItemChildBean>().score)
            }
        }.models = levels
    }

    override fun onResume() {
        super.onResume()
        // Reloaded here so best times written by the game screen are read again on return.
        loadLevels()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HomePageEqualNumListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
