package com.xj.common.utils

import android.view.View
import com.blankj.utilcode.util.ActivityUtils

/** The view that has the focus on the screen in front: the focused view of its window's tree. */
object GlobalFocusMonitor {
    fun getFocusedView(): View? = ActivityUtils.getTopActivity()?.window?.decorView?.findFocus()
}
