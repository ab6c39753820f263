// Stand-in for DslSpan (com.angcyo.widget.span): span { } builds a SpannableStringBuilder from
// text, fixed spaces, inline drawables and clickable DslDrawableSpan parts (text over an optional
// background drawable); SpanClickMethod makes a TextView deliver those clicks.
package com.angcyo.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

fun span(action: DslSpan.() -> Unit): SpannableStringBuilder = DslSpan().apply(action).builder

class DslSpan {
    val builder = SpannableStringBuilder()

    fun append(text: CharSequence?) {
        builder.append(text ?: "")
    }

    /** An empty gap size pixels wide. */
    fun appendSpace(size: Int) {
        appendSpan(" ", object : ReplacementSpan() {
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = size
            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
        })
    }

    /** The drawable at its own size, aligned to the line as verticalGravity says. */
    fun appendDrawable(drawable: Drawable?, verticalGravity: Int) {
        if (drawable == null) return
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val align = when {
            verticalGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL && Build.VERSION.SDK_INT >= 29 -> ImageSpan.ALIGN_CENTER
            verticalGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> ImageSpan.ALIGN_BOTTOM
            else -> ImageSpan.ALIGN_BASELINE
        }
        appendSpan(" ", ImageSpan(drawable, align))
    }

    fun drawable(action: DslDrawableSpan.() -> Unit) {
        val span = DslDrawableSpan().apply(action)
        appendSpan(span.drawableText ?: " ", span)
    }

    private fun appendSpan(text: CharSequence, span: Any) {
        val start = builder.length
        builder.append(text)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Draws drawableText (in textColor if set) over backgroundDrawable, as one clickable piece. */
class DslDrawableSpan : ReplacementSpan() {
    var drawableText: CharSequence? = null
    var textGravity: Int = Gravity.CENTER
    var textColor: Int? = null
    var backgroundDrawable: Drawable? = null
    var onClickSpan: ((View, DslDrawableSpan) -> Unit)? = null
    private val padding = Rect()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        backgroundDrawable?.getPadding(padding) ?: padding.setEmpty()
        val label = drawableText ?: ""
        return paint.measureText(label, 0, label.length).toInt() + padding.left + padding.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = getSize(paint, text, start, end, null)
        backgroundDrawable?.let {
            it.setBounds(x.toInt(), top, x.toInt() + width, bottom)
            it.draw(canvas)
        }
        val label = drawableText ?: return
        val textHeight = paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent
        val baseline = when (textGravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> top + padding.top - paint.fontMetricsInt.ascent
            Gravity.BOTTOM -> bottom - padding.bottom - paint.fontMetricsInt.descent
            else -> top + (bottom - top - textHeight) / 2 - paint.fontMetricsInt.ascent
        }
        val oldColor = paint.color
        textColor?.let { paint.color = it }
        canvas.drawText(label, 0, label.length, x + padding.left, baseline.toFloat(), paint)
        paint.color = oldColor
    }
}

/** Movement method that hands taps on a DslDrawableSpan to its onClickSpan. */
class SpanClickMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, DslDrawableSpan::class.java).firstOrNull { it.onClickSpan != null }
            if (span != null) {
                span.onClickSpan?.invoke(widget, span)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        fun install(textView: TextView?) {
            textView?.movementMethod = SpanClickMethod()
        }
    }
}
