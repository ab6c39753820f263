package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.xj.common.view.SingleDragSeekbar
import com.xj.devicesetting.R

/**
 * Colour slider of the HSL pickers. Mode h (attr hslMode) runs 0..360 degrees and reads back as
 * degrees; s and l run 0..100 and read back as fractions. The S and L tracks take the hue set
 * by setHColor. Adjusting (active) is the bar's editing state.
 */
class HSLColorSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SingleDragSeekbar(context, attrs, defStyleAttr) {

    private val mode: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HSLColorSeekBar)
        mode = a.getInt(R.styleable.HSLColorSeekBar_hslMode, 0)
        a.recycle()
        if (mode == 0) setMax(360)
    }

    fun setHColor(hue: Int) {
        if (mode != 0) setBgColor(ColorUtils.HSLToColor(floatArrayOf(hue.toFloat(), 1f, 0.5f)))
    }

    fun setProgress(value: Int) = setCProcess(value)

    fun getHSLValue(): Float = if (mode == 0) getProcess().toFloat() else getProcess() * 0.01f

    fun isAdjusting(): Boolean = isEditing()

    fun isActive(): Boolean = isEditing()
}
