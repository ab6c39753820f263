package com.xj.common.trace

import com.xj.common.utils.LogA

/** Usage events of the app, written to the event log. */
object TraceEvent {
    fun onEvent(eventId: String) = report(eventId, null)

    fun report(eventId: String, event: Any?) {
        LogA.recordEvent("$eventId ${event ?: ""}")
    }

    fun track(eventId: String, params: Map<String, Any?>?) = report(eventId, params)
}
