/*
 * Base fragment that binds its inflated view with data binding in onViewCreated, then calls
 * initView followed by initData. An exception from either is logged rather than thrown.
 */
package com.xj.gamecenter.ui.download

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class EngineFragment<B : ViewDataBinding>(contentLayoutId: Int = 0) : Fragment(contentLayoutId),
    View.OnClickListener {

    override fun onClick(v: View) {
    }

    /**
     * Each access calls bind again, so reading it before the view exists throws.
     */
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
