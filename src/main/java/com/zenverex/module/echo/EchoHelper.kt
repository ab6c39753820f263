package com.zenverex.module.echo

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import com.zenverex.module.operations.entity.TouchPointData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The controller's touch echo: batches of touch points are handed to the registered callbacks
 * (dispatch); a point becomes a MotionEvent for the injector, or is scaled to the controller's
 * 0..4095 touch range for G-Touch.
 */
object EchoHelper {
    private val callbacks = CopyOnWriteArrayList<EchoTouchCallback>()
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun addTouchCallback(callback: EchoTouchCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeTouchCallback(callback: EchoTouchCallback) {
        callbacks.remove(callback)
    }

    fun dispatch(points: List<TouchPointData>) {
        callbacks.forEach { it.onTouch(points) }
    }

    fun obtainMotionEvent(id: Int, x: Int, y: Int, action: Int): MotionEvent {
        val now = SystemClock.uptimeMillis()
        val props = arrayOf(MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER })
        val coords = arrayOf(MotionEvent.PointerCoords().apply { this.x = x.toFloat(); this.y = y.toFloat(); pressure = 1f; size = 1f })
        return MotionEvent.obtain(now, now, action, 1, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    fun convertTouchPoint(context: Context, id: Int, x: Float, y: Float, action: Int): TouchPointData {
        val metrics = context.resources.displayMetrics
        val sx = if (metrics.widthPixels > 0) x * 4095f / metrics.widthPixels else x
        val sy = if (metrics.heightPixels > 0) y * 4095f / metrics.heightPixels else y
        return TouchPointData(id, sx, sy, action)
    }
}
