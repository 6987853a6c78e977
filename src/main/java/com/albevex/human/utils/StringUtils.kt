/*
 * Mixed helpers. They decode a Base64 string into a Bitmap, read the version code, version name
 * and label of this or another package through the PackageManager, build and launch an APK install
 * intent, and format milliseconds as seconds. Every package and install helper uses NetConfig.app
 * as its Context, so that must be set before they run. The no-argument overloads pass the app's
 * own package name to the overloads that take a package name, which return -1 or null for a blank
 * name or an unknown package.
 */
package com.albevex.human.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import androidx.core.content.FileProvider
import com.drake.net.NetConfig
import java.io.File

object StringUtils {

    fun stringToBitmap(string: String?): Bitmap? {
        // 将字符串转换成Bitmap类型
        return try {
            // Any exception while decoding is logged and yields null. BitmapFactory can also
            // return null for bytes that are not an image.
            val bitmapArray = Base64.decode(string, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun getAppVersionCode(): Int {
        return getAppVersionCode(NetConfig.app.getPackageName())
    }

    fun getAppVersionCode(packageName: String?): Int {
        // A null, empty or all-whitespace name returns -1 before the PackageManager is asked.
        if (isSpace(packageName)) return -1
        try {
            val pm = NetConfig.app.getPackageManager()
            // The !! cannot throw here because isSpace has already rejected null.
            val pi = pm.getPackageInfo(packageName!!, 0)
            return pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param s The string.
     * @return `true`: yes<br></br>`false`: no
     */
    private fun isSpace(s: String?): Boolean {
        // Empty strings also count as blank, because the loop then finds no non-whitespace
        // character.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    fun getAppName(): String? {
        return getAppName(NetConfig.app.packageName)
    }

    fun getAppName(packageName: String?): String? {
        if (isSpace(packageName)) return null
        try {
            val pm = NetConfig.app.packageManager
            val pi = pm.getPackageInfo(packageName!!, 0)
            // A null anywhere along the chain yields null, as does an unknown package through the
            // catch below.
            return pi?.applicationInfo?.loadLabel(pm)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun getAppPackageName(): String? {
        return NetConfig.app.packageName
    }


    fun installApp(file: File?, authority: String?) {
        // A null or missing file does nothing. Otherwise the intent always carries
        // FLAG_ACTIVITY_NEW_TASK, which startActivity needs when NetConfig.app is not an Activity.
        if (!isFileExists(file)) return
        NetConfig.app.startActivity(getInstallAppIntent(file, authority, true))
    }

    /**
     * Return whether the file exists.
     *
     * @param file The file.
     * @return `true`: yes<br></br>`false`: no
     */
    private fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    /**
     * Return the intent of install app.
     *
     * @param file         The file.
     * @param authority    The authority of FileProvider.
     * @param isNewTask    True to add flag of new task, false otherwise.
     * @return the intent of install app
     */
    fun getInstallAppIntent(
        file: File?,
        authority: String?,
        isNewTask: Boolean
    ): android.content.Intent? {
        if (file == null) return null
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        val data: android.net.Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = android.net.Uri.fromFile(file)
        } else {
            // setFlags replaces any existing flags, so it runs before getIntent adds
            // FLAG_ACTIVITY_NEW_TASK on top.
            intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            data = FileProvider.getUriForFile(NetConfig.app, authority!!, file)
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        return getIntent(intent, isNewTask)
    }

    /**
     * Return the intent.
     *
     * @param intent    The intent.
     * @param isNewTask True to add flag of new task, false otherwise.
     * @return the intent
     */
    private fun getIntent(intent: android.content.Intent, isNewTask: Boolean): android.content.Intent {
        return if (isNewTask) {
            // addFlags returns the same intent, so it can be returned directly.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        } else intent
    }

    fun getAppVersionName(): String? {
        return getAppVersionName(NetConfig.app.packageName)
    }

    fun getAppVersionName(packageName: String?): String? {
        // Follows the same pattern as the version code lookup, but returns null instead of -1 for
        // a blank or unknown package.
        if (isSpace(packageName)) return null
        try {
            val pm = NetConfig.app.packageManager
            val pi = pm.getPackageInfo(packageName!!, 0)
            return pi?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun formatTime(milliseconds: Long): String {
        // For example, 12345 ms gives "12.345" and 7 ms gives "0.007". The %03d pads the remainder
        // to three digits.
        val sec = milliseconds / 1000
        val ms: Long = milliseconds % 1000
        return String.format("%01d.%03d", sec, ms)
    }
}
