/*
 * Shows a contact screen: it sets a transparent status bar in dark mode and the toolbar title, and
 * loads no data.
 */
package com.albevex.human.mine

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.human.R
import com.albevex.human.base.EngineToolbarActivity
import com.albevex.human.databinding.ActivityContactBinding

class ContactActivity : EngineToolbarActivity<ActivityContactBinding>(R.layout.activity_contact) {
    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)
        title = getString(R.string.mine_message)
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ContactActivity::class.java)
            context.startActivity(starter)
        }
    }
}
