/*
 * Top-level helpers for views and resources. They cover resource lookups through the application
 * from Utils.getApp, dp conversion, conditional-run helpers, width setting and animation,
 * touch-area growth, duration text and coroutine scopes. Many names are one-line aliases of a
 * single implementation, so a change of behaviour belongs in that base function. The @JvmName
 * functions exist because an extension and a top-level function with the same parameters would
 * otherwise compile to the same static JVM signature.
 */
package com.xj.common.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/* Strings and colours of the app's resources, for code with no Context at hand. */
fun getStringRes(@StringRes resId: Int): String = Utils.getApp().getString(resId)

fun getString(@StringRes resId: Int): String = getStringRes(resId)

/**
 * Resolves against the application context, so themed colour attributes follow the app theme and
 * not any activity's theme.
 */
fun getResColor(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

fun getColorCompat(@ColorRes resId: Int): Int = getResColor(resId)

fun getColorCompat(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

/* Pixels of a dp value. */
fun dpToPx(dp: Int): Int = (dp * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/**
 * Adding 0.5 rounds to nearest for positive values: 10 dp at density 2.75 gives 27.5 + 0.5, which
 * becomes 28.
 */
fun Int.dpToPxInContext(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxInContextOf")
fun dpToPxInContext(dp: Int, context: Context): Int = dp.dpToPxInContext(context)

/* Runs the block with the value when the check passes (a null value never passes, except where the check takes it). */
inline fun <T> useIf(value: T, check: (T) -> Boolean, block: (T) -> Unit) {
    // The value is passed to check as is, so a null passes whenever check accepts null.
    if (check(value)) block(value)
}

inline fun <T> useIfValid(value: T, check: (T) -> Boolean, block: (T) -> Unit) = useIf(value, check, block)

inline fun <T> runIfValid(value: T, check: (T) -> Boolean, block: (T) -> Unit) = useIf(value, check, block)

/**
 * A null value short-circuits before check, so check only ever sees non-null values.
 */
inline fun <T : Any> whenHolder(value: T?, check: (T) -> Boolean, block: (T) -> Unit) {
    if (value != null && check(value)) block(value)
}

inline fun <T : Any> runIfMatches(value: T?, check: (T) -> Boolean, block: (T) -> Unit) = whenHolder(value, check, block)

inline fun <T : Any> runIfHolder(value: T?, check: (T) -> Boolean, block: (T) -> Unit) = whenHolder(value, check, block)

inline fun <T : Any> letIf(value: T?, check: (T) -> Boolean, block: (T) -> Unit) = whenHolder(value, check, block)

inline fun <T : Any> T?.runIfHolderMatches(check: (T) -> Boolean, block: T.() -> Unit) {
    if (this != null && check(this)) block(this)
}

/**
 * check runs with the value as receiver; block gets it as a parameter.
 */
inline fun <T> T.isTrue(check: T.() -> Boolean, block: (T) -> Unit) {
    if (check()) block(this)
}

/* Click listeners: each name callers use is the throttled click of ClickUtils. */
fun View.throttledClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.setIntervalClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.setOnThrottledClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.setOnThrottledClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.setDebouncedClickListener(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.setClickThrottled(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.clickWithDebounce(block: (View) -> Unit) = setThrottledClickListener(block)

fun View.singleClick(block: (View) -> Unit) = setThrottledClickListener(block)

fun throttleClick(view: View, block: (View) -> Unit) = view.setThrottledClickListener(block)

fun View.onClick(block: (View) -> Unit) = setThrottledClickListener(block)

/* Widths from dimension resources. */
fun View.setLayoutWidth(@DimenRes dimenRes: Int) {
    // A view with no layout params, such as one not yet added to a parent, is left unchanged.
    // Reassigning the params asks the view for a new layout.
    val params = layoutParams ?: return
    params.width = resources.getDimensionPixelSize(dimenRes)
    layoutParams = params
}

fun View.setWidthFromDimen(@DimenRes dimenRes: Int) = setLayoutWidth(dimenRes)

fun View.setWidthDimen(@DimenRes dimenRes: Int) = setLayoutWidth(dimenRes)

fun View.setSizeDim(@DimenRes dimenRes: Int) = setLayoutWidth(dimenRes)

/** Animates the width from its current size to the dimension resource. */
fun View.animateWidth(@DimenRes dimenRes: Int, duration: Long = 200L) {
    val params = layoutParams ?: return
    val target = resources.getDimensionPixelSize(dimenRes)
    // Uses the measured width once the view is laid out, otherwise the width in its params. An
    // equal target returns without creating an animator.
    val start = if (width > 0) width else params.width
    if (start == target) return
    ValueAnimator.ofInt(start, target).apply {
        this.duration = duration
        addUpdateListener {
            // Each frame writes into the same params object and reassigns it so the new width is
            // laid out.
            params.width = it.animatedValue as Int
            layoutParams = params
        }
        start()
    }
}

fun View.animateWidthTo(@DimenRes dimenRes: Int) = animateWidth(dimenRes)

/**
 * This stops the view's ViewPropertyAnimator and any legacy Animation. animateWidth does not keep
 * its ValueAnimator, so this does not stop it.
 */
fun View.cancelAnimation() {
    animate().cancel()
    clearAnimation()
}

/** Widens the area that takes the view's touches by the given pixels on each side. */
@JvmName("expandTouchAreaOf")
fun expandTouchArea(view: View, horizontal: Int, vertical: Int) {
    // The hit rect is read in a posted block so the view has its laid-out bounds. A 100x40 rect at
    // (10,10) with 20 and 10 grows to (-10,0)-(130,60). A parent holds one TouchDelegate, so a
    // later call for a sibling replaces this one.
    val parent = view.parent as? View ?: return
    parent.post {
        val viewBounds = Rect()
        view.getHitRect(viewBounds)
        val touchBounds = Rect(viewBounds).apply { inset(-horizontal, -vertical) }
        val bounds = DelegateBounds(touchBounds, viewBounds)
        parent.touchDelegate = TouchDelegate(bounds.touchBounds, view)
    }
}

fun View.expandTouchArea(horizontal: Int, vertical: Int) = expandTouchArea(this, horizontal, vertical)

fun TextView.setDrawableTop(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
}

@JvmName("setDrawableTopOf")
fun setDrawableTop(textView: TextView, @DrawableRes drawableRes: Int) = textView.setDrawableTop(drawableRes)

/** Pixels from the view's bottom edge to the bottom of the screen. */
fun View.getRemainingScreenHeight(context: Context): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // With heightPixels 2400, the view's top at 2000 and height 200, this gives 200. A view
    // reaching below the screen gives a negative value.
    return context.resources.displayMetrics.heightPixels - location[1] - height
}

@JvmName("getRemainingScreenHeightOf")
fun getRemainingScreenHeight(view: View, context: Context): Int = view.getRemainingScreenHeight(context)

/** "mm:ss", or "h:mm:ss" from one hour on. */
fun formatDuration(seconds: Long): String {
    // Negatives are clamped to 0. 59 gives "00:59", and 3725 gives "1:02:05".
    val s = seconds.coerceAtLeast(0)
    return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    else String.format("%02d:%02d", s / 60, s % 60)
}

fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

@JvmName("formatDurationOf")
fun Long.formatDuration(): String = formatDuration(this)

fun Fragment.isAlive(): Boolean = isAdded && !isDetached && !isRemoving && activity != null

/* Coroutine scopes: one for a caller's own work, one for the whole process. */
fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * A single scope on Main is shared by every caller of appScope and appCoroutineScope.
 * SupervisorJob keeps one failed child from cancelling the others.
 */
private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun appScope(): CoroutineScope = applicationScope

fun appCoroutineScope(): CoroutineScope = applicationScope
