// Stands in for the runtime's native X server (it renders the Windows game into the surface and
// takes its input). No X server runs here: start/stop only track the running state and start
// reports the server initialised at once (there is no display to wait for); input and surface
// calls are dropped, no frames are counted and no window is ever realised.
package com.prilefen.core.server

import android.view.Surface

object XServer {
    @Volatile
    var isRunning = false
        private set

    private var onInitialized: (() -> Unit)? = null

    fun start(rootDir: String, args: Array<String>) {
        isRunning = true
        onInitialized?.invoke()
    }

    fun stop() {
        isRunning = false
    }

    fun setShmPath(path: String) {}

    fun setOnInitialized(callback: () -> Unit) {
        onInitialized = callback
    }

    fun setOnFirstWindowRealized(callback: () -> Unit) {}

    /** Frames drawn per second over [intervalMs]; always 0 without a server. */
    fun getFps(intervalMs: Long): Int = 0

    fun sendWindowChange(width: Int, height: Int, refreshRate: Int) {}

    fun surfaceChanged(surface: Surface?) {}

    fun sendKeyEvent(scanCode: Int, vk: Int, pressed: Boolean): Boolean = false

    fun sendMouseEvent(x: Float, y: Float, eventName: Int, x2: Boolean, y2: Boolean) {}

    fun sendTouchEvent(eventType: Int, event: Int, x: Int, y: Int) {}

    fun sendTextEvent(utf8Bytes: ByteArray) {}
}
