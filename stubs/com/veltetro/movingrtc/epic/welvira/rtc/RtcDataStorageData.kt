// Stand-in for the cloud-gaming RTC kit's RtcDataStorageData (com.veltetro.movingrtc), which no
// Maven repository serves: keeps the session's connection states and log lines in memory.
package com.veltetro.movingrtc.epic.welvira.rtc

import org.tyrtc.Logging

class RtcDataStorageData {
    class StateRecord(
        val state: RtcState,
        val sessionId: String,
        val streamType: String,
        val userId: String,
        val appId: String?,
        val traceId: String?
    )

    val states = mutableListOf<StateRecord>()
    val logs = mutableListOf<String>()

    @Synchronized
    fun saveRtcState(state: RtcState, sessionId: String, streamType: String, userId: String, appId: String?, traceId: String?) {
        states.add(StateRecord(state, sessionId, streamType, userId, appId, traceId))
    }

    @Synchronized
    fun saveLog(info: String?, level: Logging.Severity?, file: String?) {
        logs.add("$level $file $info")
    }
}
