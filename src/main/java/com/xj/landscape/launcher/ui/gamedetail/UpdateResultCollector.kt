package com.xj.landscape.launcher.ui.gamedetail

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal object UpdateResultCollector : FlowCollector<Boolean> {
    /**
     * Both outcomes log at error level, so only the message text tells success from failure.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            Log.e("GameDetailActivity", "update success")
        } else {
            Log.e("GameDetailActivity", "update failed")
        }
    }
}
