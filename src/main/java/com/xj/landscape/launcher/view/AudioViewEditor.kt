package com.xj.landscape.launcher.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Range editor over a video's timeline (values in milliseconds): a selection between a start and
 * an end thumb and a play cursor. States: 1 cut editing (thumbs), 2 idle, 3 playing (cursor),
 * 4 playing while cutting (thumbs and cursor).
 */
class AudioViewEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ThumbListener {
        fun onClickMinThumb(max: Number?, min: Number?)
        fun onClickMaxThumb()
        fun onMinMove(max: Number?, min: Number?)
        fun onMaxMove(max: Number?, min: Number?)
        fun onUpMinThumb(max: Number?, min: Number?)
        fun onUpMaxThumb(max: Number?, min: Number?)
        fun onCursorMove(cur: Number?)
        fun onCursorUp(cur: Number?)
    }

    var mThumbListener: ThumbListener? = null

    /** Space kept free at each end of the track for the thumbs, in pixels. */
    val mWidthPadding: Float = 12 * resources.displayMetrics.density

    private val thumbWidth = 8 * resources.displayMetrics.density
    private var absoluteMin = 0.0
    private var absoluteMax = 0.0
    private var selectedMin = 0f
    private var selectedMax = 0f
    private var cursor = 0f
    private var editorState = 2
    private var maxThumbActive = true
    private var thumbsShown = true
    private var dragging = NONE

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val activeThumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1F70FF") }
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFC107")
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setThumbListener(listener: ThumbListener?) {
        mThumbListener = listener
    }

    fun setAbsoluteMinValue(value: Double) {
        absoluteMin = value
        invalidate()
    }

    fun setAbsoluteMaxValue(value: Double) {
        absoluteMax = value
        invalidate()
    }

    fun getSelectedAbsoluteMinValue(): Float = selectedMin

    fun getSelectedAbsoluteMaxValue(): Float = selectedMax

    /** Kept between the absolute minimum and the end of the selection. */
    fun setSelectedMinValue(value: Float) {
        selectedMin = value.coerceIn(absoluteMin.toFloat(), maxOf(absoluteMin.toFloat(), selectedMax))
        invalidate()
    }

    /** Kept between the start of the selection and the absolute maximum. */
    fun setSelectedMaxValue(value: Float) {
        selectedMax = value.coerceIn(selectedMin, maxOf(selectedMin, absoluteMax.toFloat()))
        invalidate()
    }

    fun setCursorValue(value: Float) {
        cursor = value.coerceIn(absoluteMin.toFloat(), maxOf(absoluteMin, absoluteMax).toFloat())
        invalidate()
    }

    fun setEditorState(state: Int) {
        editorState = state
        invalidate()
    }

    /** [maxActive] picks the thumb the D-pad moves (end when true, start when false). */
    fun setThumbState(maxActive: Boolean, shown: Boolean) {
        maxThumbActive = maxActive
        thumbsShown = shown
        invalidate()
    }

    fun resetThumbs() {
        maxThumbActive = true
        thumbsShown = true
    }

    fun resetCursor() {
        cursor = absoluteMin.toFloat()
    }

    fun resetRange() {
        selectedMin = absoluteMin.toFloat()
        selectedMax = absoluteMax.toFloat()
    }

    /** Milliseconds as mm:ss. */
    fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    private fun showsThumbs() = thumbsShown && (editorState == 1 || editorState == 4)

    private fun showsCursor() = editorState == 3 || editorState == 4

    private fun valueToX(value: Float): Float {
        val span = absoluteMax - absoluteMin
        if (span <= 0) return mWidthPadding
        return (mWidthPadding + (value - absoluteMin) / span * (width - 2 * mWidthPadding)).toFloat()
    }

    private fun xToValue(x: Float): Float {
        val track = width - 2 * mWidthPadding
        if (track <= 0) return absoluteMin.toFloat()
        val ratio = ((x - mWidthPadding) / track).coerceIn(0f, 1f)
        return (absoluteMin + ratio * (absoluteMax - absoluteMin)).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showsThumbs()) {
            val left = valueToX(selectedMin)
            val right = valueToX(selectedMax)
            canvas.drawRect(left, 0f, right, height.toFloat(), framePaint)
            canvas.drawRect(left - thumbWidth, 0f, left, height.toFloat(), if (maxThumbActive) thumbPaint else activeThumbPaint)
            canvas.drawRect(right, 0f, right + thumbWidth, height.toFloat(), if (maxThumbActive) activeThumbPaint else thumbPaint)
        }
        if (showsCursor()) {
            val x = valueToX(cursor)
            canvas.drawLine(x, 0f, x, height.toFloat(), cursorPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val value = xToValue(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val touchSlop = 24 * resources.displayMetrics.density
                dragging = when {
                    showsThumbs() && abs(event.x - valueToX(selectedMin)) <= touchSlop -> MIN
                    showsThumbs() && abs(event.x - valueToX(selectedMax)) <= touchSlop -> MAX
                    showsCursor() -> CURSOR
                    else -> NONE
                }
                when (dragging) {
                    MIN -> mThumbListener?.onClickMinThumb(selectedMax, selectedMin)
                    MAX -> mThumbListener?.onClickMaxThumb()
                }
                return dragging != NONE
            }
            MotionEvent.ACTION_MOVE -> when (dragging) {
                MIN -> {
                    setSelectedMinValue(value)
                    mThumbListener?.onMinMove(selectedMax, selectedMin)
                }
                MAX -> {
                    setSelectedMaxValue(value)
                    mThumbListener?.onMaxMove(selectedMax, selectedMin)
                }
                CURSOR -> {
                    setCursorValue(value)
                    mThumbListener?.onCursorMove(cursor)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (dragging) {
                    MIN -> mThumbListener?.onUpMinThumb(selectedMax, selectedMin)
                    MAX -> mThumbListener?.onUpMaxThumb(selectedMax, selectedMin)
                    CURSOR -> mThumbListener?.onCursorUp(cursor)
                }
                dragging = NONE
            }
        }
        return true
    }

    private companion object {
        const val NONE = 0
        const val MIN = 1
        const val MAX = 2
        const val CURSOR = 3
    }
}
