package com.prilefen.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

/** The HUD's frame-rate row, headed by the graphics engine's name when one is known. */
class FPSView(context: Context) : TextView(context) {
    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        setTextColor(Color.GREEN)
        text = "FPS"
    }

    fun setEngineName(name: String?) {
        text = if (name.isNullOrEmpty()) "FPS" else "$name FPS"
    }
}
