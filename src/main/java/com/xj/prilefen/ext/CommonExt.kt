@file:JvmName("CommonExt")

package com.xj.prilefen.ext

import android.content.res.Resources

/** Runs [block] on the value only when it is not null. */
inline fun <T> T?.doSafe(block: T.() -> Unit) {
    this?.block()
}

private fun dpToPxOf(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int get() = dpToPxOf(this)
fun dp(value: Int): Int = dpToPxOf(value)
fun Int.dp2px(): Int = dpToPxOf(this)
fun Int.dpToPx(): Int = dpToPxOf(this)
