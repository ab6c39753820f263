package com.xj.cloud.utils

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent

/** Turns the on-screen sticks and triggers into the joystick motion a cloud game reads. */
object CloudKeyTranslator {

    /** A joystick event with both sticks (X/Y, Z/RZ, -1..1) and both triggers (0..1). */
    fun toMotionEvent(lx: Float, ly: Float, rx: Float, ry: Float, lt: Float, rt: Float): MotionEvent {
        val properties = MotionEvent.PointerProperties().apply {
            id = 0
            toolType = MotionEvent.TOOL_TYPE_UNKNOWN
        }
        val coords = MotionEvent.PointerCoords().apply {
            setAxisValue(MotionEvent.AXIS_X, lx)
            setAxisValue(MotionEvent.AXIS_Y, ly)
            setAxisValue(MotionEvent.AXIS_Z, rx)
            setAxisValue(MotionEvent.AXIS_RZ, ry)
            setAxisValue(MotionEvent.AXIS_LTRIGGER, lt)
            setAxisValue(MotionEvent.AXIS_RTRIGGER, rt)
            setAxisValue(MotionEvent.AXIS_BRAKE, lt)
            setAxisValue(MotionEvent.AXIS_GAS, rt)
        }
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(
            now, now, MotionEvent.ACTION_MOVE, 1, arrayOf(properties), arrayOf(coords),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0
        )
    }
}
