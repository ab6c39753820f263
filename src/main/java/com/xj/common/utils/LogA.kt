package com.xj.common.utils

import android.util.Log
import com.blankj.utilcode.util.LogUtils

/**
 * The app's log. Info and error lines always go out; debug lines only once [isEnabled] is set
 * (the hidden switch in the about page).
 */
object LogA {
    private const val TAG = "LogA"

    @JvmField
    val instance: LogA = this

    @JvmField
    var isEnabled = false

    /** Points the library log at the same switch and tag. */
    fun configureLogUtils() {
        LogUtils.getConfig().setLogSwitch(isEnabled).setGlobalTag(TAG)
    }

    fun debug(msg: Any?) = debug(TAG, msg)

    fun debug(tag: String, msg: Any?) {
        if (isEnabled) Log.d(tag, msg.toString())
    }

    fun d(msg: Any?) = debug(TAG, msg)

    fun d(tag: String, msg: Any?) = debug(tag, msg)

    fun logDebug(tag: String, msg: Any?) = debug(tag, msg)

    fun log(msg: Any?) = debug(TAG, msg)

    fun log(tag: String, msg: Any?) = debug(tag, msg)

    fun logWithTag(tag: String, msg: Any?) = debug(tag, msg)

    fun trace(msg: Any?) = debug("$TAG-trace", msg)

    fun recordEvent(msg: Any?) = debug("$TAG-event", msg)

    fun info(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    fun i(tag: String, msg: Any?) = info(tag, msg)

    fun logInfo(tag: String, msg: Any?) = info(tag, msg)

    fun writeLog(tag: String, msg: Any?) = info(tag, msg)

    fun error(msg: Any?) = logError(TAG, msg)

    fun logError(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
