/*
 * Lists a fixed set of runtime permissions with whether each is granted. On every resume it checks
 * the permissions again, refills list and attaches a new MyPermissAdapter. Tapping any row opens
 * the system's details page for this app, where the user can change grants. initView sets the
 * layout manager first; onResume runs after it and builds the adapter.
 */
package com.albevex.human.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.human.R
import com.albevex.human.base.EngineToolbarActivity
import com.albevex.human.databinding.ActivityMyPermissBinding
import com.albevex.human.mine.bean.MypermissBean

class MyPermissionActivity : EngineToolbarActivity<ActivityMyPermissBinding>(R.layout.activity_my_permiss) {
    lateinit var recyclerView: RecyclerView
    /**
     * The adapter reads this list; onResume clears and refills it before each new adapter is made.
     */
    private val list = ArrayList<MypermissBean>()

    /**
     * Order sets the row order.
     */
    val permissions = arrayOf(
        Manifest.permission.CALL_PHONE,               //拨打电话和获取手机信息
        Manifest.permission.READ_CALL_LOG,            //获取通话记录
        Manifest.permission.READ_EXTERNAL_STORAGE,    //获取设备上的照片以及文件
        Manifest.permission.RECORD_AUDIO,             //读取通话录音以及本地录音
        Manifest.permission.READ_PHONE_STATE,         //阅读电话状态
        Manifest.permission.PROCESS_OUTGOING_CALLS,   //处理外拨电话
        Manifest.permission.CAMERA                    //相机
    )
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        title = getString(R.string.permission_settings)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {

    }

    /**
     * The click ignores which item was tapped; every row opens the same settings page.
     */
    private fun initAdapter() {
        val adapter = MyPermissAdapter(list) { item ->
            // 跳转到应用详情页
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a package: URI for this app, which the details-settings action requires.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Returns a display label mapped to its grant result. mutableMapOf keeps insertion order, so
     * rows follow the permissions array. A permission with no label falls back to its raw string.
     * Two permissions with the same label would collapse into one entry.
     */
    fun checkAppPermissions(context: Context): Map<String, Boolean> {
        val result = mutableMapOf<String, Boolean>()
        val permissionNameMap = mapOf(
            Manifest.permission.CALL_PHONE to "拨打电话和获取手机信息",
            Manifest.permission.READ_CALL_LOG to "获取通话记录",
            Manifest.permission.READ_EXTERNAL_STORAGE to "获取设备上的照片以及文件",
            Manifest.permission.RECORD_AUDIO to "读取通话录音以及本地录音",
            Manifest.permission.READ_PHONE_STATE to "阅读电话状态",
            Manifest.permission.PROCESS_OUTGOING_CALLS to "处理外拨电话",
            Manifest.permission.CAMERA to "相机"
        )
        for (perm in permissions) {
            // This only reads the current state and never asks the user for permission.
            val granted = ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
            val name = permissionNameMap[perm] ?: perm
            result[name] = granted
        }
        return result
    }

    /**
     * Checking again on every resume shows changes the user made in Settings after they come back.
     */
    override fun onResume() {
        super.onResume()
        list.clear()
        val permissionResult = checkAppPermissions(this)
        for((key, value) in permissionResult) {
            list.add(MypermissBean(key, value))
        }
        // The screen is refreshed by replacing the adapter rather than notifying the old one.
        initAdapter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyPermissionActivity::class.java)
            context.startActivity(starter)
        }
    }
}
