package com.xj.landscape.launcher.ui.gamedetail

import android.util.Log

internal fun logDateUpdateError(error: Throwable) {
    // Only the message is logged and the stack trace is dropped. A null message prints as "null".
    Log.e("GameDetailActivity", "Failed to update date screen record: ${error.message}")
}
