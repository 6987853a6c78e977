/*
 * Shows a catalogue of twelve tests in a list that the user can narrow by category tab or by
 * keyword search, and routes a tapped entry to the screen for that test. The list, the tab
 * listener, the search filter and the loading step all reach one lateinit adapter, which shares
 * the same testItems list instance it was built with. A tap is matched by its title against fixed
 * strings. Every named title but one first goes through PayManager.showVipUpgradeDialog with a
 * per-entry key, and the navigation runs in the callback given to it. Each navigation also records
 * an analytics event through logViewEvent.
 */
package com.albevex.human.game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.albevex.human.R
import com.albevex.human.base.EngineFragment
import com.albevex.human.databinding.FragmentGameBinding
import com.albevex.human.homepage.HomePageEqualNumListActivity
import com.albevex.human.homepage.HomePageStartActivity
import com.albevex.human.homepage.SchulteIntroActivity
import com.albevex.human.homepage.ShootingIntroActivity
import com.albevex.human.pay.PayManager
import com.umeng.analytics.MobclickAgent

class GameFragment : EngineFragment<FragmentGameBinding>(R.layout.fragment_game) {

    /**
     * Lateinit: assigned in initRecyclerView and read by the click, tab, search and load paths, so
     * any access before that throws.
     */
    private lateinit var adapter: TestAdapter
    private val testItems = ArrayList<TestItem>()
    /**
     * Null until the search icon is first tapped; after that it holds the one reused dialog.
     */
    private var searchDialog: Dialog? = null
    /**
     * Tab labels in tab order; the string at index 0 also appears in every TestItem's category
     * list.
     */
    private val categories = listOf("全部", "速度", "协调", "记忆", "视觉")

