package com.xj.base.view

import androidx.recyclerview.widget.RecyclerView

/** The settings every list of the app starts from: no change animations and no overscroll glow. */
fun RecyclerView.applyDefaultConfig() {
    itemAnimator = null
    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}
