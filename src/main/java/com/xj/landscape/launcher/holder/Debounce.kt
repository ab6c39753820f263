package com.xj.landscape.launcher.holder

import android.os.Handler
import android.os.Looper

/**
 * Runs only the last action submitted within [delayMs]: each submit drops the pending one and
 * waits [delayMs] again on the main thread.
 */
class Debounce(private val delayMs: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun submit(action: () -> Unit) {
        pending?.let { handler.removeCallbacks(it) }
        val runnable = Runnable {
            pending = null
            action()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMs)
    }
}