    /**
     * The order matters: initRecyclerView assigns the adapter that loadTestItems uses for
     * notifyDataSetChanged, so running loadTestItems first would throw
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        initRecyclerView()
        initTabLayout()
        initSearchButton()
        loadTestItems()
    }

    private fun initRecyclerView() {
        // The adapter receives the testItems instance itself while it is still empty;
        // loadTestItems later fills that same list in place, which is why it ends with
        // notifyDataSetChanged.
        adapter = TestAdapter(testItems)
        binding.rvTests.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GameFragment.adapter
            isNestedScrollingEnabled = false
        }

        // Dispatch is by exact title string. An entry whose title has no case here falls to the
        // else branch, which opens HomePageStartActivity with index 0 and logs game_view0.
        adapter.setOnItemClickListener { item ->
            when (item.title) {
                "黑猩猩测试" -> {
                    // The navigation is passed as a callback and not run here. It is wrapped in
                    // runOnUiThread so the activity launch happens on the main thread whichever
                    // thread PayManager invokes it from. The key, index and event differ per
                    // entry; this one passes index 6 and logs game_view6.
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd26", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Monkey test")
                            logViewEvent("game_view6")
                            HomePageStartActivity.start(requireActivity(), 6, item.title)
                        }
                    })
                }
                "数字记忆" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd0", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Num memory")
                            logViewEvent("game_view0")
                            HomePageStartActivity.start(requireActivity(), 0, item.title)
                        }
                    })
                }
                "反应测试" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd1", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Reaction test")
                            logViewEvent("game_view1")
                            HomePageStartActivity.start(requireActivity(), 1, item.title)
                        }
                    })
                }
                "相同数字" -> {
                    // Unlike the other gated entries, this one opens its own list screen,
                    // HomePageEqualNumListActivity, with no index or title.
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd211", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to EqualNum list")
                            logViewEvent("game_view11")
                            HomePageEqualNumListActivity.start(requireActivity())
                        }
                    })
                }
                "字母测试" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd22", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Alphabet test")
                            logViewEvent("game_view2")
                            HomePageStartActivity.start(requireActivity(), 2, item.title)
                        }
                    })
                }
                "听力测试" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd23", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Listen test")
                            logViewEvent("game_view3")
                            HomePageStartActivity.start(requireActivity(), 3, item.title)
                        }
                    })
                }
                "视觉记忆" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd24", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to View memory")
                            logViewEvent("game_view4")
                            HomePageStartActivity.start(requireActivity(), 4, item.title)
                        }
                    })
                }
                "华容道" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd25", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to HuaRong")
                            logViewEvent("game_view5")
                            HomePageStartActivity.start(requireActivity(), 5, item.title)
                        }
                    })
                }
                "词语记忆" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd27", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Word memory")
                            logViewEvent("game_view7")
                            HomePageStartActivity.start(requireActivity(), 7, item.title)
                        }
                    })
                }
                "顺序记忆" -> {
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd28", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Order memory")
                            logViewEvent("game_view8")
                            HomePageStartActivity.start(requireActivity(), 8, item.title)
                        }
                    })
                }
                "射击训练" -> {
                    // Opens ShootingIntroActivity with the fragment context instead of
                    // HomePageStartActivity with an index.
                    PayManager.showVipUpgradeDialog(requireActivity(), "isAd9", {
                        requireActivity().runOnUiThread {
                            Log.e("GameFragment", "Navigating to Shooting training")
                            logViewEvent("game_view9")
                            ShootingIntroActivity.start(requireContext())
                        }
                    })
                }
                "舒尔特方格" -> {
                    // This is the only named case that skips showVipUpgradeDialog and navigates at
                    // once.
                    logViewEvent("game_view10")
                    SchulteIntroActivity.start(requireContext())
                }
                else -> {
                    logViewEvent("game_view0")
                    HomePageStartActivity.start(requireActivity(), 0, item.title)
                }
            }
        }
    }

    private fun initTabLayout() {
        // Tabs are added in the same order as categories, so a tab's position is also its index
        // into that list.
        categories.forEach { category ->
            val tab = binding.tabLayout.newTab()
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.item_tab, null) as TextView
            tabView.text = category
            tab.customView = tabView
            binding.tabLayout.addTab(tab)
        }

        // The listener is attached only after all tabs exist, so the first-tab selection TabLayout
        // makes while tabs are being added never reaches updateCategory. Reselecting the current
        // tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, tapping the third tab gives position 2, so categories[2], "协调", is
                // handed to the adapter.
                val category = categories[tab.position]
                adapter.updateCategory(category)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initSearchButton() {
        binding.ivSearch.setOnClickListener {
            showSearchDialog()
        }
    }

    private fun showSearchDialog() {
        // The dialog is built once and kept in searchDialog. Later taps re-show the same instance,
        // so its text field and watcher survive a dismiss.
        if (searchDialog == null) {
            searchDialog = Dialog(requireContext()).apply {
                // requestWindowFeature must come before setContentView, because Android rejects
                // feature requests once content has been set.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_search)
                window?.apply {
                    // A transparent window background leaves only the dialog_search layout's own
                    // drawing visible; the window spans the screen width and sits at the top.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setGravity(Gravity.TOP)
                }

                val etSearch = findViewById<TextView>(R.id.etSearch)
                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Filtering runs after every edit and uses the whole current text, not just
                    // the changed part.
                    override fun afterTextChanged(s: Editable?) {
                        val keyword = s.toString()
                        filterTests(keyword)
                    }
                })

                findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    // Dismissing hides the dialog but keeps it, so the last keyword and the list
                    // it produced remain until the text changes again.
                    dismiss()
                }
            }
        }
        searchDialog?.show()
    }

    /**
     * Matching is a case-sensitive substring test on title or description. For "记忆", 数字记忆 matches
     * by its title, while 听力测试 matches only through its description 听觉感知与记忆. An empty keyword
     * passes the testItems instance itself, whereas a non-empty one passes a newly built list.
     */
    private fun filterTests(keyword: String) {
        val filtered = if (keyword.isEmpty()) {
            testItems
        } else {
            testItems.filter {
                it.title.contains(keyword) || it.description.contains(keyword)
            }
        }
        adapter.updateItems(filtered)
    }

