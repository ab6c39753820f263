package com.xj.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/** The settings every list of the app starts from: no change animations and no overscroll glow. */
fun RecyclerView.applyDefaultConfig() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}
