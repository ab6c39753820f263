package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.xj.landscape.launcher.R

/**
 * Centered progress popup (layout llauncher_popup_loading) shown while a request runs.
 */
@SuppressLint("ViewConstructor")
class LoadingDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.llauncher_popup_loading
}
