package com.xj.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import com.xj.common.R

/**
 * Round icon button over a translucent backdrop: the center icon and the backdrop color change
 * while focused (attributes blur_center_icon(_focus), blur_bg_color_focus, blur_bg_radius).
 */
class BlurImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val backdrop = GradientDrawable()
    private var iconNormal: Drawable? = null
    private var iconFocus: Drawable? = null
    private var focusColor = 0x66FFFFFF
    private val normalColor = 0x66000000
    private var autoUpdate = false
    private val redraw = ViewTreeObserver.OnPreDrawListener {
        invalidate()
        true
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurImageView)
        iconNormal = a.getDrawable(R.styleable.BlurImageView_blur_center_icon)
        iconFocus = a.getDrawable(R.styleable.BlurImageView_blur_center_icon_focus) ?: iconNormal
        focusColor = a.getColor(R.styleable.BlurImageView_blur_bg_color_focus, focusColor)
        backdrop.cornerRadius = a.getDimension(R.styleable.BlurImageView_blur_bg_radius, 0f)
        a.recycle()
        background = backdrop
        isFocusable = true
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        applyFocus(false)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        applyFocus(gainFocus)
    }

    private fun applyFocus(focused: Boolean) {
        backdrop.setColor(if (focused) focusColor else normalColor)
        icon.setImageDrawable(if (focused) iconFocus else iconNormal)
    }

    fun setBlurAutoUpdate(enabled: Boolean) {
        if (enabled == autoUpdate) return
        autoUpdate = enabled
        if (enabled) viewTreeObserver.addOnPreDrawListener(redraw) else viewTreeObserver.removeOnPreDrawListener(redraw)
    }

    override fun onDetachedFromWindow() {
        setBlurAutoUpdate(false)
        super.onDetachedFromWindow()
    }
}
