package com.xj.landscape.launcher.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.hjq.shape.view.ShapeTextView
import com.xj.common.view.BlurButton

/**
 * 底部按钮组：带手柄按键图标（A/B/X/Y）与文字的按钮，由调用方加入按钮栏
 */
object ButtonGroupUtil {

    /**
     * A rounded button: the key icon [drawable] before the title (after it with [mirrorIcon]).
     * Buttons after the first keep a gap to the one before.
     */
    fun createShapeButton(
        context: Context,
        pViewGroup: ViewGroup,
        title: String,
        @DrawableRes drawable: Int,
        isFirst: Boolean = false,
        mirrorIcon: Boolean = false,
        textColor: Int = Color.WHITE
    ): ShapeTextView = createButton(ShapeTextView(context), pViewGroup, title, drawable, isFirst, mirrorIcon, textColor, 0x33FFFFFF)

    /**
     * As [createShapeButton], over a darker translucent fill that stands in for the blurred
     * background of [rootView]; [endDrawable] (when not 0) shows after the title.
     */
    fun createBlurButton(
        context: Context,
        parent: ViewGroup,
        title: String,
        @DrawableRes drawable: Int,
        isFirst: Boolean = false,
        rootView: View? = null,
        @DrawableRes endDrawable: Int = 0
    ): BlurButton = createButton(BlurButton(context), parent, title, drawable, isFirst, false, Color.WHITE, 0x66000000).apply {
        if (endDrawable != 0) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], null, ContextCompat.getDrawable(context, endDrawable), null)
        }
    }

    private fun <T : ShapeTextView> createButton(
        button: T,
        parent: ViewGroup,
        title: String,
        drawable: Int,
        isFirst: Boolean,
        mirrorIcon: Boolean,
        textColor: Int,
        fillColor: Int
    ): T {
        val context = button.context
        val density = context.resources.displayMetrics.density
        return button.apply {
            text = title
            setTextColor(textColor)
            gravity = Gravity.CENTER
            compoundDrawablePadding = (6 * density).toInt()
            val padding = (12 * density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            val icon = ContextCompat.getDrawable(context, drawable)
            if (mirrorIcon) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
            shapeDrawableBuilder.setRadius(20 * density).setSolidColor(fillColor).setSolidFocusedColor(0x66FFFFFF).intoBackground()
            isFocusable = true
            layoutParams = if (parent is LinearLayout) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    if (!isFirst) marginStart = (16 * density).toInt()
                }
            } else {
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    if (!isFirst) marginStart = (16 * density).toInt()
                }
            }
        }
    }
}
