// Stands in for the runtime's gamepad bridge (evdev/HID devices handed to the X server): no
// device is bridged here. It tells gamepad input apart by the event's source: Android reports
// every gamepad with the Xbox button names, so gamepad buttons match the Xbox layout.
package com.prilefen.core

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent

object GamePad {
    enum class Layout { LAYOUT_XBOX }

    fun initialize() {}

    fun matchesLayout(event: KeyEvent, layout: Layout): Boolean =
        layout == Layout.LAYOUT_XBOX && event.isFromSource(InputDevice.SOURCE_GAMEPAD) &&
            KeyEvent.isGamepadButton(event.keyCode)

    fun isGamePadMotion(event: MotionEvent?): Boolean =
        event != null && event.isFromSource(InputDevice.SOURCE_JOYSTICK)
}
