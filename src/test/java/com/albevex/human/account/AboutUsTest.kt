/*
 * Drives the About screen under Robolectric. It checks the version label, then finds the 25 puzzle
 * buttons by their btn1 to btn25 resource ids to test the sliding rule and the shuffle. Positions
 * are read row by row, so index i sits at row i / 5 and column i % 5. The single invisible button
 * is the gap.
 */
package com.albevex.human.account

import android.view.View
import android.widget.Button
import com.albevex.human.mine.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The About screen's version text and its 5x5 sliding puzzle. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    @Test
    fun showsTheVersionAndSlidesOnlyATileNextToTheGap() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("版本号 1.0", about.binding.versionName.text.toString())

        // Each button is looked up by name through getIdentifier, so the list runs from btn1 to
        // btn25 and gives the row-by-row indexing used below.
        val tiles = (1..25).map { about.findViewById<Button>(about.resources.getIdentifier("btn$it", "id", about.packageName)) }
        val gap = tiles.indexOfFirst { it.visibility == View.INVISIBLE }
        // All 24 visible labels must be different. The gap's own text is left out of the check.
        assertEquals(24, tiles.map { it.text.toString() }.filterIndexed { i, _ -> i != gap }.toSet().size)
        // Row and column distance from the gap. With a tile at index 7 and the gap at 12, this
        // gives (1, 0), the square directly above.
        fun distance(i: Int) = abs(i / 5 - gap / 5) to abs(i % 5 - gap % 5)

        // A diagonal neighbour must not move, so the tile stays visible and the gap stays hidden.
        val diagonal = tiles.indices.first { distance(it) == (1 to 1) }
        tiles[diagonal].performClick()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(tiles[diagonal].visibility, tiles[gap].visibility))

        // A tile exactly one step away in a row or column swaps with the gap, and its number moves
        // onto the gap's button.
        val beside = tiles.indices.first { distance(it).let { (r, c) -> r + c == 1 } }
        val number = tiles[beside].text.toString()
        tiles[beside].performClick()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(tiles[beside].visibility, tiles[gap].visibility))
        assertEquals(number, tiles[gap].text.toString())
    }

    @Test
    fun everyShuffledBoardCanBeSolved() = repeat(20) {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // Only the 24 visible numbers enter the inversion count. For example, [2, 1, 3] has one
        // inversion, which is odd.
        val numbers = (1..25).map { about.findViewById<Button>(about.resources.getIdentifier("btn$it", "id", about.packageName)) }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString().toInt() }
        // on a board of odd width a position can be solved only with an even number of inversions
        assertEquals(0, numbers.indices.sumOf { i -> numbers.drop(i + 1).count { it < numbers[i] } } % 2)
    }
}
