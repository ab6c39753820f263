package com.xj.common.trace

/** Events of the PlayStation streaming screens. */
object EventTracker {
    enum class StartType { PS }

    enum class StreamUsageReportType { PS_SETTINGS_CLICK_COUNT }

    enum class UserActivityReportType { ACCOUNT_LOGIN_SUCCESS, NICKNAME_LOGIN_SUCCESS }

    fun trackStart(type: StartType) = TraceEvent.report("START", type.name)

    fun reportStreamInfo(type: StreamUsageReportType) = TraceEvent.report("STREAM_USAGE", type.name)

    fun reportUserActivity(type: UserActivityReportType) = TraceEvent.report("USER_ACTIVITY", type.name)
}
