// Stand-in for HighlightPro (com.hyy.highlightpro): what to highlight, the tips layout shown next
// to it and how that layout is placed.
package com.hyy.highlightpro.parameter

import android.view.View
import com.hyy.highlightpro.shape.HighlightShape
import com.hyy.highlightpro.shape.RectShape

sealed class Constraints {
    /** The tips are centred vertically on the highlight. */
    object CenterVerticalOfHighlight : Constraints()

    /** The tips start where the highlight ends. */
    object StartToEndOfHighlight : Constraints()

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}

data class MarginOffset(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

class HighlightParameter private constructor(
    val highlightView: View?,
    val tipsViewId: Int,
    val highlightShape: HighlightShape,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val constraints: List<Constraints>,
    val marginOffset: MarginOffset,
) {
    class Builder {
        private var view: View? = null
        private var tipsViewId = 0
        private var shape: HighlightShape = RectShape(0f, 0f)
        private var horizontalPadding = 0f
        private var verticalPadding = 0f
        private var constraints: List<Constraints> = emptyList()
        private var marginOffset = MarginOffset()

        fun setHighlightView(view: View) = apply { this.view = view }
        fun setTipsViewId(layoutId: Int) = apply { tipsViewId = layoutId }
        fun setHighlightShape(shape: HighlightShape) = apply { this.shape = shape }
        fun setHighlightHorizontalPadding(padding: Float) = apply { horizontalPadding = padding }
        fun setHighlightVerticalPadding(padding: Float) = apply { verticalPadding = padding }
        fun setConstraints(constraints: List<Constraints>) = apply { this.constraints = constraints }
        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }
        fun build() = HighlightParameter(view, tipsViewId, shape, horizontalPadding, verticalPadding, constraints, marginOffset)
    }
}
