package com.xj.common.utils

import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.Utils

object PaintUtils {
    /** The white 2dp outline drawn round the part of the screen a guide points at. */
    fun createHighlightPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * Utils.getApp().resources.displayMetrics.density
    }
}
