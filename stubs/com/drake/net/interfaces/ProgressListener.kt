// Stand-in for ProgressListener of the Net library (com.drake.net.interfaces): receives the
// progress of an upload, at most once per [interval] milliseconds and always at the end.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {

    private var current: Progress? = null
    private var lastTime = 0L
    private var lastBytes = 0L

    abstract fun onProgress(p: Progress)

    internal fun update(p: Progress) {
        val now = System.currentTimeMillis()
        if (p !== current) {
            current = p
            lastTime = p.startTime
            lastBytes = 0
        }
        if (!p.finish && now - lastTime < interval) return
        p.intervalByteCount = p.currentByteCount - lastBytes
        p.intervalTime = now - lastTime
        lastTime = now
        lastBytes = p.currentByteCount
        onProgress(p)
    }
}
