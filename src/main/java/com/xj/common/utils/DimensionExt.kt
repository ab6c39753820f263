/*
 * Despite the dp names, the Int receiver goes straight to VUiKit.getDimensionPixelSize. The Float
 * form only widens that Int result, so it never has a fraction.
 */
package com.xj.common.utils

/**
 * 目前只有Int和Float类型支持

 */
fun Int.dpToPixelInt(): Int = VUiKit.getDimensionPixelSize(this)

fun Int.dpToPixelFloat(): Float = VUiKit.getDimensionPixelSize(this).toFloat()

@JvmName("dpToPixelIntOf")
fun dpToPixelInt(dimenRes: Int): Int = dimenRes.dpToPixelInt()

@JvmName("dpToPixelFloatOf")
fun dpToPixelFloat(dimenRes: Int): Float = dimenRes.dpToPixelFloat()
