package com.xj.module_pcstream.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object HandlerUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
