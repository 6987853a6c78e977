/*
 * Serves a 50,000-byte file from a local HttpServer and points SerialConfig's version, note and
 * download URL at it before opening UpgradeActivity. Tapping update downloads the file into the
 * external cache, finishes the screen and starts an install intent. The test waits for that start,
 * then checks the file bytes, the final progress text, and the intent's action, type, FileProvider
 * authority and read grant.
 */
package com.albevex.human.account

import android.content.Intent
import com.albevex.human.SerialConfig
import com.albevex.human.awaitMain
import com.albevex.human.homepage.UpgradeActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/** The upgrade screen: SerialConfig's version and note; Update downloads the APK and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Test
    fun updateDownloadsTheApkAndHandsItToTheInstaller() {
        // The byte values cycle as the index wraps into a byte, so any truncation or reordering
        // shows up in the array comparison.
        val apk = ByteArray(50_000) { it.toByte() }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        http.start()
        try {
            // The screen displays these values, so they are set before it is built.
            SerialConfig.versionCode = "2.1"
            SerialConfig.versionNote = "修复了若干问题"
            SerialConfig.pathUrl = "http://127.0.0.1:${http.address.port}/app.apk"
            val screen = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
            assertEquals("v2.1", screen.binding.tvVersion.text.toString())
            assertEquals("修复了若干问题", screen.binding.tvContent.text.toString())

            screen.binding.tvUpdate.performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // The download runs asynchronously. The wait ends once the installer intent is queued,
            // and peeking leaves it in place for the checks below.
            awaitMain { app.peekNextStartedActivity() != null }
            // The file name ends in _v2.1.apk, built from versionCode.
            val file = File(screen.externalCacheDir, "脑力训练_v2.1.apk")
            assertArrayEquals(apk, file.readBytes())
            assertEquals("下载中…100%", screen.binding.tvUpdate.text.toString())
            assertTrue(screen.isFinishing)

            val install = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals(listOf("com.albevex.human.fileprovider", file.name),
                listOf(install.data!!.authority, install.data!!.lastPathSegment))
            // The installer can only open the content URI with the read grant.
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            http.stop(0)
        }
    }
}
