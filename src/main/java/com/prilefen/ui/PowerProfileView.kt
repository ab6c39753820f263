package com.prilefen.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView

/** The HUD's power row. */
class PowerProfileView(context: Context) : TextView(context) {
    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        setTextColor(Color.WHITE)
        text = "PWR"
    }
}
