/*
 * Subclasses give a binding type and a layout id. Each new fragment view is bound before initView
 * and initData run, and exceptions from either are logged rather than thrown.
 */
package com.albevex.human.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base fragment: Fragment(layoutId) inflates the layout; onViewCreated binds it, then runs
 * initView() followed by initData().
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each onViewCreated, so binding is replaced whenever the fragment's view is
        // rebuilt.
        binding = DataBindingUtil.bind<B>(view)!!
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("EngineFragment", "Initializing failure", e)
        }
    }

    abstract fun initView()

    abstract fun initData()
}
