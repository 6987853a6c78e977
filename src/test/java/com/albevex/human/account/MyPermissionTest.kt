/*
 * Grants two of the listed permissions through the Robolectric application shadow, opens the
 * permission screen, and reads each row's name and status text in order. It then taps the first
 * row and checks that the started intent opens the system app-details settings page for this
 * package.
 */
package com.albevex.human.account

import android.Manifest
import android.provider.Settings
import android.widget.TextView
import com.albevex.human.R
import com.albevex.human.mine.MyPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The permission list: one row per permission with its granted state; a row opens the app's settings page. */
@RunWith(RobolectricTestRunner::class)
class MyPermissionTest {
    @Test
    fun listsEachPermissionWithItsState() {
        // The grants are made before the screen is built, so the list is filled with them already
        // in place.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(MyPermissionActivity::class.java).setup().get()
        val rv = screen.recyclerView
        // Pairs of name and status text, taken from the RecyclerView children in display order.
        val rows = (0 until rv.childCount).map { i ->
            val row = rv.getChildAt(i)
            row.findViewById<TextView>(R.id.tv_name).text.toString() to row.findViewById<TextView>(R.id.tv_status).text.toString()
        }
        // Only phone state and camera show as granted, matching the two grants above.
        assertEquals(listOf("拨打电话和获取手机信息" to "未授权", "获取通话记录" to "未授权", "获取设备上的照片以及文件" to "未授权",
            "读取通话录音以及本地录音" to "未授权", "阅读电话状态" to "已授权", "处理外拨电话" to "未授权", "相机" to "已授权"), rows)

        rv.getChildAt(0).performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI names the app's own package, which the app-details settings action expects.
        assertEquals("package:com.albevex.human", settings.dataString)
    }
}
