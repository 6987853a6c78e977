/*
 * Hosts four fragments in one container and shows one at a time. A tap on a bottom tab, or a call
 * through CommonUtils.onSwitchFragment, reaches switchTab with the tab's index. switchTab adds a
 * fragment the first time it is chosen, hides the others, then recolors the tab icons and labels.
 * The fragment list, the icon pairs and btn1 to btn4 all share the same index order.
 */
package com.albevex.human

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.albevex.human.base.EngineActivity
import com.albevex.human.classes.ClassFragment
import com.albevex.human.databinding.ActivityMainBinding
import com.albevex.human.game.GameFragment
import com.albevex.human.homepage.HomePageFragment
import com.albevex.human.mine.MineFragment
import com.albevex.human.utils.CommonUtils

/** The main screen: the four tabs home, tests, records and me, switched by the bottom bar. */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Created together with the activity, so each tab reuses the same fragment instance for as
     * long as the activity lives.
     */
    private val fragments = listOf(HomePageFragment(), GameFragment(), ClassFragment(), MineFragment())
    /**
     * Each pair holds the selected drawable first and the unselected drawable second, for the tab
     * at the same index.
     */
    private val icons = listOf(
        R.drawable.house_select to R.drawable.house_unselect,
        R.drawable.gamepad_select to R.drawable.gamepad_unselect,
        R.drawable.chart_line_select to R.drawable.chart_line_unselect,
        R.drawable.user_select to R.drawable.user_unselect
    )

    override fun initView() {
        val tabs = listOf(binding.btn1, binding.btn2, binding.btn3, binding.btn4)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { switchTab(index) } }
        // Lets code outside this activity switch tabs by index. It is cleared in onDestroy so that
        // it no longer refers to this activity.
        CommonUtils.onSwitchFragment = { switchTab(it) }
        switchTab(0)
    }

    override fun initData() {}

    private fun switchTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                // Added only on first selection, so the fragment's view is created once and kept
                // while hidden.
                if (!fragment.isAdded) transaction.add(R.id.fl_content, fragment)
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Runs the transaction at once, so isAdded is already true by the next switch.
        transaction.commitNow()
        // Each tab must have an ImageView at child 0 and a TextView at child 1. For index 2, the
        // third tab shows chart_line_select with blue text and the others show their unselected
        // icons in gray. An index outside 0 to 3 leaves every tab unselected and every added
        // fragment hidden.
        listOf(binding.btn1, binding.btn2, binding.btn3, binding.btn4).forEachIndexed { i, tab ->
            (tab.getChildAt(0) as ImageView).setImageResource(if (i == index) icons[i].first else icons[i].second)
            (tab.getChildAt(1) as TextView).setTextColor(if (i == index) Color.parseColor("#3B82F6") else Color.GRAY)
        }
    }

    override fun onDestroy() {
        CommonUtils.onSwitchFragment = null
        super.onDestroy()
    }
}
