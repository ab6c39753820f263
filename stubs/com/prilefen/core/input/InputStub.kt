// Stands in for the runtime's input sink interface: where translated key, mouse, touch and text
// input goes (the session points it at the X server).
package com.prilefen.core.input

interface InputStub {
    fun sendMouse(x: Float, y: Float, eventName: Int, x2: Boolean, y2: Boolean)

    fun sendKey(scanCode: Int, vk: Int, pressed: Boolean): Boolean

    fun sendTouch(eventType: Int, event: Int, x: Int, y: Int)

    fun sendText(utf8Bytes: ByteArray)

    fun sendScroll(x: Float, y: Float)
}
