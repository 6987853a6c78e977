/*
 * Shows the app version and a 5 by 5 sliding-number puzzle built from 25 buttons laid out in a
 * grid. The buttons never move: a tile moves by copying its label into the hidden blank button and
 * hiding the clicked one. initView must fill buttons before shuffleBoard and setButtonListeners
 * run, since both index into it. emptyPos is the one piece of shared state. shuffleBoard sets it,
 * onTileClick reads it, and swapTiles moves it.
 */
package com.albevex.human.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.human.R
import com.albevex.human.base.EngineToolbarActivity
import com.albevex.human.databinding.ActivityAboutUsBinding
import com.albevex.human.utils.StringUtils
import java.util.Collections
import kotlin.math.abs

class AboutUsActivity : EngineToolbarActivity<ActivityAboutUsBinding>(R.layout.activity_about_us) {
    private lateinit var buttons: Array<Button>
    private lateinit var gridLayout: GridLayout
    /**
     * Index 0..24 of the hidden blank button; shuffleBoard replaces this starting value.
     */
    private var emptyPos = 24

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        binding.versionName.text = String.format(getString(R.string.version), StringUtils.getAppVersionName())
        title = getString(R.string.about_version)
        gridLayout = findViewById(R.id.gridLayout)
        // Index i maps to the view named btn(i+1), so grid cell i sits at row i/5 and column i%5.
        buttons = Array(25) { i -> findViewById<Button>(resources.getIdentifier("btn${i + 1}", "id", packageName)) }
        shuffleBoard()
        setButtonListeners()
    }

    override fun initData() {

    }

    private fun shuffleBoard() {
        val positions = (1..24).toMutableList()
        // This makes 25 values, one per button.
        positions.addAll(listOf(0)) // 0 表示空位
        positions.shuffle()
        // On a 5-wide board only an even number of inversions among the tiles can be solved,
        // wherever the blank is; swapping two tiles makes an odd count even.
        val tiles = positions.filter { it != 0 }
        if (tiles.indices.sumOf { i -> (i + 1 until tiles.size).count { tiles[it] < tiles[i] } } % 2 == 1) {
            // tiles[0] and tiles[1] are next to each other in tile order, so swapping them changes
            // the inversion count by exactly one.
            Collections.swap(positions, positions.indexOf(tiles[0]), positions.indexOf(tiles[1]))
        }
        for (i in 0 until 25) {
            val btn = buttons[i]
            if (positions[i] == 0) {
                btn.visibility = View.INVISIBLE
                emptyPos = i
            } else {
                btn.text = positions[i].toString()
                btn.visibility = View.VISIBLE
            }
        }
    }

    private fun setButtonListeners() {
        for (i in 0 until 25) {
            buttons[i].setOnClickListener {
                onTileClick(i)
            }
        }
    }

    private fun onTileClick(clickedPos: Int) {
        // A click counts only when the clicked cell shares a row or column with the blank and is
        // one step away; other clicks are ignored.
        val (clickedRow, clickedCol) = getPosition(clickedPos)
        val (emptyRow, emptyCol) = getPosition(emptyPos)
        if (isAdjacent(clickedRow, clickedCol, emptyRow, emptyCol)) {
            swapTiles(clickedPos)
        }
    }

    private fun getPosition(pos: Int): Pair<Int, Int> {
        // For example, position 7 gives row 1 and column 2.
        return pos / 5 to pos % 5
    }

    private fun isAdjacent(r1: Int, c1: Int, r2: Int, c2: Int): Boolean {
        // For example, (1,2) and (2,2) are adjacent, but the diagonal pair (1,2) and (2,3) is not.
        return (abs(r1 - r2) == 1 && c1 == c2) || (abs(c1 - c2) == 1 && r1 == r2)
    }

    private fun swapTiles(clickedPos: Int) {
        val clickedBtn = buttons[clickedPos]
        val emptyBtn = buttons[emptyPos]
        // 交换文本
        clickedBtn.visibility = View.INVISIBLE
        // The text colour is copied as well, so the label keeps its look in the button that now
        // shows it.
        emptyBtn.text = clickedBtn.text
        emptyBtn.visibility = View.VISIBLE
        // 颜色同步
        emptyBtn.setTextColor(clickedBtn.currentTextColor)
        clickedBtn.text = ""
        emptyPos = clickedPos
        // 检查是否完成
        checkWin()
    }

    /**
     * Returns true only when buttons 0..23 read "1".."24" in order, which leaves the blank in the
     * last cell. The hidden button has its text cleared, so it never matches.
     */
    private fun checkWin(): Boolean {
        for (i in 0 until 24) {
            if (buttons[i].text.toString() != (i + 1).toString()) return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, AboutUsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
