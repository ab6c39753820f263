// Stands in for the PC game-streaming client core's logger (com.teldalio.LimeLog), which is not
// in the repo: messages go to the Android log.
package com.teldalio

import android.util.Log

object LimeLog {
    private const val TAG = "Limelight"

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "")
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg ?: "")
    }
}
