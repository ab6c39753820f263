/*
 * Base class for data-bound activities: it turns on the immersion bar right after onCreate, binds
 * the view model with BR.ALL, returns 0 from layoutId and leaves initObserver empty for subclasses
 * to override.
 */
package com.xj.prilefen.ui.gamelibrary

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.BR

abstract class ImmersionBarActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM, DB>() {
    val activityName = (this as? Any)?.let { it::class.java.simpleName } ?: ""
    override fun setVariableId(): Int {
        return BR.ALL
    }

    override fun layoutId() = 0

    override fun initObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableImmersionBar()
    }
}
