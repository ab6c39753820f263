/*
 * Holds one process-wide debug listener. needDebugCallback logs and reports whether the listener
 * is set, and dispatchResult hands raw result bytes to it, doing nothing while it is null.
 */
package com.zenverex.sdk.debug

import com.zenverex.sdk.utils.XjLogUtil

object GcmDebug {
    var debugCallback: GcmDebugCallback? = null

    fun needDebugCallback(): Boolean {
        XjLogUtil.logIfEnabled(
            "GcmDebug",
            "needDebugCallback: debugCb.isNotNull=" + (debugCallback != null)
        )
        return debugCallback != null
    }

    fun dispatchResult(result: ByteArray) {
        if (debugCallback != null) {
            debugCallback!!.onDebugResult(result)
        }
    }

    interface GcmDebugCallback {
        fun onDebugResult(result: ByteArray)
    }
}
