package com.xj.dpadrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager

/** DpadRecyclerView laid out horizontally with a [PivotHorizontalLayoutManager]. */
open class DpadHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dpadRecyclerViewStyle
) : DpadRecyclerView(context, attrs, defStyleAttr) {

    override fun createLayoutManager(context: Context, props: RecyclerView.LayoutManager.Properties): PivotLayoutManager =
        PivotHorizontalLayoutManager(context, props.spanCount, RecyclerView.HORIZONTAL, props.reverseLayout)
}
