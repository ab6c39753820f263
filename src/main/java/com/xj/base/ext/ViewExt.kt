package com.xj.base.ext

import android.content.Context
import android.content.res.Resources
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() = visible()

fun View.hide() = gone()

fun View.visiable() = visible()

fun View.showView() = visible()

fun View.hideView() = gone()

fun View.goneView() = gone()

/** Hides the view at once, without any running animation finishing first. */
fun View.directGone() {
    clearAnimation()
    gone()
}

fun showLoading(view: View) = view.visible()

fun hideLoading(view: View) = view.gone()

/** Screen density: pixels per dp. */
fun getDensity(): Float = Resources.getSystem().displayMetrics.density

/** One dp in pixels. */
fun dp(): Int = (Resources.getSystem().displayMetrics.density + 0.5f).toInt().coerceAtLeast(1)

val View.dp: Float
    get() = resources.displayMetrics.density

fun dpToPx(dp: Int): Int = (dp * getDensity() + 0.5f).toInt()

fun View.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
