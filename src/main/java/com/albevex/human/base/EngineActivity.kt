/*
 * Subclasses name their binding type and layout id. binding is set before initView runs, and an
 * exception thrown by initView or initData is logged instead of ending the activity. With the
 * default id 0 no layout is set, so binding stays unset and neither init method is called.
 */
package com.albevex.human.base

import android.app.Activity
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base screen: AppCompatActivity(layoutId) calls setContentView(layoutId) in onCreate; that inflates
 * the layout, binds it, then runs initView() followed by initData().
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    AppCompatActivity(contentLayoutId) {

    lateinit var binding: B

    override fun setContentView(layoutResID: Int) {
        // Calls the View overload of setContentView next, so this override is not entered again.
        val root = layoutInflater.inflate(layoutResID, null)
        setContentView(root)
        // bind returns null when the layout is not a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind<B>(root)!!
        init()
    }

    /**
     * EngineToolbarActivity also calls this, after binding its own content view.
     */
    protected open fun init() {
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("EngineActivity", "Initializing failure", e)
        }
    }

    abstract fun initView()

    abstract fun initData()

    fun requireActivity(): Activity = this

    fun finishTransition() = finishAfterTransition()
}
