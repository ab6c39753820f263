package com.xj.devicesetting.devicefunctions.view

import android.graphics.RectF
import android.view.View
import com.xj.common.utils.VUiKit
import com.xj.common.utils.expandTouchArea

/**
 * Tests against this rect grown to at least 48dp on each axis. An 18dp-tall thumb gets 15dp added
 * above and below.
 */
fun RectF.hitTest(x: Float, y: Float): Boolean {
    val minTouchSize = VUiKit.dpToPx(48).toFloat()

    return isPointInside(
        left,
        top,
        right,
        bottom,
        x,
        y,
        minTouchSize
    )
}

/**
 * Passes 0 and 15dp to expandTouchArea for this view.
 */
fun View.applyTouchTarget() {
    expandTouchArea(
        this,
        0,
        VUiKit.dpToPx(15)
    )
}

/**
 * 判断点是否在目标区域内（支持扩大点击区域）
 *
 * 这个函数解决两个核心问题：
 * 1. 如何判断一个点是否在矩形内？
 * 2. 如何让小目标更容易被点击？
 *
 * 例如：一个 20x20 的小图标，直接点很难点中。
 * 这个函数会把它的有效点击区域扩大到 48x48。
 *
 * @param left 目标区域左边界
 * @param top 目标区域上边界
 * @param right 目标区域右边界
 * @param bottom 目标区域下边界
 * @param px 触摸点 x 坐标
 * @param py 触摸点 y 坐标
 * @param minTouchSize 最小点击区域大小（单位：像素）
 * @return true 表示点在（扩大后的）区域内，false 表示不在
 */
fun isPointInside(
    left: Float, top: Float, right: Float, bottom: Float, px: Float, py: Float, minTouchSize: Float
): Boolean {
    // 1. 计算目标区域的宽高
    val width = right - left        // 右 - 左 = 宽度
    val height = bottom - top       // 下 - 上 = 高度

    // 2. 计算因为太小需要补充的空间
    //    如果目标很小（如 20px），需要补充 (48-20)/2 = 14px 到每一边
    //    ⚠️注意: 补充的大小不会小于 0
    val paddingX = ((minTouchSize - width) / 2f).coerceAtLeast(0f)
    // A side already larger than minTouchSize gets no padding. The bounds check below is inclusive
    // on all four edges.
    val paddingY = ((minTouchSize - height) / 2f).coerceAtLeast(0f)

    // 3. 扩大后的区域边界
    val newLeft = left - paddingX
    val newTop = top - paddingY
    val newRight = right + paddingX
    val newBottom = bottom + paddingY

    // 4. 判断点是否在扩大后的区域内
    //    px >= newLeft  意味着点在左边界的右侧
    //    px <= newRight 意味着点在右边界的左侧
    //    py >= newTop   意味着点在上边界的下方
    //    py <= newBottom 意味着点在下边界的上方
    return px >= newLeft && px <= newRight && py >= newTop && py <= newBottom
}
