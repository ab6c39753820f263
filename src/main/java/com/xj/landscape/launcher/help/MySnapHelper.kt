/*
 * Snaps a horizontal list built on PivotHorizontalLayoutManager so that the item nearest the
 * list's middle comes to rest with its start 43dp past the content start. findSnapView picks that
 * item through findCenterView, and calculateDistanceToFinalSnap measures how far its start edge is
 * from the padded start. Flings go through LinearSnapHelper's own estimate, which calls the
 * overridden findSnapView to find the current item. Each OrientationHelper is created lazily and
 * then cached in this instance.
 */
package com.xj.landscape.launcher.help

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import kotlin.math.abs

class MySnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * When the layout manager clips to padding, the start is measured from inside the padding: a
     * decorated start of 120 px with 16 px padding gives 104.
     */
    fun getDistanceToStart(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val offset = if (layoutManager.clipToPadding) {
            // 获取RecyclerView content 的起始边
            helper.startAfterPadding
        } else {
            0
        }

        return helper.getDecoratedStart(targetView) - offset
    }


    fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // The cast throws ClassCastException for any other layout manager type.
        val lm = layoutManager as PivotHorizontalLayoutManager

        val firstChildPosition = lm.findFirstVisibleItemPosition()
        val lastChildPosition = lm.findLastVisibleItemPosition()
        if (firstChildPosition == -1 || lastChildPosition == -1) return null

        var closestView: View? = null
        // Distances are measured horizontally to half the manager's width, using decorated left
        // and right edges.
        val parentCenter = lm.width / 2
        var absClosest = Int.MAX_VALUE

        for (index in firstChildPosition..lastChildPosition) {
            val currentView = lm.findViewByPosition(index) ?: continue

            val childCenter = (layoutManager.getDecoratedLeft(currentView) +
                    layoutManager.getDecoratedRight(currentView)) / 2

            val absDistance = abs(childCenter - parentCenter)
            // The comparison is strict, so on a tie the lower position is kept.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestView = currentView
            }
        }

        return closestView
    }


    // 返回对准 target view 起始边所需要移动的距离 dx,dy
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        //我们选择只处理当前滚动方向上的情况，如果当前方向不能滚动，那么就假定为不需要移动，为0即可
        return IntArray(2).apply {
            // For example, a distance of 104 px at a density of 2 (43dp = 86 px) gives a dx of 18.
            this[0] = if (layoutManager.canScrollHorizontally()) {
                // Subtracting ConvertUtils.dp2px(43f) stops the target's start that far past the
                // content start instead of on it.
                getDistanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager))-ConvertUtils.dp2px(43f)
            } else {
                0
            }

            // The vertical distance gets no 43dp offset.
            this[1] = if (layoutManager.canScrollVertically()) {
                getDistanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager))
            } else {
                0
            }
        }
    }

    /**
     * Returns null when layoutManager is null; otherwise both branches pick the view through
     * findCenterView.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return layoutManager?.let {
            if (it.canScrollVertically()) {
                findCenterView(it, getVerticalHelper(it))
            } else {
                findCenterView(it, getHorizontalHelper(it))
            }
        }
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }


    /**
     * The helper is built for the first layout manager passed in and is returned for every later
     * call, whichever manager those calls pass.
     */
    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }

        return verticalHelper!!
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }

        return horizontalHelper!!
    }
}
