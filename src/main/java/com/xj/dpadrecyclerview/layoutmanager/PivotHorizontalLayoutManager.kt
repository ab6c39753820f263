package com.xj.dpadrecyclerview.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** PivotLayoutManager of DpadHorizontalRecyclerView: a horizontal list by default. */
open class PivotHorizontalLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 1,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) : PivotLayoutManager(context, spanCount, orientation, reverseLayout)
