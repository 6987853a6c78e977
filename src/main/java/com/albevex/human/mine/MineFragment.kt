/*
 * Shows the profile screen: a persisted generated user name, a combined reaction index, the
 * strongest ability, four ability level labels, a VIP tag and menu rows that open pages, dialogs,
 * logout and account cancellation. loadUserData drives the scoring: it reads every stored test
 * record, and the calculate*Score methods each keep the test types of one dimension. Those methods
 * parse the free-text score strings through the extract* helpers and map the parsed values onto a
 * 0–100 scale. calculateReactionIndex and determineBestAbility call the same six scorers again, so
 * every dimension is computed more than once per load. Account cancellation posts to the server
 * and returns to the UI thread through the host activity before it clears stored login data.
 */
package com.albevex.human.mine

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.drake.tooltip.toast
import com.albevex.human.R
import com.albevex.human.WebViewActivity
import com.albevex.human.base.EngineFragment
import com.albevex.human.base.throttleClick
import com.albevex.human.classes.TestRecordAdapter
import com.albevex.human.databinding.FragmentMineBinding
import com.albevex.human.dial.CustomDialog
import com.albevex.human.login.LoginActivity
import com.albevex.human.net.ApiConfig
import com.albevex.human.pay.PayManager
import com.albevex.human.utils.TestDataManager
import com.qz.contactassistant.room.SQLDatabase
import java.io.File
import java.io.IOException
import kotlin.random.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * Read only by showCleanCacheDialog, which overwrites it with getDatabaseSize before showing
     * it and sets it to 0 after clearing, so the starting value never reaches the screen.
     */
    private var databaseSize = 48L
    /**
     * Replaced by generateUniqueUsername or by a valid saved name. Both validity checks rely on
     * the shape "用户" plus five digits, which is 7 characters in total.
     */
    private var username = "用户00001" // 默认用户名
    /**
     * loadUserData sets this to 0 when there are no records and otherwise to the rounded-down mean
     * of the positive dimension scores.
     */
    private var reactionIndex = 92 // 默认反应指数
    private var bestAbility = "记忆力" // 默认最佳能力
    
    // 用于生成随机用户名的范围
    private val MIN_USER_ID = 10000
    /**
     * Both bounds are inclusive because the draw uses MAX_USER_ID + 1 as its exclusive upper
     * limit, so every id has exactly five digits.
     */
    private val MAX_USER_ID = 99999
    
    /**
     * Runs the same refresh as onResume, so the scores and visibility rules are applied both at
     * setup and on every return to the screen.
     */
    override fun initData() {
        loadUserData()
    }

    /**
     * Writes whatever the three fields hold at this point. loadUserData later writes the same
     * views from freshly computed values, and its result is the one that stays on screen.
     */
    override fun initView() {
        // 先生成用户ID用于显示
        generateUniqueUsername()
        
        // 更新用户名显示
        binding.tvUsername.text = username
        
        // 更新反应指数显示
        binding.tvReactionIndex.text = "综合反应指数 $reactionIndex"
        
        // 更新最佳能力显示
        binding.tvBestAbility.text = "最强能力：$bestAbility"
        
        // The row is named after cleaning, but it opens the user agreement; showCleanCacheDialog
        // is not reached from any click handler here.
        binding.rlClean.throttleClick {
            // 使用WebViewActivity打开用户协议
            WebViewActivity.start(
                requireContext(), 
                "https://privacy.vendor-one.example/app/user.html"
            )
        }
        
        binding.rlPrivacy.throttleClick {
            // 使用WebViewActivity打开隐私政策
            WebViewActivity.start(
                requireContext(), 
                "https://privacy.vendor-one.example/app/privacy.html"
            )
        }
        
        binding.rlMessage.throttleClick {
            // 跳转到联系客服页面
            ContactActivity.start(requireContext())
        }
        
        binding.rlAbout.throttleClick {
            // 跳转到关于我们页面
            AboutUsActivity.start(requireContext())
        }
        
        // The VIP state is read again on each click, so a purchase made after the screen loaded is
        // noticed here even before the tag is refreshed.
        binding.rlActivateVip.throttleClick {
            // 检查VIP状态
            if (PayManager.isVip(requireContext())) {
                // 如果已经是VIP，显示已激活对话框
                showVipActivatedDialog()
            } else {
                // 显示VIP支付对话框
                PayManager.showVipPayDialog(requireContext())
            }
        }
        
        // Logout needs no confirmation, while account cancellation below goes through a dialog
        // first.
        binding.rlLogout.throttleClick {
            logout()
        }

        binding.rlCancelAccount.throttleClick {
            showCancelAccountDialog()
        }

        binding.rlOrderList.throttleClick {
            OrderListActivity.start(requireContext())
        }
    }
    
    /**
     * 生成用户名（持久化存储）
     */
    private fun generateUniqueUsername() {
        // The name lives in "user_prefs", separate from "user_info", which logout and
        // cancelAccount clear, so the generated name survives both of them.
        val sharedPreferences = requireContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        // 尝试从SharedPreferences获取已保存的用户ID
        val savedUsername = sharedPreferences.getString("username", null)
        
        // Any stored value that fails the shape check is replaced. For example, a 6-character name
        // is overwritten with a fresh random one, and the new name is saved at once.
        if (savedUsername != null && savedUsername.startsWith("用户") && savedUsername.length == 7) {
            // 如果有已保存的ID且格式正确，则直接使用
            username = savedUsername
        } else {
            // 否则生成新的ID格式为 "用户" + 5位随机数字
            val randomId = Random.nextInt(MIN_USER_ID, MAX_USER_ID + 1)
            // Example: a draw of 12345 gives "用户12345".
            username = "用户" + randomId.toString().padStart(5, '0')
            
            // 保存到SharedPreferences以保持持久化
            sharedPreferences.edit().putString("username", username).apply()
        }
    }
    
    /**
     * The parent's onResume runs first; the reload then picks up records saved by test screens
     * while this fragment was in the background.
     */
    override fun onResume() {
        super.onResume()
        // 页面恢复时重新加载用户数据（测试记录可能有更新）
        loadUserData()
    }
    
    /**
     * 加载用户个人信息数据
     */
    private fun loadUserData() {
        // When the list is empty, username is not touched in this pass and keeps the value set
        // earlier by initView or by the field default.
        val records = TestDataManager.getAllTestRecords(requireContext())
        
        // Reaching this branch forces the index to 0 and the best-ability text to the no-data
        // label, whatever earlier loads had computed.
        if (records.isEmpty()) {
            // 没有测试记录时使用默认值0
            reactionIndex = 0
            bestAbility = "暂无数据"
            
            // 更新能力等级为暂无数据
            try {
                // A failure while setting the four labels is caught and logged, so the name,
                // index, VIP and guest updates below still run.
                binding.tvReactionLevel.text = "暂无数据"
                binding.tvMemoryLevel.text = "暂无数据"
                binding.tvVisualLevel.text = "暂无数据"
                binding.tvCoordinationLevel.text = "暂无数据"
            } catch (e: Exception) {
                Log.e("MineFragment", "更新能力等级失败: ${e.message}")
            }
        } else {
            // 从SharedPreferences获取用户ID，如果没有则生成新的
            val sharedPreferences = requireContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
            val savedUsername = sharedPreferences.getString("username", null)
            // Same shape check as generateUniqueUsername. When it fails, that method reads the
            // preference again, makes a new name and stores it.
            if (savedUsername != null && savedUsername.startsWith("用户") && savedUsername.length == 7) {
                username = savedUsername
            } else {
                generateUniqueUsername()
            }
            
            // 有测试记录时计算真实指数
            reactionIndex = calculateReactionIndex(records)
            // Both calls below rescore all six dimensions from the same list, so they always agree
            // with each other for one load.
            bestAbility = determineBestAbility(records)
            
            // 计算各能力等级
            val reactionLevel = calculateReactionScore(records)
            val memoryLevel = calculateMemoryScore(records)
            val visualLevel = calculateVisualScore(records)
            val coordinationLevel = calculateCoordinationScore(records)
            
            // 更新能力等级
            try {
                // A score of 0 here means no parseable data for that dimension, and it shows the
                // no-data label instead of a grade.
                binding.tvReactionLevel.text = getAbilityLevelDescription(reactionLevel)
                binding.tvMemoryLevel.text = getAbilityLevelDescription(memoryLevel)
                binding.tvVisualLevel.text = getAbilityLevelDescription(visualLevel)
                binding.tvCoordinationLevel.text = getAbilityLevelDescription(coordinationLevel)
                
                Log.d("MineFragment", "能力等级 - 反应速度: ${getAbilityLevelDescription(reactionLevel)}($reactionLevel)")
                Log.d("MineFragment", "能力等级 - 记忆能力: ${getAbilityLevelDescription(memoryLevel)}($memoryLevel)")
                Log.d("MineFragment", "能力等级 - 视觉追踪: ${getAbilityLevelDescription(visualLevel)}($visualLevel)")
                Log.d("MineFragment", "能力等级 - 手眼协调: ${getAbilityLevelDescription(coordinationLevel)}($coordinationLevel)")
            } catch (e: Exception) {
                Log.e("MineFragment", "更新能力等级失败: ${e.message}")
            }
        }
        
        // 更新UI
        binding.tvUsername.text = username
        // These writes run on both branches, so an empty record list also resets the index and
        // best-ability texts on screen.
        binding.tvReactionIndex.text = "综合反应指数 $reactionIndex"
        binding.tvBestAbility.text = "最强能力：$bestAbility"
        
        // 根据VIP状态显示或隐藏VIP标签
        val isVip = PayManager.isVip(requireContext())
        // GONE rather than INVISIBLE, so the layout closes the gap the tag leaves.
        binding.tvVipTag.visibility = if (isVip) View.VISIBLE else View.GONE
        
        // 游客登录时隐藏订单列表和注销账号选项
        val sp = requireContext().getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE)
        // A missing flag counts as guest, so after logout clears "user_info" the order list and
        // cancel rows are hidden until login data is written again.
        val isGuest = sp.getBoolean("is_guest", true)
        if (isGuest) {
            binding.rlOrderList.visibility = View.GONE
            binding.rlCancelAccount.visibility = View.GONE
        } else {
            binding.rlOrderList.visibility = View.VISIBLE
            binding.rlCancelAccount.visibility = View.VISIBLE
        }
    }
    
    /**
     * 根据测试记录计算综合反应指数
     * 使用各能力维度的平均得分
     */
    private fun calculateReactionIndex(records: List<TestRecordAdapter.TestRecord>): Int {
        // Dimensions with score 0, meaning no data, are filtered out so they do not pull the mean
        // down.
        if (records.isEmpty()) return 0
        
        val reactionScore = calculateReactionScore(records)
        val memoryScore = calculateMemoryScore(records)
        val coordinationScore = calculateCoordinationScore(records)
        val logicScore = calculateLogicScore(records)
        val hearingScore = calculateHearingScore(records)
        val visualScore = calculateVisualScore(records)
        
        val validScores = listOf(reactionScore, memoryScore, coordinationScore, logicScore, hearingScore, visualScore)
            .filter { it > 0 }
        
        return if (validScores.isNotEmpty()) {
            // Integer division rounds down. Example: scores 80, 70 and 65 give 215 / 3 = 71.
            validScores.sum() / validScores.size
        } else {
            0
        }
    }
    
    /**
     * 根据测试记录确定最佳能力
     * 选择各维度得分最高的能力
     */
    private fun determineBestAbility(records: List<TestRecordAdapter.TestRecord>): String {
        
        // The names below are the texts shown to the user; the dimension with the highest positive
        // score wins.
        if (records.isEmpty()) return "暂无数据"
        
        val reactionScore = calculateReactionScore(records)
        val memoryScore = calculateMemoryScore(records)
        val coordinationScore = calculateCoordinationScore(records)
        val logicScore = calculateLogicScore(records)
        val hearingScore = calculateHearingScore(records)
        val visualScore = calculateVisualScore(records)
        
        val scores = mapOf(
            "反应速度" to reactionScore,
            "记忆力" to memoryScore,
            "手眼协调" to coordinationScore,
            "逻辑思维" to logicScore,
            "听觉感知" to hearingScore,
            "视觉追踪" to visualScore
        )
        
        // Removing zero scores means a dimension with no data can never be chosen, even when every
        // score is 0.
        val validScores = scores.filter { it.value > 0 }
        
        return if (validScores.isNotEmpty()) {
            // The map keeps insertion order and maxByOrNull keeps the first maximum, so ties go to
            // the earlier entry. For example, reaction 80 and memory 80 give "反应速度".
            validScores.maxByOrNull { it.value }?.key ?: "暂无数据"
        } else {
            "暂无数据"
        }
    }
    
    /**
     * 计算反应速度维度的综合得分
     */
    private fun calculateReactionScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // Shooting training is also counted under coordination, so one record can raise two
        // dimensions.
        val reactionTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.REACTION_TEST || 
            it.testType == TestRecordAdapter.TestType.QUICK_CLICK ||
            it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING
        }
        if (reactionTests.isEmpty()) return 0
        
        // scoreValue2 is tried only when scoreValue1 yields nothing. Records where neither parses
        // are dropped instead of counting as zero. Reaction times stored in ms are used; shooting
        // durations in seconds only when there are none.
        val times = reactionTests.filter { it.scoreValue1.contains("ms") }.ifEmpty { reactionTests }.mapNotNull { 
            // Example: "230ms" gives 230 and "1.5s" gives 1500. A value such as "230.5ms" fails
            // toIntOrNull and falls through to scoreValue2.
            extractTimeInMs(it.scoreValue1) ?: extractTimeInMs(it.scoreValue2)
        }
        if (times.isEmpty()) return 0
        
        // average() truncated to Int. For example, 180 and 260 average to 220, which falls in the
        // 200–249 band and scores 80.
        val avgTime = times.average().toInt()
        // Shorter mean time scores higher; the bands step by 50 ms, and every parsed mean scores
        // at least 50, so this dimension is never 0 once a time is found.
        return when {
            avgTime < 200 -> 90
            avgTime < 250 -> 80
            avgTime < 300 -> 70
            avgTime < 350 -> 60
            else -> 50
        }
    }
    
    /**
     * 计算记忆能力维度的综合得分
     */
    private fun calculateMemoryScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // Visual memory, chimp, sequence memory and chimp number types also count under the visual
        // dimension.
        val memoryTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.NUMBER_MEMORY ||
            it.testType == TestRecordAdapter.TestType.WORD_MEMORY ||
            it.testType == TestRecordAdapter.TestType.VISUAL_MEMORY ||
            it.testType == TestRecordAdapter.TestType.CHIMP_TEST ||
            it.testType == TestRecordAdapter.TestType.SEQUENCE_MEMORY ||
            it.testType == TestRecordAdapter.TestType.CHIMP_NUMBER
        }
        if (memoryTests.isEmpty()) return 0
        
        // The first value containing "%" that parses wins for each record; records with no
        // parseable percentage add nothing here.
        val percentages = memoryTests.mapNotNull { 
            extractPercentage(it.scoreValue1) ?: extractPercentage(it.scoreValue2)
        }
        // extractNumberValue takes the first run of digits in any string, so percentage strings
        // such as "80%" are skipped here; they count only in percentages.
        val numbers = memoryTests.mapNotNull { 
            listOf(it.scoreValue1, it.scoreValue2).filterNot { v -> v.contains("%") }.firstNotNullOfOrNull(::extractNumberValue)
        }
        
        if (percentages.isEmpty() && numbers.isEmpty()) return 0
        
        val avgPercentage = if (percentages.isNotEmpty()) percentages.average() else 0.0
        val avgNumber = if (numbers.isNotEmpty()) numbers.average() else 0.0
        
        // A mean percentage weighs 0.6 and a mean count is scaled so that 10 gives 40 points.
        // Example: 80% and a count of 7 give 48 + 28 = 76. Larger counts are capped at 100 by
        // coerceIn.
        val score = (avgPercentage * 0.6 + (avgNumber / 10.0) * 40).toInt()
        return score.coerceIn(0, 100)
    }
    
    /**
     * 计算手眼协调维度的综合得分
     */
    private fun calculateCoordinationScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // Shooting training, HUA_RONG and NUMBER_SEARCH overlap with the reaction and logic
        // filters.
        val coordinationTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.SCHULTE_GRID ||
            it.testType == TestRecordAdapter.TestType.SHOOTING_TRAINING ||
            it.testType == TestRecordAdapter.TestType.HUA_RONG ||
            it.testType == TestRecordAdapter.TestType.XING_XING ||
            it.testType == TestRecordAdapter.TestType.NUMBER_SEARCH
        }
        if (coordinationTests.isEmpty()) return 0
        
        val percentages = coordinationTests.mapNotNull { 
            extractPercentage(it.scoreValue1) ?: extractPercentage(it.scoreValue2)
        }
        val times = coordinationTests.mapNotNull { 
            // A value is read as seconds when it has an "s" without "ms", and milliseconds are
            // divided by 1000. For example, "12.5s" gives 12.5 and "800ms" gives 0.8.
            extractTimeInSeconds(it.scoreValue1) ?: extractTimeInSeconds(it.scoreValue2)
        }
        
        if (percentages.isEmpty() && times.isEmpty()) return 0
        
        val avgPercentage = if (percentages.isNotEmpty()) percentages.average() else 0.0
        val avgTime = if (times.isNotEmpty()) times.average() else 0.0
        val convertedTime = if (times.isNotEmpty()) {
            // 15 seconds maps to 75, and each second faster adds 5 points. Example: a 12 s mean
            // gives 90, and a 31 s mean gives -5, which is clamped to 0.
            val timeScore = 75 + (15.0 - avgTime) * 5
            timeScore.coerceIn(0.0, 100.0)
        } else 0.0
        
        // With both kinds present the two are averaged equally. Example: 70% and a 12 s mean give
        // (70 + 90) / 2 = 80.
        val score = if (percentages.isNotEmpty() && times.isNotEmpty()) {
            (avgPercentage + convertedTime) / 2.0
        } else if (percentages.isNotEmpty()) {
            avgPercentage
        } else {
            convertedTime
        }
        
        // Truncation, not rounding: 79.9 becomes 79.
        return score.toInt()
    }
    
    /**
     * 计算逻辑思维维度的综合得分
     */
    private fun calculateLogicScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // Only LETTER_TEST is unique to this dimension; the other two types are also scored under
        // coordination.
        val logicTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.NUMBER_SEARCH ||
            it.testType == TestRecordAdapter.TestType.HUA_RONG ||
            it.testType == TestRecordAdapter.TestType.LETTER_TEST
        }
        if (logicTests.isEmpty()) return 0
        
        val percentages = logicTests.mapNotNull { 
            extractPercentage(it.scoreValue1) ?: extractPercentage(it.scoreValue2)
        }
        
        val letterWpm = logicTests.mapNotNull { record ->
            when {
                /**
                 * Every "wpm" occurrence is removed before parsing, so "52 wpm" gives 52.0; extra
                 * text around the number makes the record drop out.
                 */
                record.scoreValue1.contains("wpm") -> record.scoreValue1.replace("wpm", "").trim().toDoubleOrNull()
                record.scoreValue2.contains("wpm") -> record.scoreValue2.replace("wpm", "").trim().toDoubleOrNull()
                else -> null
            }
        }
        
        if (percentages.isEmpty() && letterWpm.isEmpty()) return 0
        
        val avgPercentage = if (percentages.isNotEmpty()) percentages.average() else 0.0
        val avgWpm = if (letterWpm.isNotEmpty()) letterWpm.average() else 0.0
        val convertedWpm = if (letterWpm.isNotEmpty()) {
            // Reduces to 75 + (wpm − 40). Example: 50 wpm gives 85, and 10 wpm gives 45.
            val wpmScore = 75 + (avgWpm - 40) / 5.0 * 5
            wpmScore.coerceIn(0.0, 100.0)
        } else 0.0
        
        val score = if (percentages.isNotEmpty() && letterWpm.isNotEmpty()) {
            // Percentages weigh 0.6 and speed weighs 0.4. Example: 70% and 85 give 42 + 34 = 76.
            avgPercentage * 0.6 + convertedWpm * 0.4
        } else if (percentages.isNotEmpty()) {
            avgPercentage
        } else {
            convertedWpm
        }
        
        return score.toInt()
    }
    
    /**
     * 计算听觉感知维度的综合得分
     */
    private fun calculateHearingScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // This dimension reads percentages only; a hearing record in any other format counts as no
        // data.
        val hearingTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.HEARING_TEST
        }
        if (hearingTests.isEmpty()) return 0
        
        val percentages = hearingTests.mapNotNull { 
            extractPercentage(it.scoreValue1) ?: extractPercentage(it.scoreValue2)
        }
        
        // Example: 73.5% and 80% average to 76.75, which is shown as 76.
        return if (percentages.isNotEmpty()) {
            percentages.average().toInt()
        } else {
            0
        }
    }
    
    /**
     * 计算视觉追踪维度的综合得分
     */
    private fun calculateVisualScore(records: List<TestRecordAdapter.TestRecord>): Int {
        // XING_XING is also counted under coordination.
        val visualTests = records.filter { 
            it.testType == TestRecordAdapter.TestType.VISUAL_MEMORY ||
            it.testType == TestRecordAdapter.TestType.CHIMP_TEST ||
            it.testType == TestRecordAdapter.TestType.SEQUENCE_MEMORY ||
            it.testType == TestRecordAdapter.TestType.CHIMP_NUMBER ||
            it.testType == TestRecordAdapter.TestType.XING_XING
        }
        if (visualTests.isEmpty()) return 0
        
        val percentages = visualTests.mapNotNull { 
            extractPercentage(it.scoreValue1) ?: extractPercentage(it.scoreValue2)
        }
        
        // Example: "8/10" gives 0.8, which becomes 80 once averaged and multiplied by 100 below.
        val ratios = visualTests.mapNotNull { 
            extractRatio(it.scoreValue1) ?: extractRatio(it.scoreValue2)
        }
        
        // Only a value holding both "第" and "关" is parsed, and scoreValue1 is checked first.
        val levels = visualTests.mapNotNull { record ->
            when {
                record.scoreValue1.contains("第") && record.scoreValue1.contains("关") -> 
                    extractLevelNumber(record.scoreValue1)
                record.scoreValue2.contains("第") && record.scoreValue2.contains("关") -> 
                    extractLevelNumber(record.scoreValue2)
                else -> null
            }
        }
        
        // Unlike the other extractions, scoreValue2 is checked before scoreValue1.
        val gridCounts = visualTests.mapNotNull { record ->
            when {
                record.scoreValue2.contains("格") -> extractGridCount(record.scoreValue2)
                record.scoreValue1.contains("格") -> extractGridCount(record.scoreValue1)
                else -> null
            }
        }
        
        // This picks the first run of digits in any string, so a level text such as "第4关" also
        // supplies 4 here. That is why levels seldom appear without numbers.
        val numbers = visualTests.mapNotNull { 
            // 尝试从scoreValue1和scoreValue2中提取数字
            extractNumberValue(it.scoreValue1) ?: extractNumberValue(it.scoreValue2)
        }
        
        // With none of the five kinds parsed, the dimension counts as no data, and the floor of 60
        // below is never applied.
        if (percentages.isEmpty() && ratios.isEmpty() && levels.isEmpty() && gridCounts.isEmpty() && numbers.isEmpty()) return 0
        
        val avgPercentage = if (percentages.isNotEmpty()) percentages.average() else 0.0
        // Percentages arrive on a 0–100 scale already; ratios are scaled up to match them.
        val avgRatio = if (ratios.isNotEmpty()) ratios.average() * 100 else 0.0
        
        // 将关卡等级转换为百分比（假设最大6关）
        val levelScore = if (levels.isNotEmpty()) {
            (levels.average() / 6.0 * 100).coerceIn(0.0, 100.0)
        } else 0.0
        
        // 将格子数转换为百分比（假设最大16格）
        val gridScore = if (gridCounts.isNotEmpty()) {
            (gridCounts.average() / 16.0 * 100).coerceIn(0.0, 100.0)
        } else 0.0
        
        // 将数字转换为百分比（假设最大10）
        val numberScore = if (numbers.isNotEmpty()) {
            (numbers.average() / 10.0 * 100).coerceIn(0.0, 100.0)
        } else 0.0
        
        // 优先使用百分比和比例，如果没有再使用关卡/格子/数字
        val score = when {
            // Percentages and ratios win over the level, grid and number estimates whenever either
            // one exists.
            percentages.isNotEmpty() && ratios.isNotEmpty() -> ((avgPercentage + avgRatio) / 2).toInt()
            percentages.isNotEmpty() -> avgPercentage.toInt()
            ratios.isNotEmpty() -> avgRatio.toInt()
            // The remaining branches average whichever of the three scaled estimates exist.
            // Example: level 3 and number 3 give (50 + 30) / 2 = 40, which the floor lifts to 60.
            levels.isNotEmpty() && gridCounts.isNotEmpty() && numbers.isNotEmpty() -> 
                ((levelScore + gridScore + numberScore) / 3.0).toInt()
            levels.isNotEmpty() && gridCounts.isNotEmpty() -> 
                ((levelScore + gridScore) / 2.0).toInt()
            gridCounts.isNotEmpty() && numbers.isNotEmpty() -> 
                ((gridScore + numberScore) / 2.0).toInt()
            levels.isNotEmpty() && numbers.isNotEmpty() -> 
                ((levelScore + numberScore) / 2.0).toInt()
            levels.isNotEmpty() -> levelScore.toInt()
            gridCounts.isNotEmpty() -> gridScore.toInt()
            // Any positive result is raised to at least 60. For example, 12 becomes 60, while 0
            // stays 0 so the no-data label still applies.
            numbers.isNotEmpty() -> numberScore.toInt()
            else -> 0
        }
        
        // 有得分时最低为60
        return if (score > 0) score.coerceAtLeast(60) else 0
    }
    
    /**
     * 从字符串中提取百分比数值
     */
    private fun extractPercentage(value: String): Double? {
        // Every "%" is removed and the rest must parse whole. "80%" gives 80.0 and " 80.5 % "
        // gives 80.5, but text before the number makes it null.
        return if (value.contains("%")) {
            value.replace("%", "").trim().toDoubleOrNull()
        } else null
    }
    
    /**
     * 从字符串中提取比例数值
     */
    private fun extractRatio(value: String): Double? {
        // Takes the first "digits / digits" pair, with optional spaces around the slash. Decimals
        // are not matched, so "2.5/5" reads as 5/5.
        val regex = Regex("""(\d+)\s*/\s*(\d+)""")
        val matchResult = regex.find(value)
        return matchResult?.let {
            val numerator = it.groupValues[1]
            val denominator = it.groupValues[2]
            try {
                numerator.toDouble() / denominator.toDouble()
            } catch (e: Exception) {
                null
            }
        }
    }
    
    /**
     * 从字符串中提取数字值
     */
    private fun extractNumberValue(value: String): Double? {
        // 尝试提取数字（可能带有小数点）
        val regex = Regex("""(\d+(\.\d+)?)""")
        // Finds the first unsigned number anywhere in the text. Example: "得分 7.5 分" gives 7.5. A
        // minus sign is ignored, so "-3" gives 3.0.
        val matchResult = regex.find(value)
        return matchResult?.let {
            it.groupValues[1].toDoubleOrNull()
        }
    }
    
    /**
     * 从字符串中提取毫秒时间
     */
    private fun extractTimeInMs(value: String): Int? {
        return when {
            // "ms" is tested first because any "ms" text also contains "s"; fractional
            // milliseconds give null here.
            value.contains("ms") -> value.replace("ms", "").trim().toIntOrNull()
            value.contains("s") && !value.contains("ms") -> {
                // 如果是秒，转换为毫秒
                try {
                    // Every "s" in the text is removed, so "1.5s" gives 1500, but a word
                    // containing s makes the parse fail and return null.
                    value.replace("s", "").trim().toDoubleOrNull()?.let { (it * 1000).toInt() }
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }
    
    /**
     * 从字符串中提取秒数时间
     */
    private fun extractTimeInSeconds(value: String): Double? {
        return when {
            // Mirrors extractTimeInMs with the opposite target unit; the guard keeps "ms" text out
            // of this branch.
            value.contains("s") && !value.contains("ms") -> {
                try {
                    value.replace("s", "").trim().toDoubleOrNull()
                } catch (e: Exception) {
                    null
                }
            }
            value.contains("ms") -> {
                // 如果是毫秒，转换为秒
                try {
                    // Example: "850ms" gives 0.85.
                    value.replace("ms", "").trim().toDoubleOrNull()?.let { it / 1000.0 }
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }
    }
    
    /**
     * 从字符串中提取关卡等级数字
     */
    private fun extractLevelNumber(value: String): Double? {
        // Spaces around the number are allowed: "第 3 关" gives 3.0.
        val regex = Regex("""第\s*(\d+)\s*关""")
        val matchResult = regex.find(value)
        return matchResult?.let {
            it.groupValues[1].toDoubleOrNull()
        }
    }
    
    /**
     * 从字符串中提取格子数
     */
    private fun extractGridCount(value: String): Double? {
        // Takes the digits right before "格", so "12格" gives 12.0 and "共12 格" also gives 12.0.
        val regex = Regex("""(\d+)\s*格""")
        val matchResult = regex.find(value)
        return matchResult?.let {
            it.groupValues[1].toDoubleOrNull()
        }
    }
    
    /**
     * Builds a separate Room instance for "pair_records.db" and opens it writable, so the file
     * exists before its length is read.
     */
    private fun getDatabaseSize(): Long {
        val database = Room.databaseBuilder(
            requireContext(),
            SQLDatabase::class.java, "pair_records.db"
        ).build()
        val file = File(database.openHelper.writableDatabase.path)
        return file.length()
    }
    
    private fun showCleanCacheDialog() {
        // Measured each time the dialog opens, so the figure reflects the current file and not the
        // field's earlier value.
        databaseSize = getDatabaseSize()
        val dialog = CustomDialog(
            requireContext(),
            R.style.customDialog,
            R.layout.medium_pop_with_title
        )
        dialog.show()
        
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        title.text = "系统提示"
        // The number is the length that getDatabaseSize returned, shown with the unit written in
        // this text.
        content.text = "当前缓存文件大小: $databaseSize kb，是否清理"
        ok.text = "一键清理"
        cancel.text = "暂不清理"

        ok.setOnClickListener {
            dialog.dismiss()
            // Clearing goes through SQLDatabase.getSQLDatabase and its dao rather than the
            // instance built in getDatabaseSize.
            SQLDatabase.getSQLDatabase(requireContext())
                .homeStarPairDao()
                .deleteAll()
            databaseSize = 0
            toast("清理完成")
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Clears every key in "user_info", including the guest flag, so the next load treats the user
     * as a guest.
     */
    private fun logout() {
        val sp = requireContext().getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE)
        sp.edit().clear().apply()

        val intent = Intent(requireContext(), LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current task's activities, so back does
        // not return to this screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Nothing is sent until the user confirms; cancel only dismisses the dialog.
     */
    private fun showCancelAccountDialog() {
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        title.text = "系统提示"
        content.text = "确定要注销账号吗？注销后您的账号信息及所有数据将无法找回且无法恢复。"
        ok.text = "确认"
        cancel.text = "取消"
        ok.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the request starts, so a second tap cannot reach this
            // listener on the same dialog.
            cancelAccount()
        }
        cancel.setOnClickListener { dialog.dismiss() }
    }

    private fun showVipActivatedDialog() {
        val dialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.medium_pop_with_title)
        dialog.show()
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        title.text = "系统提示"
        content.text = "您已激活vip"
        ok.text = "确认"
        // Hiding the cancel button and view_05 leaves the confirm button as the only action.
        cancel.visibility = View.GONE
        dialog.findViewById<View>(R.id.view_05).visibility = View.GONE
        ok.setOnClickListener { dialog.dismiss() }
    }

    private fun cancelAccount() {
        val sp = requireContext().getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE)
        // A missing token becomes an empty string, so the header is still sent, with nothing after
        // "Bearer ".
        val token = sp.getString("token", "") ?: ""
        val request = Request.Builder()
            .url(ApiConfig.url("https://pay.vendor-two.example/api/v1/auth/wechat/app/cancel"))
            .post("{}".toRequestBody("application/json".toMediaType()))
            .addHeader("Authorization", "Bearer $token")
            .build()
        // OkHttp runs both callbacks on a background thread, so every toast and navigation is
        // posted back with runOnUiThread on the activity taken here, which stays usable if the
        // fragment is detached before the call finishes.
        val host = requireActivity()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                host.runOnUiThread { toast("注销失败，请重试") }
            }
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread before any UI work is posted, since
                // string() reads from the network.
                val respStr = response.body?.string() ?: ""
                Log.d("MineFragment", "注销响应: $respStr")
                host.runOnUiThread {
                    try {
                        val json = JSONObject(respStr)
                        // Success needs an HTTP success status and a "code" of 0; an absent or
                        // non-numeric code reads as -1. A body that is not JSON, including an empty
                        // one, throws in the JSONObject constructor and lands in the catch below.
                        if (response.isSuccessful && json.optInt("code", -1) == 0) {
                            toast("注销账号成功")
                            sp.edit().clear().apply()
                            val intent = Intent(host, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            host.startActivity(intent)
                        } else {
                            // The server's "msg" is shown when present; otherwise a generic
                            // failure text is shown.
                            toast(json.optString("msg", "注销失败"))
                        }
                    } catch (e: Exception) {
                        toast("注销失败，请重试")
                    }
                }
            }
        })
    }

    /**
     * 获取能力等级描述
     */
    private fun getAbilityLevelDescription(score: Int): String {
        // 0 is tested first because it marks missing data rather than a low score. Every value
        // from 1 to 49, and any negative value, falls into the last band.
        return when {
            score == 0 -> "暂无数据"
            score >= 90 -> "极佳"
            score >= 80 -> "优秀"
            score >= 70 -> "良好"
            score >= 60 -> "中等"
            score >= 50 -> "一般"
            else -> "待提升"
        }
    }
}
