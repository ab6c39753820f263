/*
 * Drives one row of the launcher: an item view holding a DpadHorizontalRecyclerView whose children
 * are resized by layout params rather than by view scale. The first child sits at startOffset, and
 * the enlarged slot there is scaledWidth wide, so centerX, getDistanceToLeft and
 * getDistanceToRight all measure against that slot. Scroll callbacks feed updateItemScales, while
 * onScrollProgress resizes the selected child directly. Both end in scaleItem, which keeps one
 * shared original width and height per row and posts new layout params. The DPAD scroller uses the
 * same edge distances to size one-step left and right moves.
 */
package com.xj.landscape.launcher.holder

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.xj.base.R
import com.xj.common.utils.VUiKit
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView
import com.xj.dpadrecyclerview.DpadHorizontalScroller
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import com.xj.landscape.launcher.config.HorizontalListConfig
import kotlin.math.abs

abstract class BaseItemScrollViewHolder(
    itemView: View,
    var config: HorizontalListConfig
) : RecyclerView.ViewHolder(itemView), DpadViewHolder, SelectCallbackHolder {
    /**
     * While this is 0, updateItemScales does nothing, and scaledWidth and centerX collapse to
     * startOffset.
     */
    var widthFactor = 0f
    var recyclerView: DpadHorizontalRecyclerView? =
        itemView.findViewById(com.xj.landscape.launcher.R.id.recycler_view)

    /**
     * Captured from the first child that scaleItem resizes and shared by every child in the row;
     * resetOriginalSize makes the next scaleItem call capture them again.
     */
    var originalWidth = 0    // 缩放前的原始宽度
    var originalHeight = 0   // 缩放前的原始高度

    var focused = false
    var selectedPosition: Int = -1

    /**
     * Starts as null so that the first onScrollProgress call is never skipped as a repeat.
     */
    private var lastScrollProgress: Float? = null
    var startOffset = VUiKit.getDimension(R.dimen.dp_40)

    override fun onSelected(position: Int) {
        selectedPosition = position
        focused = true
    }

    /**
     * Only clears focused; selectedPosition keeps the last selected value.
     */
    override fun onUnselected(position: Int) {
        focused = false
    }

    /** The highlighted item of a list takes the light theme: it is the selected one. */
    open fun applyLightTheme(position: Int) = onSelected(position)

    /** An item that loses the highlight goes back to the dark theme. */
    open fun applyDarkTheme(position: Int) = onUnselected(position)


    /**
     * Idle state hands off to the subclass's onScrollIdle, and every scroll step recomputes the
     * scale of all visible children.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle(recyclerView)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateItemScales(config, true)
        }
    }

    init {
        recyclerView?.run {
            removeOnScrollListener(scrollListener)
        }
    }

    protected abstract fun onScrollIdle(recyclerView: RecyclerView)

    fun resetOriginalSize() {
        originalWidth = 0
        originalHeight = 0
    }


    /**
     * Returns 0 for keys other than DPAD left or right, and also when the selected or neighbouring
     * holder is not bound; otherwise it returns the absolute edge distance of the neighbour.
     */
    var scroller = DpadHorizontalScroller(object :
        DpadHorizontalScroller.ScrollDistanceCalculator {
        override fun calculateScrollDistance(
            recyclerView: DpadHorizontalRecyclerView,
            event: KeyEvent
        ): Int {
            if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && event.keyCode != KeyEvent.KEYCODE_DPAD_LEFT) return 0
            val startPosition = recyclerView.getSelectedPosition()
            val startHolder: RecyclerView.ViewHolder? =
                recyclerView.findViewHolderForAdapterPosition(startPosition)
            if (startHolder == null) return 0
            // 按照滚动方向和范围计算目标 ViewHolder
            val targetHolder = when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    recyclerView.findViewHolderForAdapterPosition(startPosition + 1)
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    recyclerView.findViewHolderForAdapterPosition(startPosition - 1)
                }
                // 不支持其他方向
                else -> null
            } ?: return 0

            val distance = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                getDistanceToLeft(targetHolder.itemView)
            } else {
                getDistanceToRight(targetHolder.itemView)
            }
            return abs(distance)
        }
    })

    override fun onViewHolderSelected() {
        super<DpadViewHolder>.onViewHolderSelected()
    }

    override fun onViewHolderSelectedAndAligned() {
        super<DpadViewHolder>.onViewHolderSelectedAndAligned()
    }

    override fun getAlignments() = super<DpadViewHolder>.getAlignments()

    override fun onViewHolderDeselected() {
        super<DpadViewHolder>.onViewHolderDeselected()
    }

    /**
     * Distance that brings the view's left edge onto startOffset: left 200 with startOffset 80
     * gives 120.
     */
    fun getDistanceToLeft(targetView: View): Int {
        return (targetView.left - startOffset).toInt()
    }


    /**
     * Brings the right edge to the end of the enlarged slot: with scaledWidth 150, startOffset 80
     * and right 400, the result is 400 - 230 = 170.
     */
    fun getDistanceToRight(targetView: View): Int {
        return (targetView.right - (scaledWidth + startOffset)).toInt()
    }

    private val scaledWidth: Float
        get() = widthFactor * config.widthScale

    /**
     * Horizontal center of the enlarged slot, which MainListSnapHelper uses as its snap reference.
     */
    val centerX: Float
        get() = startOffset + scaledWidth / 2


    protected open fun onItemScaled(
        scaleX: Float,
        scaleY: Float,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }

    /**
     * Posting delays the change past the current scroll or layout pass; the check runs at that
     * later time because by then the view may be detached or hidden.
     */
    protected fun applyLayoutParams(view: View, layoutParams: ViewGroup.LayoutParams) {
        VUiKit.post { this.applyParamsIfAttached(view, layoutParams) }
    }

    private fun applyParamsIfAttached(view: View, layoutParams: ViewGroup.LayoutParams) {
        if (view.isShown && view.isAttachedToWindow) {
            view.layoutParams = layoutParams
        }
    }


    /**
     * Has two modes: a row at rest enlarges only its first visible child, and a moving row scales
     * each child by how far its center is from the slot center.
     */
    protected fun updateItemScales(config: HorizontalListConfig, animate: Boolean) {
        val recyclerView = recyclerView ?: return  // 确保有视图
        val widthFactor = widthFactor
        if (widthFactor == 0f) return

        val baseWidth = widthFactor * config.widthScale
        // Both lookups cast to PivotLayoutManager, so any other layout manager throws.
        val firstVisible = (recyclerView.layoutManager as PivotLayoutManager).findFirstVisibleItemPosition()
        val lastVisible = (recyclerView.layoutManager as PivotLayoutManager).findLastVisibleItemPosition()

        // 检查第一个可见项是否在初始位置
        val firstChild = recyclerView.getChildAt(0) ?: return
        val offset = startOffset

        // Within half a pixel of startOffset the row counts as at rest. Only the first visible
        // item is enlarged; the rest get scale 1, their original size.
        if (firstChild.left.toFloat() in (offset - 0.5f)..(offset + 0.5f)) {
            // 设置第一个 item 为放大状态
            for (position in firstVisible..lastVisible) {
                val view = recyclerView.layoutManager?.findViewByPosition(position) ?: continue
                // The first visible child gets the full widthScale and heightScale, and every
                // other child gets exactly 1.
                val factor = if (position == firstVisible) 1f else 0f
                val scaleX = 1f + (config.widthScale - 1f) * factor
                val scaleY = 1f + (config.heightScale - 1f) * factor
                scaleItem(view, scaleX, scaleY)
            }
        } else {
            // 正常逻辑：居中缩放
            val factor = 1f
            // Example with widthFactor 100, widthScale 1.5, startOffset 80 and dp2px(20) = 40:
            // baseWidth 150, initialLeftCenter 155, maxDistance 90, rightLimit 320.
            val leftOffset = baseWidth / 2
            val initialLeftCenter = startOffset / factor + leftOffset
            val maxDistance = ConvertUtils.dp2px(20f) + widthFactor/2
            val rightLimit = startOffset/factor + baseWidth + maxDistance
            for (position in firstVisible..lastVisible) {
                val view =
                    recyclerView.layoutManager?.findViewByPosition(position)
                view?.let { view ->
                    val centerX = (view.left + view.right) / 2f
                    val diff = centerX - initialLeftCenter
                    val range = rightLimit - initialLeftCenter
                    // Continuing that example, range is 165: a center at 155 gives 1, a center at
                    // 237.5 gives 0.5, and a center at 320 or beyond gives 0.
                    val scaleFactor = 1 - (diff / range)
                    // Values above 1 come from children left of the slot center and fold back, so
                    // 1.5 becomes 0.5; anything at 2 or more ends at 0, giving a triangle falloff
                    // on both sides.
                    val adjustedFactor = scaleFactor.coerceIn(0f, 2f).let {
                        if (it > 1) 2 - it else if (it <= 0f) 0f else it
                    }

                    val scaleX = 1f + (config.widthScale - 1f) * adjustedFactor
                    val scaleY = 1f + (config.heightScale - 1f) * adjustedFactor
                    scaleItem(view, scaleX, scaleY)
                }
            }
        }
    }


    /**
     * The map matches the exact holder class, so subclasses and unlisted holders return without
     * change; the resized view is the mapped child, not the whole item.
     */
    private fun scaleItem(view: View, scaleX: Float, scaleY: Float) {
        val layoutId = com.xj.landscape.launcher.R.id.layout
        val classToIdMap = mapOf(
            TopItemViewHolder::class.java to layoutId,
            HomeItemViewHolder::class.java to layoutId,
            CircleFriendListViewHolder::class.java to com.xj.landscape.launcher.R.id.cl_avatar,
            ScreenShortViewHolder::class.java to com.xj.landscape.launcher.R.id.iv_screen_short,
            VideoViewHolder::class.java to layoutId,
            MoreDetailInfoViewHolder::class.java to com.xj.landscape.launcher.R.id.iv_base
        )

        // 安全地获取 ViewHolder 并进一步操作
        recyclerView?.getChildViewHolder(view)?.let { childViewHolder ->

            // 从 classToIdMap 中查找 View ID
            val viewId = classToIdMap[childViewHolder::class.java] ?: return
            childViewHolder.itemView.findViewById<View>(viewId)?.let { rootView ->
                val layoutParams = rootView.layoutParams ?: return

                // 初始化 originalWidth 和 originalHeight
                if (originalWidth == 0 || originalHeight == 0) {
                    originalWidth = layoutParams.width
                    originalHeight = layoutParams.height
                }
                // Scaling works from the stored original, not the current size, so repeated calls
                // do not compound: 200 px at scaleX 1.25 always gives 250.
                val targetWidth = (this.originalWidth * scaleX).toInt()
                val targetHeight = (this.originalHeight * scaleY).toInt()
                // Params are posted and onItemScaled is called only when the target size differs,
                // which avoids one post per scroll frame for unchanged children.
                if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
                    layoutParams.width = targetWidth
                    layoutParams.height = targetHeight
                    applyLayoutParams(rootView, layoutParams)
                    onItemScaled(scaleX, scaleY, childViewHolder)
                }
            }
        }
    }


    fun onScrollProgress(progress: Float, focusPosition: Int) {
        val recyclerView = recyclerView ?: return
        if (progress == lastScrollProgress) return
        lastScrollProgress = progress
        val layoutManager = recyclerView.layoutManager ?: return
        // The view resized is the one at the inner list's selected position; at progress 0.5 with
        // widthScale 1.5 it gets scaleX 1.25.
        val view = layoutManager.findViewByPosition(recyclerView.getSelectedPosition()) ?: return
        // Progress 0 gives scale 1, the original size, while progress 1 gives the full widthScale
        // and heightScale.
        val scaleX = 1f + (config.widthScale - 1f) * progress
        val scaleY = 1f + (config.heightScale - 1f) * progress
        scaleItem(view, scaleX, scaleY)
    }

}
