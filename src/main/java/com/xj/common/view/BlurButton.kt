package com.xj.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.hjq.shape.view.ShapeTextView

/**
 * Text button drawn over a translucent backdrop. While blur auto-update is on, the button redraws
 * before every frame of its window, so its backdrop follows the content moving behind it.
 */
open class BlurButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {

    private val redraw = ViewTreeObserver.OnPreDrawListener {
        invalidate()
        true
    }
    private var autoUpdate = false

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
