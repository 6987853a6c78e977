/*
 * Tests the home tab, HomePageFragment on the first tab of the MainScreen. It checks the today
 * count, average and best reaction, and the best value on each of four recommended cards, all read
 * from stored records when the screen resumes. It also checks where each card leads: Schulte opens
 * for everyone and the rest after becomeVip. The view-all button switches to the tests tab only
 * for a member.
 */
package com.albevex.human.homepage

import android.content.Intent
import android.widget.TextView
import com.albevex.human.MainScreen
import com.albevex.human.R
import com.albevex.human.Records
import com.albevex.human.Records.DAY
import com.albevex.human.app
import com.albevex.human.becomeVip
import com.albevex.human.databinding.FragmentHomepageBinding
import com.albevex.human.game.GameFragment
import com.albevex.human.idle
import com.albevex.human.tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {
    @get:Rule val screen = MainScreen()

    private fun home(): FragmentHomepageBinding = screen.open().tab<HomePageFragment>(1).binding

    /**
     * The three header figures, followed by each recommended card's score in card order.
     */
    private fun FragmentHomepageBinding.figures() =
        listOf(tvTodayCount, tvAvgReaction, tvBestScore).map { it.text.toString() } +
            Records.rows(rvRecommendedTests) { it.findViewById<TextView>(R.id.tv_score).text.toString() }

    @Test
    fun statisticsAndRecommendedValuesComeFromTheRecordsOnResume() {
        val b = home()
        assertEquals(listOf("舒尔特方格", "射击训练", "反应测试", "数字记忆"),
            Records.rows(b.rvRecommendedTests) { it.findViewById<TextView>(R.id.tv_game_title).text.toString() })
        // Without records the count is 0, the times are 0ms and each card shows no data.
        assertEquals(listOf("0", "0ms", "0ms", "暂无数据", "暂无数据", "暂无数据", "暂无数据"), b.figures())

        // Two records are aged two days and four are made now, so only those four count for today.
        Records.reaction(app, 300, 320); Records.ageNewest(app, 2 * DAY)
        Records.number(app, 9, 90); Records.ageNewest(app, 2 * DAY)
        Records.reaction(app, 230, 260)
        Records.schulte(app, 3, "12.34")
        Records.number(app, 7, 85)
        Records.shooting(app, 5.6)
        screen.resume()
        // average of the reaction times 230 and 300 ms; Schulte and shooting durations are no reaction times
        assertEquals(listOf("4", "265ms", "230ms", "12.3s", "5.6s", "230ms", "9"), b.figures())
    }

    private fun tapRecommended(b: FragmentHomepageBinding, position: Int): Intent {
        // The card must be laid out; a null holder makes the !! throw.
        b.rvRecommendedTests.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(10)
        // The intent the card tap started on the main activity.
        return shadowOf(screen.main).nextStartedActivity
    }

    /** The gate on positions 1 to 3 for others than members is VipPayTest's. */
    @Test
    fun recommendedTestsOpenSchulteForAllAndTheOthersForAVip() {
        val b = home()
        assertEquals(SchulteIntroActivity::class.java.name, tapRecommended(b, 0).component!!.className)
        becomeVip()
        assertEquals(ShootingIntroActivity::class.java.name, tapRecommended(b, 1).component!!.className)
        // The reaction and number cards open the start screen with types 1 and 0.
        for ((position, type, name) in listOf(Triple(2, 1, "反应测试"), Triple(3, 0, "数字记忆"))) {
            val intent = tapRecommended(b, position)
            assertEquals(HomePageStartActivity::class.java.name, intent.component!!.className)
            assertEquals(type to name, intent.getIntExtra("type", -1) to intent.getStringExtra("name"))
        }
    }

    @Test
    fun viewAllOpensTheTestsTabOnlyPastTheGate() {
        val b = home()
        val fragments = screen.main.supportFragmentManager
        b.btnViewAll.performClick()
        // Without membership the tap shows the gate dialog and adds no tests fragment.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(fragments.fragments.filterIsInstance<GameFragment>().isEmpty())
        ShadowDialog.getLatestDialog().dismiss()

        becomeVip()
        b.btnViewAll.performClick()
        idle(10)
        // As a member, the tap adds the GameFragment and shows it while hiding the home fragment,
        // so tabs switch by show and hide.
        assertTrue(fragments.fragments.filterIsInstance<GameFragment>().single().isVisible)
        assertTrue(fragments.fragments.filterIsInstance<HomePageFragment>().single().isHidden)
    }
}