    private fun loadTestItems() {
        // addAll appends, so each call adds another full copy of the twelve entries to the shared
        // list. Every entry's category list starts with the same string as categories[0], and its
        // other strings all come from categories; 字母测试 is the only entry with two of them.
        testItems.addAll(listOf(
            TestItem(
                "舒尔特方格",
                "注意力与反应速度测试",
                "中等",
                4.9f,
                "2-5分钟",
                "ic_th",
                "#667eea",
                listOf("全部", "速度"),
                R.drawable.table_cells_solid,
                R.drawable.gradient_01
            ),
            TestItem(
                "射击训练",
                "手眼协调能力测试",
                "简单",
                4.8f,
                "1-3分钟",
                "ic_crosshairs",
                "#ff6b6b",
                listOf("全部", "协调"),
                R.drawable.crosshairs_solid,
                R.drawable.gradient_02
            ),
            TestItem(
                "反应测试",
                "纯反应速度测量",
                "简单",
                4.7f,
                "30秒",
                "ic_bolt",
                "#4ecdc4",
                listOf("全部", "速度"),
                R.drawable.bolt_solid,
                R.drawable.gradient_03
            ),
            TestItem(
                "数字记忆",
                "工作记忆容量测试",
                "中等",
                4.6f,
                "2-4分钟",
                "ic_brain",
                "#a8edea",
                listOf("全部", "记忆"),
                R.drawable.brain_solid,
                R.drawable.gradient_04
            ),
            TestItem(
                "字母测试",
                "打字速度与准确性",
                "中等",
                4.5f,
                "1-2分钟",
                "ic_keyboard",
                "#ffd89b",
                listOf("全部", "速度", "记忆"),
                R.drawable.ic_keyboard,
                R.drawable.gradient_06
            ),
            TestItem(
                "听力测试",
                "听觉感知与记忆",
                "困难",
                4.4f,
                "3-5分钟",
                "ic_headphones",
                "#667eea",
                listOf("全部", "记忆"),
                R.drawable.ic_headphones,
                R.drawable.gradient_01
            ),
            TestItem(
                "视觉记忆",
                "视觉信息记忆能力",
                "中等",
                4.3f,
                "2-3分钟",
                "ic_eye",
                "#ff6b6b",
                listOf("全部", "视觉"),
                R.drawable.ic_eye,
                R.drawable.gradient_02
            ),
            TestItem(
                "华容道",
                "逻辑推理与空间思维",
                "困难",
                4.2f,
                "5-10分钟",
                "ic_puzzle_piece",
                "#4ecdc4",
                listOf("全部", "协调"),
                R.drawable.ic_puzzle_piece,
                R.drawable.gradient_03
            ),
            TestItem(
                "黑猩猩测试",
                "短期记忆容量测试",
                "困难",
                4.1f,
                "3-6分钟",
                "ic_monkey",
                "#a8edea",
                listOf("全部", "视觉"),
                R.mipmap.icon_home7,
                R.drawable.gradient_04
            ),
            TestItem(
                "词语记忆",
                "语言记忆能力测试",
                "中等",
                4.0f,
                "2-4分钟",
                "ic_book",
                "#ffd89b",
                listOf("全部", "记忆"),
                R.drawable.ic_book,
                R.drawable.gradient_06
            ),
            TestItem(
                "顺序记忆",
                "序列记忆与重现",
                "中等",
                3.9f,
                "2-3分钟",
                "ic_list_ol",
                "#667eea",
                listOf("全部", "视觉"),
                R.drawable.ic_list_ol,
                R.drawable.gradient_01
            ),
            TestItem(
                "相同数字",
                "数字匹配与识别",
                "简单",
                3.7f,
                "1-2分钟",
                "ic_equals",
                "#4ecdc4",
                listOf("全部", "速度"),
                R.drawable.ic_equals,
                R.drawable.gradient_03
            )
        ))

        // Required because the list was changed in place after the adapter was given it; without
        // this call the list stays empty on screen.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sends the key as a Umeng event through MobclickAgent with the fragment's context.
     * requireContext throws IllegalStateException if the fragment is not attached when this is
     * called.
     */
    fun logViewEvent(key: String) {
        MobclickAgent.onEvent(requireContext(), key)
    }
}
