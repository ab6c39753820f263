package com.xj.common.utils

import android.view.View
import com.blankj.utilcode.util.ActivityUtils

/** The view that has the focus on the screen in front. */
object GlobalFocusMonitor {
    fun getFocusedView(): View? = ActivityUtils.getTopActivity()?.currentFocus
}
