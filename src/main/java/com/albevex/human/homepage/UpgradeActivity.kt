/*
 * Shows an update prompt sized to part of the screen, with the new version and scrollable release
 * notes taken from SerialConfig. Tapping update downloads the APK from SerialConfig.pathUrl inside
 * a net scope tied to this activity's lifecycle. While it downloads, the button shows the
 * percentage. When the file is ready, the screen finishes and the file goes to
 * StringUtils.installApp, using the package's fileprovider authority.
 */
package com.albevex.human.homepage

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.WindowManager
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.albevex.human.R
import com.albevex.human.SerialConfig
import com.albevex.human.base.EngineActivity
import com.albevex.human.base.throttleClick
import com.albevex.human.databinding.ActivityUpgradeBinding
import com.albevex.human.utils.StringUtils
import java.io.File
import kotlin.jvm.JvmStatic

class UpgradeActivity : EngineActivity<ActivityUpgradeBinding>(R.layout.activity_upgrade) {

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, UpgradeActivity::class.java))
        }
    }


    override fun initView() {
        setDisplay()
        binding.tvVersion.text = "v" + SerialConfig.versionCode
        // Lets long release notes scroll inside the fixed-height window instead of being cut off.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.text = SerialConfig.versionNote
        binding.tvUpdate.throttleClick {
            upgrade()
        }
    }

    private fun upgrade() {
        scopeNetLife {
            val pathUrl = SerialConfig.pathUrl
            // For example, app name "Demo" with versionCode 12 gives "Demo_v12.apk".
            val fileName = StringUtils.getAppName() + "_v" + SerialConfig.versionCode + ".apk"
            val file = Get<File>(pathUrl){
                setDownloadFileName(fileName)
                // Falls back to internal filesDir when externalCacheDir is null, for example when
                // external storage is unavailable.
                setDownloadDir(requireActivity().externalCacheDir ?: requireActivity().filesDir)
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        // Progress may arrive off the main thread, so the text update is queued to
                        // the view's UI thread.
                        binding.tvUpdate.post {
                            // The label becomes the downloading string followed by the percentage,
                            // such as "…45%".
                            binding.tvUpdate.text = getString(R.string.upgrade_downloading) + p.progress() + "%"
                        }
                    }
                })
            }.await()
            // The prompt closes before the installer starts, so it does not remain behind the
            // install screen.
            finishTransition()
            StringUtils.installApp(file, StringUtils.getAppPackageName() + ".fileprovider")
        }
    }

    /*
          * 设置dialog的大小，自适应
          * */
    private fun setDisplay() {
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(metrics)
        val params: WindowManager.LayoutParams = window.attributes
        // On a 1080×2400 display the window becomes 864×1440 (0.8 of the width and 0.6 of the
        // height).
        params.width = (metrics.widthPixels * 0.8).toInt() //宽度为屏幕的0.8倍
        params.height = (metrics.heightPixels * 0.6).toInt() //高度为屏幕的0.6倍
        // The attributes are assigned back so the window applies the changed size.
        window.attributes = params
    }

    override fun initData() {
    }

}
