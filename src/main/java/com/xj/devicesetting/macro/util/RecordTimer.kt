/*
 * One-shot timer on the main looper that runs onTimeout once delayMillis has passed since the
 * latest start. start first cancels any post still pending, so calling it again restarts the
 * countdown. cancel drops the pending post.
 */
package com.xj.devicesetting.macro.util

import android.os.Handler
import android.os.Looper

class RecordTimer(
    private val delayMillis: Long,
    private val onTimeout: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var pendingTask: Runnable? = null

    fun start() {
        cancel()
        pendingTask = Runnable {
            onTimeout()
        }
        handler.postDelayed(pendingTask!!, delayMillis)
    }

    fun cancel() {
        pendingTask?.let {
            handler.removeCallbacks(it)
            pendingTask = null
        }
    }
}
