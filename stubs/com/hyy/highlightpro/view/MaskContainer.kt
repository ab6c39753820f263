// Stand-in for HighlightPro (com.hyy.highlightpro): the full-window layer of a guide. It dims the
// window except a hole around the highlighted view, shows the tips layout beside it, and a click
// anywhere (performClick included) dismisses it.
package com.hyy.highlightpro.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter

@SuppressLint("ViewConstructor")
class MaskContainer(context: Context, private val parameter: HighlightParameter, private val maskColor: Int) :
    FrameLayout(context) {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val hole = RectF()
    private val tipsView: View? =
        if (parameter.tipsViewId != 0) LayoutInflater.from(context).inflate(parameter.tipsViewId, this, false) else null

    init {
        setWillNotDraw(false)
        isClickable = true
        tipsView?.let { addView(it) }
    }

    private fun updateHole() {
        val target = parameter.highlightView ?: return hole.setEmpty()
        val at = IntArray(2)
        val self = IntArray(2)
        target.getLocationInWindow(at)
        getLocationInWindow(self)
        hole.set((at[0] - self[0]).toFloat(), (at[1] - self[1]).toFloat(),
            (at[0] - self[0] + target.width).toFloat(), (at[1] - self[1] + target.height).toFloat())
        hole.inset(-parameter.horizontalPadding, -parameter.verticalPadding)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateHole()
        val tips = tipsView ?: return
        val margin = parameter.marginOffset
        var x = hole.left
        var y = hole.top
        if (Constraints.StartToEndOfHighlight in parameter.constraints) x = hole.right
        if (Constraints.CenterVerticalOfHighlight in parameter.constraints) y = hole.centerY() - tips.height / 2f
        tips.translationX = x + margin.start - margin.end
        tips.translationY = y + margin.top - margin.bottom
    }

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(maskColor)
        if (!hole.isEmpty) {
            val path = parameter.highlightShape.path(hole)
            canvas.drawPath(path, clearPaint)
            parameter.highlightShape.outline?.let { canvas.drawPath(path, it) }
        }
        canvas.restoreToCount(layer)
    }
}
