package com.xj.common.utils

/**
 * 目前只有Int和Float类型支持

 */
fun Int.dpToPixelInt(): Int = VUiKit.getDimensionPixelSize2(this)

/**
 * Built from the Int pixel size, so the value is always a whole number of pixels.
 */
fun Int.dpToPixelFloat(): Float = VUiKit.getDimensionPixelSize2(this).toFloat()
