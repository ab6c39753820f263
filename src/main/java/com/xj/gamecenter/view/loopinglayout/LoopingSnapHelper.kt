/*
 * Keeps LinearSnapHelper's snap-to-nearest-view but never picks a fling target, so flings scroll
 * freely before snapping.
 */
package com.xj.gamecenter.view.loopinglayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class LoopingSnapHelper : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        return RecyclerView.NO_POSITION
    }

}
