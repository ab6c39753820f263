/*
 * Declares a details fragment on the base ViewModel fragment. It returns 0 as its layout id and -1
 * as its binding variable, and its setup hooks are empty, so it builds no content of its own.
 */
package com.xj.gamecenter.ui.details

import android.os.Bundle
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.databinding.GcFragmentGameDetailsCommentBinding

class PlatformFragment : BaseVmFragment<BaseViewModel, GcFragmentGameDetailsCommentBinding>() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindingVariable(): Int {
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun initData() {

    }
}
