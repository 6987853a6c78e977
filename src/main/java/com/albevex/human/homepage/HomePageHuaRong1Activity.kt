/*
 * Runs a sliding-tile puzzle on a 3x3 grid with numbered tiles and one blank cell, stored as 0.
 * initView shuffles the values 0 to 8, finds where the blank landed, and draws the board. Tapping
 * a tile calls moveTile, which swaps it with the blank if the two are adjacent and then redraws
 * the whole board. cellNumbers and emptyPosition must always agree, with the blank sitting at
 * emptyPosition.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.widget.GridLayout
import android.widget.TextView

import com.drake.statusbar.immersive
import com.albevex.human.R
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityHuaRongBinding

import java.util.Collections

class HomePageHuaRong1Activity :
    EngineActivity<ActivityHuaRongBinding>(R.layout.activity_hua_rong) {
    /**
     * Row-major cell values with 0 as the blank. Null until initView fills it, so initializeGame
     * and moveTile must not run before then.
     */
    private var cellNumbers: List<Int>? = null

    private var gridSize = 3
    /**
     * Row-major index of the blank cell (value 0); initView sets it to where the shuffle put 0.
     */
    private var emptyPosition = 8
    override fun initData() {

    }

    override fun initView() {
        immersive(darkMode = false)
        binding.actionLeft.throttleClick {
            finish()
        }
        cellNumbers = shuffledNumbers()
        emptyPosition = cellNumbers!!.indexOf(0)
        initializeGame()
    }

    fun initializeGame() {
        val screenWidth = resources.displayMetrics.widthPixels
        // Tiles are square and share the screen width. The 8 px margin on each side costs 16 px
        // per column. On a 1080 px screen: (1080 - 48 - 24) / 3 = 336 px.
        val numWidth = (screenWidth - gridSize * 2 * 8 - 24) / gridSize
        // Each move redraws the whole board, so the old tiles go first.
        binding.gridLayout.removeAllViews()
        for (index in 0 until (gridSize * gridSize)) {
            val textView = TextView(this).apply {
                textSize = 28f
                gravity = android.view.Gravity.CENTER
                setPadding(8, 8, 8, 8)
                text = if (cellNumbers!![index] == 0) {
                    ""
                } else {
                    "${cellNumbers!![index]}"
                }
                setBackgroundResource(R.mipmap.icon_item3)
                setOnClickListener {
                    // The index is captured when the view is built. This holds because each move
                    // rebuilds every view.
                    moveTile(index)
                }
            }

            val params = GridLayout.LayoutParams().apply {
                width = numWidth
                height = numWidth
                rowSpec = GridLayout.spec(index / gridSize)
                columnSpec = GridLayout.spec(index % gridSize)
                setMargins(8, 8, 8, 8)
            }

            textView.layoutParams = params
            binding.gridLayout.addView(textView)
        }
    }

    private fun moveTile(position: Int) {
        val neighbors = listOf(
            emptyPosition - gridSize,
            emptyPosition + gridSize,
            emptyPosition - 1,
            emptyPosition + 1
        )
        // Only a neighbour in the same row or column as the empty cell may be swapped
        if (neighbors.contains(position) && cellNumbers!![emptyPosition] == 0 && position >= 0 && position < gridSize * gridSize && (position / gridSize == emptyPosition / gridSize || position % gridSize == emptyPosition % gridSize)) {
            Collections.swap(cellNumbers!!, emptyPosition, position)
            // The blank now sits where the tapped tile was, so later neighbour checks start from
            // here.
            emptyPosition = position
            initializeGame()
        }
    }

    fun shuffledNumbers(): List<Int> {
        // For size 3 this yields the values 0 through 8 in random order, one per cell.
        val totalTiles = gridSize * gridSize
        return (0..(totalTiles - 1)).toList().shuffled()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HomePageHuaRong1Activity::class.java)
            context.startActivity(intent)
        }
    }
}
