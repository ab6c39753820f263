package com.xj.common.utils

import android.graphics.Rect

/**
 * 保存两个矩形区域
 */
internal data class DelegateBounds(val touchBounds: Rect, val viewBounds: Rect)
