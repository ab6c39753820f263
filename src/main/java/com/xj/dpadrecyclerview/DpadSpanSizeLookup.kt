package com.xj.dpadrecyclerview

import androidx.recyclerview.widget.GridLayoutManager

/** How many spans each position takes in a grid DpadRecyclerView. */
abstract class DpadSpanSizeLookup : GridLayoutManager.SpanSizeLookup()
