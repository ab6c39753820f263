// Stand-in for Progress of the Net library (com.drake.net.component): the state of an upload
// (bytes done and total, speed, times), with readable forms of each.
package com.drake.net.component

import java.util.Locale

class Progress(
    var currentByteCount: Long = 0,
    var totalByteCount: Long = 0,
    var finish: Boolean = false
) {
    /** Bytes written since the previous report, and the milliseconds that took. */
    internal var intervalByteCount = 0L
    internal var intervalTime = 0L

    /** When the upload started (System.currentTimeMillis). */
    internal var startTime = System.currentTimeMillis()

    /** Percent done, 0 to 100. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    fun currentSize(): String = formatSize(currentByteCount)

    fun totalSize(): String = formatSize(totalByteCount)

    fun remainSize(): String = formatSize(totalByteCount - currentByteCount)

    private fun speedBytes(): Long = if (intervalTime <= 0) 0 else intervalByteCount * 1000 / intervalTime

    fun speedSize(): String = formatSize(speedBytes())

    fun useTime(): String = formatTime((System.currentTimeMillis() - startTime) / 1000)

    fun remainTime(): String {
        val speed = speedBytes()
        return formatTime(if (speed <= 0) 0 else (totalByteCount - currentByteCount) / speed)
    }

    private fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes.coerceAtLeast(0)} B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit])
    }

    private fun formatTime(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    override fun toString() =
        "Progress(current=$currentByteCount, total=$totalByteCount, finish=$finish)"
}
