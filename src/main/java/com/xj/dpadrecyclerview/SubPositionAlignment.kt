package com.xj.dpadrecyclerview

import android.view.View

/**
 * Alignment of a view inside an item (by [alignmentViewId], or the item itself when View.NO_ID):
 * the point at [offset] plus [fraction] of that view is what is placed on the parent keyline.
 */
data class SubPositionAlignment @JvmOverloads constructor(
    val offset: Int = 0,
    val fraction: Float = 0.5f,
    val alignmentViewId: Int = View.NO_ID,
    val focusViewId: Int = alignmentViewId
)
