package com.xj.ota.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with one line of text, shown while a firmware file is checked.
 */
class CustomProgressDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(messageView.apply { setPadding(pad, 0, 0, 0) })
        })
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}
