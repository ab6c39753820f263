package com.xj.landscape.launcher.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the game detail's rows: the first row gets topOffset above it, every other row
 * spacing, and the last row bottomOffset below it.
 */
class DetailCenterOffsetItemDecoration(
    context: Context,
    private val spacing: Int,
    private val topOffset: Int,
    private val bottomOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) topOffset else spacing
        if (position == state.itemCount - 1) {
            outRect.bottom = bottomOffset
        }
    }
}
