/*
 * Shows the intro screen for one of several tests and opens that test when the start button is
 * tapped. A test type number and a display name arrive as intent extras, which the companion start
 * method writes under the same keys. initView reads both extras, restyles the shared layout in one
 * large when block, and then binds the start button. A second when block maps the same type to the
 * screen it launches. The type therefore drives both the appearance and the navigation, so adding
 * a test means adding a branch to each block.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityHomeStartBinding

class HomePageStartActivity : EngineActivity<ActivityHomeStartBinding>(R.layout.activity_home_start) {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, name: String) {
            val intent = Intent(context, HomePageStartActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    /**
     * Stays 0 until initView reads the extra, so the styling and the click branch both see the
     * value read at startup.
     */
    private var type: Int = 0
    private var name = ""

    override fun initView() {
        immersive(darkMode = false)
        // A missing extra gives type 0 and an empty name, so a bare intent shows the first intro.
        type = intent.getIntExtra("type", 0)
        name = intent.getStringExtra("name") ?: ""
        binding.actionLeft.setOnClickListener {
            finish()
        }
        // Only types 0 to 9 are restyled here; for 10, 11 or any other value the layout keeps its
        // XML defaults and tvName never receives the passed name.
        when (type) {
            0 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start1)
                binding.ivBg.setImageResource(R.mipmap.icon_home1)
                binding.tvContext.text = "一般人一次可以记住7个数字或字母。你能记住更多吗？"
                binding.tvName.text = name
            }

            1 -> {
                // Type 1 drops the picture-card look: the back action and intro text share one hex
                // tint, the picture and name are hidden, and the start button gets its own text
                // and gradient.
                binding.actionLeft.setTextColor(Color.parseColor("#DB4B00"))
                binding.actionLeft.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#DB4B00")))
                binding.llLayout.setBackgroundResource(R.drawable.touch_test1_gradient_bg)
                // INVISIBLE rather than GONE keeps the picture's space in the layout, so the views
                // below do not shift upward.
                binding.ivBg.visibility = View.INVISIBLE

                binding.tvContext.text = "当红色变为绿色时，立即点击屏幕"
                binding.tvContext.setTextColor(Color.parseColor("#DB4B00"))
                binding.tvContext.setBackgroundResource(R.drawable.bg_quick_click_title)

                binding.tvName.visibility = View.INVISIBLE
                binding.tvStart.text = "开始"
                binding.tvStart.setTextColor(resources.getColor(R.color.white))
                binding.tvStart.setBackgroundResource(R.drawable.gradient_start_btn)

                // The cast assumes tvStart's direct parent is a LinearLayout. The params are
                // assigned back because changing the margin on the object alone does not request a
                // new layout pass.
                val layoutParams = binding.tvStart.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                binding.tvStart.layoutParams = layoutParams
            }

            2 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start4)
                binding.ivBg.setImageResource(R.mipmap.icon_home3)
                binding.tvContext.text = "一般人一次可以记住7个数字或字母。你能记住更多吗？"
                binding.tvName.text = name
            }

            3 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start3)
                binding.ivBg.setImageResource(R.mipmap.icon_home4)
                binding.tvContext.text = "一段高频声音将播放。在听到声音后立即点击按钮。"
                binding.tvName.text = name
            }

            4 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start5)
                binding.ivBg.setImageResource(R.mipmap.icon_home5)
                binding.tvContext.text = "记住白色方块的位置"
                binding.tvName.text = name
            }

            5 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start1)
                binding.ivBg.setImageResource(R.mipmap.icon_home6)
                binding.tvContext.text = "请记住越来越长的展示。按照顺序依次点击。"
                binding.tvName.text = name
            }

            6 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start2)
                binding.ivBg.setImageResource(R.mipmap.icon_home7)
                binding.tvContext.text = "按数字顺序点击方块。方块会随着等级越来越多。"
                binding.tvName.text = name
            }

            7 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start4)
                binding.ivBg.setImageResource(R.mipmap.icon_home8)
                binding.tvContext.text = "你会看到一次词语。如果你在测试中看到了这个词语，点击 展示过，如果没有看见过，点击 没见过。"
                binding.tvName.text = name
            }

            8 -> {
                binding.llLayout.setBackgroundResource(R.color.home_start3)
                binding.ivBg.setImageResource(R.mipmap.icon_home9)
                binding.tvContext.text = "请记住越来越长的展示。按照顺序依次点击。"
                binding.tvName.text = name
            }

            9 -> {
                // Same styling steps as type 1, with a different background gradient, intro text
                // and button label.
                binding.actionLeft.setTextColor(Color.parseColor("#DB4B00"))
                binding.actionLeft.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#DB4B00")))
                binding.llLayout.setBackgroundResource(R.drawable.touch_test_gradient_bg)
                binding.ivBg.visibility = View.INVISIBLE

                binding.tvContext.text = "快速点击15个目标"
                binding.tvContext.setTextColor(Color.parseColor("#DB4B00"))
                binding.tvContext.setBackgroundResource(R.drawable.bg_quick_click_title)

                binding.tvName.visibility = View.INVISIBLE
                binding.tvStart.text = "开始训练"
                binding.tvStart.setTextColor(resources.getColor(R.color.white))
                binding.tvStart.setBackgroundResource(R.drawable.gradient_start_btn)

                val layoutParams = binding.tvStart.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_20)
                binding.tvStart.layoutParams = layoutParams
            }
        }
        // Each tap opens the matching test and leaves this screen on the back stack. Types with no
        // branch, including any value above 11, do nothing.
        binding.tvStart.throttleClick {
            when (type) {
                0 -> {
                    NumModeActivity.start(this@HomePageStartActivity)
                }

                1 -> {
                    HomePageResponseActivity.start(this@HomePageStartActivity)
                }

                2 -> {
                    HomePageAlphabetActivity.start(this@HomePageStartActivity)
                }

                3 -> {
                    HomePageListenActivity.start(this@HomePageStartActivity)
                }

                4 -> {
                    // The 1 is read as the grade by HomePageViewActivity, so this test always
                    // starts on a 3×3 grid.
                    HomePageViewActivity.start(this@HomePageStartActivity, 1)
                }

                5 -> {
                    HomePageHuaRongActivity.start(this@HomePageStartActivity, 1)
                }

                6 -> {
                    HomePageXingXingActivity.start(this@HomePageStartActivity, 1)
                }

                7 -> {
                    // Unlike the neighbouring branches, the word-memory test gets 0 as its second
                    // argument.
                    HomePageWordMemoryActivity.start(this@HomePageStartActivity, 0)
                }

                8 -> {
                    HomePageWordOrderActivity.start(this@HomePageStartActivity, 1)
                }

                9 -> {
                    HomePageQuickClickActivity.start(this@HomePageStartActivity)
                }

                10 -> {
                    // Types 10 and 11 have a destination here but no styling branch above.
                    SchulteIntroActivity.start(this@HomePageStartActivity)
                }

                11 -> {
                    HomePageEqualNumListActivity.start(this@HomePageStartActivity)
                }

            }
        }

    }

}
