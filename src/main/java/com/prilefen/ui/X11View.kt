/*
 * A SurfaceView that shows the X server's output at a fixed emulated screen resolution. onMeasure
 * shrinks the view to the screen's aspect ratio unless full screen is forced, and it pins the
 * surface buffer to the screen size in RGBA_8888. setScreenSize and setForceFullScreen request a
 * new layout so this sizing is redone. Surface lifecycle events are forwarded to XServer along
 * with the display refresh rate, and then to the optional callback.
 */
package com.prilefen.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prilefen.core.server.XServer

class X11View(context: Context) : SurfaceView(context), SurfaceHolder.Callback {
    interface Callback {
        fun onSurfaceChanged(surface: Surface, x: Int, y: Int, width: Int, height: Int)
    }

    val screenSize = Point()
    private var forceFullScreen = false
    private var callback: Callback? = null

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // When the view is letterboxed, it stays horizontally centred and pinned to the top.
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        background = createBackground()
        holder.addCallback(this)
    }

    private fun createBackground(): StateListDrawable {
        val drawable = StateListDrawable()
        val focusedColor = ColorDrawable(Color.TRANSPARENT)
        val defaultColor = ColorDrawable(Color.TRANSPARENT)
        drawable.addState(intArrayOf(android.R.attr.state_focused), focusedColor)
        // The empty state set matches any state. Because the focused entry was added first, it is
        // checked first, and both states are transparent.
        drawable.addState(intArrayOf(), defaultColor)
        return drawable
    }

    fun setCallback(cb: Callback?) { this.callback = cb }
    fun setForceFullScreen(force: Boolean) {
        this.forceFullScreen = force
        requestLayout()
    }

    fun setScreenSize(width: Int, height: Int) {
        screenSize.set(width, height)
        requestLayout()
    }

    fun setSurfaceSize(width: Int, height: Int) {
        // The buffer keeps the emulated resolution whatever the view's size, and the system scales
        // it to fit the view.
        holder.setFixedSize(width, height)
        holder.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sizing is skipped until a positive screen size is set, which also avoids dividing by
        // zero below.
        if (screenSize.x <= 0 || screenSize.y <= 0) return

        var surfaceWidth = measuredWidth
        var surfaceHeight = measuredHeight

        if (!forceFullScreen) {
            // Example: a 2400x1080 view with a 1280x720 screen gives 1080*1280/720 = 1920, which
            // is less than 2400, so the width becomes 1920.
            if (surfaceWidth > surfaceHeight * screenSize.x / screenSize.y) {
                surfaceWidth = surfaceHeight * screenSize.x / screenSize.y
            } else {
                // Example: a 1080x2400 view with a 1280x720 screen gives a height of 1080*720/1280
                // = 607 with integer truncation.
                surfaceHeight = surfaceWidth * screenSize.y / screenSize.x
            }
        }

        setMeasuredDimension(surfaceWidth, surfaceHeight)
        setSurfaceSize(screenSize.x, screenSize.y)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The surface's pixel size fills the x and y slots and the screen size fills width and
        // height, so sendWindowChange receives the emulated screen size.
        dispatchSurfaceChanged(holder.surface, width, height, screenSize.x, screenSize.y)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Zeros go to XServer and to the callback in place of the sizes.
        dispatchSurfaceChanged(holder.surface, 0, 0, 0, 0)
    }

    private fun dispatchSurfaceChanged(surface: Surface, x: Int, y: Int, width: Int, height: Int) {
        // Falls back to 60 when the view has no display, and truncates fractional rates, so 59.94
        // becomes 59.
        val refreshRate = (display?.refreshRate ?: 60f).toInt()
        XServer.sendWindowChange(width, height, refreshRate)
        XServer.surfaceChanged(surface)
        // The callback runs last, after XServer has been given the window change and the surface.
        callback?.onSurfaceChanged(surface, x, y, width, height)
    }
}
