// Stand-in for the cloud-gaming RTC kit's log (com.veltetro.movingrtc), which no Maven repository
// serves: writes to the platform log; debug and info lines only while the manager's showLog is set.
package com.veltetro.movingrtc.utils

import android.util.Log
import com.veltetro.movingrtc.TYMovingManager

object LogUtil {
    fun isDebugEnabled(): Boolean = TYMovingManager.init().mConfig.mShowLog

    fun debug(tag: String, message: String) {
        if (isDebugEnabled()) Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        if (isDebugEnabled()) Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun i(tag: String, message: String) = info(tag, message)

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun e(tag: String, message: String) = error(tag, message)
}
