@file:JvmName("ViewExt")

package com.xj.prilefen.ext

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.shape.view.ShapeButton

fun View.onFocusChanged(listener: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
}

/** The button counts as checked while it holds focus. */
fun View.setOnCheckedListener(listener: (isChecked: Boolean) -> Unit) = onFocusChanged(listener)

fun View.onFocusChangedWithView(listener: (view: View, hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) }
}

fun View.addFocusListener(listener: (view: View, hasFocus: Boolean) -> Unit) = onFocusChangedWithView(listener)

fun View.setFocusChangeListener(listener: (view: View, hasFocus: Boolean) -> Unit) = onFocusChangedWithView(listener)

/** Grey button that turns white with dark text when focused. */
fun ShapeButton.setDefaultStyle() {
    shapeDrawableBuilder.setSolidColor(0x33FFFFFF).setSolidFocusedColor(Color.WHITE)
        .setRadius(8.dp.toFloat()).intoBackground()
    textColorBuilder.setTextColor(Color.WHITE).setTextFocusedColor(Color.BLACK).intoTextColor()
}

fun ImageView.loadImage(url: String?, placeholder: Int = 0, radius: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    if (radius > 0) request = request.transform(RoundedCorners(radius))
    request.into(this)
}

/** A vertical list by default, with no change animations. */
fun RecyclerView.applyDefaultSettings() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    itemAnimator = null
}

fun RecyclerView.applyCustomParams() = applyDefaultSettings()

fun RecyclerView.setupRecyclerView() = applyDefaultSettings()

/**
 * Calls [onIdle] each time scrolling stops: whether the last scroll went up, the first visible
 * position, that item's top offset in pixels, and whether the last item is visible. The listener
 * is removed when [owner] is destroyed.
 */
fun RecyclerView.setOnScrollIdle(
    owner: LifecycleOwner,
    onIdle: (isUp: Boolean, firstVisibleIndex: Int, firstVisibleOffset: Int, isLastVisible: Boolean) -> Unit
) {
    val listener = object : RecyclerView.OnScrollListener() {
        private var isUp = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) isUp = dy < 0
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = lm.findFirstVisibleItemPosition()
            val offset = lm.findViewByPosition(first)?.top ?: 0
            val count = recyclerView.adapter?.itemCount ?: 0
            onIdle(isUp, first, offset, count > 0 && lm.findLastVisibleItemPosition() == count - 1)
        }
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeOnScrollListener(listener)
        }
    })
}

fun RecyclerView.setOnIdleListener(
    owner: LifecycleOwner,
    onIdle: (isUp: Boolean, firstVisibleIndex: Int, firstVisibleOffset: Int, isLastVisible: Boolean) -> Unit
) = setOnScrollIdle(owner, onIdle)

fun RecyclerView.bindRecyclerView(
    owner: LifecycleOwner,
    onIdle: (isUp: Boolean, firstVisibleIndex: Int, isLastVisible: Boolean) -> Unit
) = setOnScrollIdle(owner) { isUp, first, _, isLast -> onIdle(isUp, first, isLast) }
