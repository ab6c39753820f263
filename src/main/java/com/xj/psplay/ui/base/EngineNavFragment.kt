package com.xj.psplay.ui.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Tab page of a settings container: inflates contentLayoutId, binds it, then runs initView and
 * initData.
 */
abstract class EngineNavFragment<B : ViewDataBinding>(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    val binding: B
        get() = DataBindingUtil.bind<B>(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.bind<B>(view)
        try {
            initView()
            initData()
        } catch (e: Exception) {
            Log.e("Engine", "Initializing failure", e)
        }
    }

    abstract fun initView()

    abstract fun initData()
}
