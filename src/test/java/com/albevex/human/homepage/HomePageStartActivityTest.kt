/*
 * Checks the intro screen for each of the nine game types. Each case builds HomePageStartActivity
 * with its own type and name extras, reads the bound views, clicks the start button and inspects
 * the intent recorded by Robolectric's shadow. Type 1 takes its own branch because its layout has
 * no plain colour background and hides the name.
 */
package com.albevex.human.homepage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.albevex.human.R
import com.albevex.human.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageStartActivityTest {

    /**
     * Each call builds and sets up a new activity, so a start recorded in one case never shows up
     * in the next. The name "测试$type" carries the type, so the name check can tell which case it
     * sees.
     */
    private fun intro(type: Int): HomePageStartActivity {
        val intent = Intent(app, HomePageStartActivity::class.java).putExtra("type", type).putExtra("name", "测试$type")
        return Robolectric.buildActivity(HomePageStartActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachIntroShowsItsTextAndColourAndItsStartButtonOpensItsTest() {
        // type to (background colour or 0 for the type 1 gradient, screen, grade passed or null)
        val cases = mapOf(
            0 to Triple(R.color.home_start1, NumModeActivity::class.java, null),
            1 to Triple(0, HomePageResponseActivity::class.java, null),
            2 to Triple(R.color.home_start4, HomePageAlphabetActivity::class.java, null),
            3 to Triple(R.color.home_start3, HomePageListenActivity::class.java, null),
            4 to Triple(R.color.home_start5, HomePageViewActivity::class.java, 1),
            5 to Triple(R.color.home_start1, HomePageHuaRongActivity::class.java, 1),
            6 to Triple(R.color.home_start2, HomePageXingXingActivity::class.java, 1),
            7 to Triple(R.color.home_start4, HomePageWordMemoryActivity::class.java, 0),
            8 to Triple(R.color.home_start3, HomePageWordOrderActivity::class.java, 1),
        )
        for ((type, case) in cases) {
            val (colour, screen, grade) = case
            val a = intro(type)
            assertTrue("type $type text", a.binding.tvContext.text.isNotBlank())
            if (type == 1) {
                assertEquals(Color.parseColor("#DB4B00"), a.binding.tvContext.currentTextColor)
                assertEquals(View.INVISIBLE, a.binding.tvName.visibility)
                assertEquals("开始", a.binding.tvStart.text.toString())
            } else {
                assertEquals("测试$type", a.binding.tvName.text.toString())
                // The cast to ColorDrawable works only for a plain colour background, which is why
                // type 1 and its 0 placeholder skip this check.
                assertEquals("type $type colour", ContextCompat.getColor(app, colour),
                    (a.binding.llLayout.background as ColorDrawable).color)
            }
            a.binding.tvStart.performClick()
            // nextStartedActivity removes the recorded intent as it returns it. A start button
            // that opened nothing would give null here, and the class check would then fail.
            val next = shadowOf(a).nextStartedActivity
            assertEquals("type $type", screen.name, next.component!!.className)
            // Types 0 to 3 get no grade check. For the others, a missing extra reads as -1, which
            // matches no expected grade.
            if (grade != null) assertEquals("type $type grade", grade, next.getIntExtra("grade", -1))
        }
    }
}
