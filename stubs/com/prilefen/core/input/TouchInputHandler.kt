// Stands in for the runtime's touch and key translator. It sends keys (scan code, key code,
// pressed) and pointer moves and presses, scaled from the visible area to the X screen's render
// size, through the InputEventSender; no on-screen renderer is drawn here.
package com.prilefen.core.input

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

class TouchInputHandler(
    private val context: Context,
    private val renderer: RenderStub,
    private val sender: InputEventSender,
) {
    interface RenderStub {
        class NullStub : RenderStub
    }

    private var renderWidth = 0
    private var renderHeight = 0
    private var visibleWidth = 0
    private var visibleHeight = 0
    private var sensitivity = 1f
    private var touchDisabled = false

    fun setRenderSize(width: Int, height: Int) {
        renderWidth = width
        renderHeight = height
    }

    fun setVisibleSize(width: Int, height: Int) {
        visibleWidth = width
        visibleHeight = height
    }

    fun setSensitivity(value: Float) {
        sensitivity = value
    }

    fun setTouchEnabled(disabled: Boolean) {
        touchDisabled = disabled
    }

    fun handleKey(view: View, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN && event.action != KeyEvent.ACTION_UP) return false
        return sender.stub.sendKey(event.scanCode, event.keyCode, event.action == KeyEvent.ACTION_DOWN)
    }

    fun handleTouch(container: View?, view: View, event: MotionEvent?): Boolean {
        if (event == null || touchDisabled) return false
        val scaleX = if (visibleWidth > 0 && view.width > 0) visibleWidth.toFloat() / view.width else 1f
        val scaleY = if (visibleHeight > 0 && view.height > 0) visibleHeight.toFloat() / view.height else 1f
        val x = event.x * scaleX * sensitivity
        val y = event.y * scaleY * sensitivity
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> sender.stub.sendMouse(x, y, 1, true, false)
            MotionEvent.ACTION_UP -> sender.stub.sendMouse(x, y, 1, false, false)
            MotionEvent.ACTION_SCROLL -> sender.stub.sendScroll(
                event.getAxisValue(MotionEvent.AXIS_HSCROLL), event.getAxisValue(MotionEvent.AXIS_VSCROLL)
            )
            else -> sender.stub.sendMouse(x, y, 0, false, false)
        }
        return true
    }
}
