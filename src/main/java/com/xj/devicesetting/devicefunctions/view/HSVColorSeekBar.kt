package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.xj.common.view.SingleDragSeekbar
import com.xj.devicesetting.R

/**
 * Colour slider of the HSV pickers. Mode h (attr hsvMode) runs 0..360 degrees and reads back as
 * degrees; s and v run 0..100 and read back as fractions. The S and V tracks take the hue set
 * by setHColor. Adjusting is the bar's editing state.
 */
class HSVColorSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SingleDragSeekbar(context, attrs, defStyleAttr) {

    interface onViewFocuseChangeListenre {
        fun onFocusChanged(hasFocus: Boolean)
    }

    private val mode: Int
    private var lastFocused = false
    private var focusChangeListener: onViewFocuseChangeListenre? = null
    var mOnFocusChangeListener: ((View, Boolean) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HSVColorSeekBar)
        mode = a.getInt(R.styleable.HSVColorSeekBar_hsvMode, 0)
        a.recycle()
        if (mode == 0) setMax(360)
    }

    fun setFocusChangeListener(listener: onViewFocuseChangeListenre) {
        focusChangeListener = listener
    }

    fun setHColor(hue: Int) {
        if (mode != 0) setBgColor(Color.HSVToColor(floatArrayOf(hue.toFloat(), 1f, 1f)))
    }

    fun setProgress(value: Int) = setCProcess(value)

    fun getHSVValue(): Float = if (mode == 0) getProcess().toFloat() else getProcess() * 0.01f

    fun isLastFocused(): Boolean = lastFocused

    fun isAdjusting(): Boolean = isEditing()

    fun startAdjusting() = startEditing()

    fun stopAdjusting() = stopEditing()

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        lastFocused = gainFocus
        focusChangeListener?.onFocusChanged(gainFocus)
        mOnFocusChangeListener?.invoke(this, gainFocus)
    }
}
