// Stand-in for the cloud-gaming RTC kit's DebouncingUtils (com.veltetro.movingrtc), which no Maven
// repository serves: tells whether a call comes within a second of the last one let through.
package com.veltetro.movingrtc.utils

import android.os.SystemClock

object DebouncingUtils {
    private const val INTERVAL_MS = 1000L
    private var lastMs = 0L

    @Synchronized
    fun isTooFrequent(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastMs != 0L && now - lastMs < INTERVAL_MS) return true
        lastMs = now
        return false
    }
}
