package com.prilefen.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

/** One HUD row naming a resource (GPU, CPU, RAM) in its colour. */
class UsageProfileView(context: Context) : TextView(context) {
    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        setTextColor(Color.WHITE)
    }

    fun setLabel(label: String, color: Int) {
        text = label
        setTextColor(color)
    }
}
