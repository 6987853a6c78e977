/*
 * Wraps each screen's own layout in a shared toolbar shell and binds only the screen's layout. The
 * toolbar title is kept in step with setTitle.
 */
package com.albevex.human.base

import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.albevex.human.R

/**
 * EngineActivity whose screen layout sits under the toolbar of R.layout.activity_engine_toolbar
 * (actionLeft goes back, actionTitle shows the title).
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    EngineActivity<B>(contentLayoutId) {

    private var actionTitle: TextView? = null

    override fun setContentView(layoutResID: Int) {
        val root = layoutInflater.inflate(R.layout.activity_engine_toolbar, null)
        val container = root.findViewById<FrameLayout>(R.id.fl_content)
        // attachToRoot is false so that the FrameLayout's layout params are used; addView attaches
        // the content next.
        val content = layoutInflater.inflate(layoutResID, container, false)
        container.addView(content)
        setContentView(root)
        actionTitle = root.findViewById(R.id.actionTitle)
        // Shows the title the activity already has when the layout is set. Later changes arrive
        // through setTitle.
        actionTitle?.text = title
        root.findViewById<TextView>(R.id.actionLeft).setOnClickListener { finishTransition() }
        // Binding the inner content rather than the shell makes binding's views those of the
        // screen's own layout.
        binding = DataBindingUtil.bind<B>(content)!!
        init()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // actionTitle is null until setContentView runs, so earlier calls set only the activity
        // title.
        actionTitle?.text = title
    }
}
