package com.xj.common.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Focusable popup window around a content view, built with [Builder]; outside touches and back
 * close it.
 */
class CommPopupWindow private constructor(context: Context) : PopupWindow(context) {

    class Builder(private val context: Context) {
        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setContentView(view: View) = apply { contentView = view }

        fun setSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun build(): CommPopupWindow = CommPopupWindow(context).apply {
            contentView = this@Builder.contentView
            width = this@Builder.width
            height = this@Builder.height
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (this@Builder.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = contentView?.measuredHeight ?: height
            }
        }
    }
}
