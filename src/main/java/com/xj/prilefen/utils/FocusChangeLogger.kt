/*
 * Writes a debug log line for every global focus change, tagged with the simple class name of the
 * PageFocusLog's activity.
 */
package com.xj.prilefen.utils

import android.view.View
import android.view.ViewTreeObserver
import com.xj.common.utils.XjLog

class FocusChangeLogger(private val log: PageFocusLog) : ViewTreeObserver.OnGlobalFocusChangeListener {

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val logTag = log.activity.javaClass.simpleName
        XjLog.logDebug(logTag, "oldFocus = $oldFocus , newFocus = $newFocus")
    }
}
