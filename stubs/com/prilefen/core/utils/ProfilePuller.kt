// Stands in for the runtime's load-profile reader: the value is the system's one-minute load
// average from /proc/loadavg (0 where that file cannot be read).
package com.prilefen.core.utils

import java.io.File

class ProfilePuller private constructor() {
    val value: Float
        get() = runCatching { File("/proc/loadavg").readText().trim().split(" ")[0].toFloat() }.getOrDefault(0f)

    companion object {
        private val INSTANCE = ProfilePuller()

        fun getInstance(): ProfilePuller = INSTANCE
    }
}
