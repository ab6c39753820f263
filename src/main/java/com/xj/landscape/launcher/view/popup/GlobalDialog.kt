package com.xj.landscape.launcher.view.popup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The one progress dialog of the app while something uploads: [show] opens it over an activity,
 * [setText] puts the progress message in it and [dismiss] closes it. The last two may be called
 * from any thread.
 */
object GlobalDialog {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var message: TextView? = null

    fun show(activity: Activity) {
        dismissNow()
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        val text = TextView(activity).apply {
            setTextColor(Color.WHITE)
            setPadding(0, pad / 2, 0, 0)
        }
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = pad / 2f
            }
            addView(ProgressBar(activity))
            addView(text)
        }
        message = text
        dialog = Dialog(activity).apply {
            setContentView(layout)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun setText(text: String) = onMain { message?.text = text }

    fun dismiss() = onMain { dismissNow() }

    private fun dismissNow() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
        message = null
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
