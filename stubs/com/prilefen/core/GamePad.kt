// Stands in for the runtime's gamepad bridge (evdev/HID devices handed to the X server): no
// device is bridged here.
package com.prilefen.core

object GamePad {
    fun initialize() {}
}
