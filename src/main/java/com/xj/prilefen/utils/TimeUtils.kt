/*
 * Formats a duration with the largest fitting unit: seconds, minutes with seconds, hours with
 * minutes and optional seconds, or whole days.
 */
package com.xj.prilefen.utils

import com.xj.prilefen.R
import com.xj.prilefen.ext.getStringRes

object TimeUtils {

    /**
     * The order is day, hour, minute, second, and formatDuration reads it by index 0 to 3.
     */
    private val unitNames: Array<String> =
        arrayOf(getStringRes(R.string.prilefen_day), getStringRes(R.string.prilefen_hour), getStringRes(R.string.prilefen_minute), getStringRes(R.string.prilefen_second))

    fun formatDuration(durationInMillis: Long, includeSeconds: Boolean): String {
        val minSeconds = 1000L
        val minMinutes = 60 * minSeconds
        val minHours = 60 * minMinutes
        val minDays = 24 * minHours

        return when {
            // Zero or negative input gives an empty string, and 1 to 999 ms shows as zero seconds.
            durationInMillis <= 0L -> ""
            durationInMillis < minMinutes -> {
                val seconds = durationInMillis / minSeconds
                "$seconds${unitNames[3]}"
            }
            durationInMillis < minHours -> {
                val minutes = durationInMillis / minMinutes
                val seconds = (durationInMillis - minutes * minMinutes) / minSeconds
                "$minutes${unitNames[2]}$seconds${unitNames[3]}"
            }
            durationInMillis < minDays -> {
                val hours = durationInMillis / minHours
                val minutes = (durationInMillis - hours * minHours) / minMinutes
                // For example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds. includeSeconds
                // matters only in this branch.
                val seconds = (durationInMillis - hours * minHours - minutes * minMinutes) / minSeconds

                if (includeSeconds)
                    "$hours${unitNames[1]}$minutes${unitNames[2]}$seconds${unitNames[3]}"
                else
                    "$hours${unitNames[1]}$minutes${unitNames[2]}"
            }
            else -> {
                // The remainder is dropped, so 90000000 ms (25 hours) shows as 1 day.
                val days = durationInMillis / minDays
                "$days${unitNames[0]}"
            }
        }
    }

    fun formatDurationSeconds(totalSeconds: Int, includeSeconds: Boolean): String {
        // The Long factor keeps the product from overflowing Int.
        val totalMillis = totalSeconds * 1000L
        return formatDuration(totalMillis, includeSeconds)
    }
}
