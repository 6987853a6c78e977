/*
 * Implements a 4x4 sliding-tile puzzle that is drawn and played on a custom View. The blocks grid
 * holds tiles 1 to 15, with 0 for the blank, and emptyX/emptyY track where the 0 is. startNewGame
 * fills both. onTouchEvent moves a tile next to the blank into it and then calls checkGameOver,
 * which sets isGameOver once the tiles are in order. onDraw reads the same state, and each change
 * calls invalidate to redraw.
 */
package com.albevex.human.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import java.util.Collections
import kotlin.math.abs

class GameView(context: Context) : View(context) {
    private val boardSize = 4
    /**
     * This is the cell size in raw pixels, not dp. Touch mapping and drawing both use it, so the
     * board is 800px square on any screen.
     */
    private val blockSize = 200
    /**
     * Indexed blocks[y][x], row first.
     */
    private val blocks = Array(boardSize) { IntArray(boardSize) }
    private var emptyX = boardSize - 1
    private var emptyY = boardSize - 1
    private val paint = Paint()
    /**
     * Once this is true, touches are ignored until startNewGame resets it.
     */
    private var isGameOver = false

    init {
        paint.color = Color.BLACK
        paint.textSize = 100f
        paint.textAlign = Paint.Align.CENTER

        startNewGame()
    }

    fun startNewGame() {
        isGameOver = false
        val tiles = mutableListOf<Int>()
        for (i in 1 until boardSize * boardSize) {
            tiles.add(i)
        }
        Collections.shuffle(tiles)
        // With the blank in the last cell only an even number of inversions can be solved;
        // swapping two tiles makes an odd count even.
        if (tiles.indices.sumOf { i -> (i + 1 until tiles.size).count { tiles[it] < tiles[i] } } % 2 == 1) {
            // Swapping the adjacent positions 0 and 1 shifts the count by exactly one, so 7
            // inversions become 6 or 8.
            Collections.swap(tiles, 0, 1)
        }

        var index = 0
        for (y in 0 until boardSize) {
            for (x in 0 until boardSize) {
                // The 15 shuffled tiles fill the cells row by row, and the sixteenth cell,
                // bottom-right, gets 0, matching emptyX/emptyY below.
                if (index < tiles.size) {
                    blocks[y][x] = tiles[index]
                    index++
                } else {
                    blocks[y][x] = 0
                }
            }
        }

        emptyX = boardSize - 1
        emptyY = boardSize - 1
        invalidate()
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)

        for (y in 0 until boardSize) {
            for (x in 0 until boardSize) {
                val left = x * blockSize
                val top = y * blockSize
                val right = left + blockSize
                val bottom = top + blockSize

                if (blocks[y][x] != 0) {
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        paint
                    )
                    // The paint is shared, so its color switches to white for the number and back
                    // to black, which the next rectangle and later frames expect.
                    paint.color = Color.WHITE
                    canvas.drawText(
                        blocks[y][x].toString(),
                        (left + right) / 2f,
                        (top + bottom) / 2f,
                        paint
                    )
                    paint.color = Color.BLACK
                }
            }
        }

        if (isGameOver) {
            paint.color = Color.RED
            // The text is centred on the view's width and height, not on the 800px board.
            canvas.drawText("You Win!", width / 2f, height / 2f, paint)
            paint.color = Color.BLACK
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isGameOver) return true

        // Integer division maps a touch to a cell; for example, x=450 gives column 2 (450/200).
        val x = event.x.toInt() / blockSize
        val y = event.y.toInt() / blockSize

        if (x < 0 || x >= boardSize || y < 0 || y >= boardSize) return true

        // Only a cell at Manhattan distance 1 from the blank can move, which means directly above,
        // below, left or right. A diagonal cell gives 2.
        if (abs(x - emptyX) + abs(y - emptyY) == 1) {
            // The tapped tile moves into the blank, the tapped cell becomes the new blank, and the
            // blank coordinates are kept in step.
            blocks[emptyY][emptyX] = blocks[y][x]
            blocks[y][x] = 0
            emptyX = x
            emptyY = y
            invalidate()

            checkGameOver()
        }

        return true
    }

    private fun checkGameOver() {
        // Expects 1 to 15 in row order with 0 in the bottom-right. The first mismatch returns
        // without changing state.
        var expected = 1
        for (y in 0 until boardSize) {
            for (x in 0 until boardSize) {
                if (y == boardSize - 1 && x == boardSize - 1) {
                    if (blocks[y][x] != 0) return
                } else {
                    if (blocks[y][x] != expected) return
                    expected++
                }
            }
        }

        isGameOver = true
        invalidate()
    }
}
