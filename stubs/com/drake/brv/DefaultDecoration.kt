// Stand-in for DefaultDecoration of the BRV library (com.drake.brv): even gaps of a given size
// between the items of a linear or grid list (between rows, columns or both), optionally also
// before the first line or around all edges, filled with a colour when one is set.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    /** Whether the gaps also go around the outer edges (GRID). */
    var includeVisible = false

    /** Whether there is also a gap before the first line. */
    var startVisible = false

    private var size = 1
    private val paint = Paint().apply { color = 0 }

    /** Colour of the gaps; 0 (transparent, the default) leaves them empty. */
    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    /** The gap: [width] pixels, or dp when [dp]. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        val spanCount = (manager as? GridLayoutManager)?.spanCount ?: 1
        val vertical = (manager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        // Across the scroll direction items sit in spans; along it, in lines.
        val span = position % spanCount
        val line = position / spanCount
        val lastLine = (count - 1) / spanCount
        var crossStart = 0
        var crossEnd = 0
        var lineStart = 0
        var lineEnd = 0
        val betweenLines = orientation == DividerOrientation.GRID ||
            (orientation == DividerOrientation.HORIZONTAL) == vertical
        val betweenSpans = orientation == DividerOrientation.GRID ||
            (orientation == DividerOrientation.VERTICAL) == vertical && spanCount > 1
        if (betweenLines) {
            if (startVisible && line == 0) lineStart = size
            if (includeVisible) {
                if (line == 0) lineStart = size
                lineEnd = size
            } else if (line < lastLine) {
                lineEnd = size
            }
        }
        if (betweenSpans) {
            if (includeVisible) {
                crossStart = size - span * size / spanCount
                crossEnd = (span + 1) * size / spanCount
            } else {
                crossStart = span * size / spanCount
                crossEnd = size - (span + 1) * size / spanCount
            }
        }
        if (vertical) outRect.set(crossStart, lineStart, crossEnd, lineEnd)
        else outRect.set(lineStart, crossStart, lineEnd, crossEnd)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, offsets)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            canvas.drawRect(offsets.left.toFloat(), offsets.top.toFloat(), offsets.right.toFloat(), top, paint)
            canvas.drawRect(offsets.left.toFloat(), bottom, offsets.right.toFloat(), offsets.bottom.toFloat(), paint)
            canvas.drawRect(offsets.left.toFloat(), top, left, bottom, paint)
            canvas.drawRect(right, top, offsets.right.toFloat(), bottom, paint)
        }
    }
}
