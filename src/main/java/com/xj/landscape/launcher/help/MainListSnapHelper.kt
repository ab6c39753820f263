/*
 * Snaps a horizontal row so that the item nearest the holder's centerX lines up with one of the
 * holder's slot edges. findSnapView picks the child whose horizontal center lies closest to
 * holder.centerX and tags it with the side it sits on. calculateDistanceToFinalSnap then reads
 * that tag and asks the holder for getDistanceToLeft or getDistanceToRight. findTargetSnapPosition
 * reuses findSnapView, so a fling lands on that same nearest item whatever its speed.
 */
package com.xj.landscape.launcher.help

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.xj.common.utils.VUiKit
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import kotlin.math.abs

class MainListSnapHelper constructor(val holder: BaseItemScrollViewHolder): SnapHelper() {
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        return IntArray(2).apply {
            // The view must already carry the tag that findSnapView set; only the x distance is
            // filled, so y stays 0.
            if (targetView.getTag(R.id.llauncher_tag_is_left) as Boolean) {
                this[0] = holder.getDistanceToLeft(targetView)
            } else {
                this[0] = holder.getDistanceToRight(targetView)
            }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        OrientationHelper.createVerticalHelper(layoutManager)
        if (layoutManager == null) {
            return null
        }
        var closestView: View? = null
        // A view qualifies only if its center distance plus 20dp is below 10000 px; the added 20dp
        // is the same for every child and does not change which one wins.
        var distance = 10000f
        val n = layoutManager.itemCount
        if (n>=0){
            // Loops over the indices 0 through itemCount, and children missing at an index come
            // back null and are skipped.
            for (i in 0..n){
                val view = layoutManager.getChildAt(i)
                if (view != null) {
                    val centerX = (view.left + view.right) / 2
                    // For example, with holder.centerX 300 and a child centered at 420, fl is 120
                    // plus dpToPx(20).
                    val fl = abs(holder.centerX - centerX) + VUiKit.dpToPx(20)
                    if (fl < distance) {
                        distance = fl.toFloat()
                        closestView = view
                    }
                }
            }
        }
        // A child centered right of centerX is tagged false and snaps by its right edge; otherwise
        // it is tagged true and snaps by its left edge.
        closestView?.let { viewNotNull ->
            if ((viewNotNull.left + viewNotNull.right) / 2 > holder.centerX) {
                viewNotNull.setTag(R.id.llauncher_tag_is_left, false)
            }else{
                viewNotNull.setTag(R.id.llauncher_tag_is_left, true)
            }
        }
        return closestView;
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager == null) return RecyclerView.NO_POSITION

        // A fling that is mostly vertical on a vertically scrollable manager gets no snap target.
        if (layoutManager.canScrollVertically() && Math.abs(velocityY) > Math.abs(velocityX)) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return RecyclerView.NO_POSITION

        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

}
