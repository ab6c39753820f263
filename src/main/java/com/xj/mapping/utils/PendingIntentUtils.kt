package com.xj.mapping.utils

import android.app.PendingIntent

/** Flags for the mapping's pending intents. */
object PendingIntentUtils {
    val flags: Int get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
