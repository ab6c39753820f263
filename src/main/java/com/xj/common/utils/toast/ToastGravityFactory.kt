package com.xj.common.utils.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.xj.common.R

/** Makes the view and position of the app's plain toasts. */
class ToastGravityFactory(
    val gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    val yOffsetDp: Int = 64
) {
    fun createView(context: Context, layoutRes: Int = R.layout.comm_layout_toast_gravity): View =
        LayoutInflater.from(context).inflate(layoutRes, null)
}
