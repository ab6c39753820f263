package com.xj.dpadrecyclerview.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Layout params of the children of a Pivot layout manager: the span of the item and the row (or
 * column) of spans it sits in.
 */
class DpadLayoutParams : GridLayoutManager.LayoutParams {
    /** Index of the span group (row of a vertical grid) of this item, -1 before layout. */
    var spanGroupIndex: Int = -1
        internal set

    constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
    constructor(width: Int, height: Int) : super(width, height)
    constructor(source: ViewGroup.LayoutParams) : super(source)
}
