package com.xj.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the download and game lists, in the device's time zone. */
object TimeUtils {
    /** "2026-12-15 09:30" */
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    fun formatTime(millis: Long): String = formatTimestamp(millis)
}
