// Stand-in for HighlightPro (com.hyy.highlightpro): the outline of a highlight hole; the paint,
// when set, also draws that outline over the mask.
package com.hyy.highlightpro.shape

import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

abstract class HighlightShape {
    internal var outline: Paint? = null

    fun setPaint(paint: Paint) {
        outline = paint
    }

    abstract fun path(rect: RectF): Path
}

/** A rectangle with corner radii rx and ry. */
class RectShape(private val rx: Float, private val ry: Float) : HighlightShape() {
    override fun path(rect: RectF) = Path().apply { addRoundRect(rect, rx, ry, Path.Direction.CW) }
}
