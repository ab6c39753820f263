package com.xj.landscape.launcher.utils

import com.blankj.utilcode.util.Utils

/** dp to whole pixels, rounded. */
fun Int.dpToPx(): Int = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/** dp to pixels, for stroke widths. */
fun dpToPx(dp: Int): Float = dp * Utils.getApp().resources.displayMetrics.density
