// Stand-in for HighlightPro (com.hyy.highlightpro): shows a guide layer (MaskContainer) over an
// activity's window and reports its dismissal.
package com.hyy.highlightpro

import android.app.Activity
import android.view.ViewGroup
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.view.MaskContainer

class HighlightPro private constructor(private val activity: Activity) {
    private var parameter: (() -> HighlightParameter)? = null
    private var backgroundColor = 0x80000000.toInt()
    private var onDismiss: (() -> Unit)? = null

    fun setHighlightParameter(block: () -> HighlightParameter) = apply { parameter = block }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismiss = callback }

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        decor.post {
            val block = parameter ?: return@post
            val mask = MaskContainer(activity, block(), backgroundColor)
            mask.setOnClickListener {
                decor.removeView(mask)
                onDismiss?.invoke()
            }
            decor.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    companion object {
        fun with(activity: Activity) = HighlightPro(activity)
    }
}
