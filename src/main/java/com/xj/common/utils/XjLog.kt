package com.xj.common.utils

import android.util.Log
import com.blankj.utilcode.util.AppUtils

/**
 * Tagged log of the app. After [init], a debug build logs every level and a release build info
 * and above.
 */
object XjLog {
    private var minLevel = Log.VERBOSE

    @JvmStatic
    fun init() {
        minLevel = if (AppUtils.isAppDebug()) Log.VERBOSE else Log.INFO
    }

    private fun println(level: Int, tag: String, msg: Any?, tr: Throwable? = null) {
        if (level < minLevel) return
        Log.println(level, tag, if (tr == null) msg.toString() else "$msg\n${Log.getStackTraceString(tr)}")
    }

    @JvmStatic
    fun verbose(tag: String, msg: Any?) = println(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun v(tag: String, msg: Any?) = verbose(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: Any?) = println(Log.DEBUG, tag, msg)

    @JvmStatic
    fun d(tag: String, msg: Any?) = debug(tag, msg)

    @JvmStatic
    fun logDebug(tag: String, msg: Any?) = debug(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: Any?) = debug(tag, msg)

    @JvmStatic
    fun printLog(tag: String, msg: Any?) = debug(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: Any?) = println(Log.INFO, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: Any?) = info(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: Any?) = println(Log.WARN, tag, msg)

    @JvmStatic
    fun w(tag: String, msg: Any?) = warn(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: Any?, tr: Throwable? = null) = println(Log.ERROR, tag, msg, tr)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: Any?, tr: Throwable? = null) = error(tag, msg, tr)

    /** The line a feedback submission leaves in the log, sent along with the log files. */
    @JvmStatic
    fun reportFeedback(uid: String, contents: String, attachments: String, deviceSummary: String) =
        info("feedback", "uid=$uid attachments(videos/images)=$attachments\n$contents\n$deviceSummary")
}
