/*
 * Adds 16 dp above every list row, and 16 dp below the last row only. The last row is found by
 * comparing the row's adapter position with the state's item count.
 */
package com.xj.bussiness.devicemanagement.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.utils.VUiKit

class InitLanguageItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = VUiKit.dpToPx(16)
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = VUiKit.dpToPx(16)
        }
    }
}
