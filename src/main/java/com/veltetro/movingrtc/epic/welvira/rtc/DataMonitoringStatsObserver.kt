/*
 * Turns each WebRTC stats callback into logging, a state update and persistence. onComplete runs
 * in the given scope, serializes the reports to JSON for control's stats log and refreshes
 * control.latestState. When a state comes back, it goes to the listener and to rtcDataStorageData.
 */
package com.veltetro.movingrtc.epic.welvira.rtc

import com.veltetro.movingrtc.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.tyrtc.StatsObserver
import org.tyrtc.StatsReport

internal class DataMonitoringStatsObserver(val scope: CoroutineScope,
                                           val control: TYRtcControl,
                                           val rtcDataStorageData: RtcDataStorageData
) : StatsObserver {
    override fun onComplete(reports: Array<StatsReport>) {
        scope.launch {
            // Stats that arrive after the peer connection is gone are dropped before any work is
            // done.
            if (control.peerConnection==null){
                return@launch
            }
            val jsonString = control.gson.toJson(reports)
            control.logStats(jsonString)
            control.latestState = control.fetchRtcState(control.connectionId)
            control.latestState?.let {
                if (LogUtil.isDebugEnabled()) {
                    control.logState(control.connectionId, it)
                }
                control.rtcListener?.onRtcState(it)
                // The !! operators throw NullPointerException inside the coroutine if sessionId,
                // streamType or userId is null, and then the save does not happen.
                rtcDataStorageData.saveRtcState(it, control.sessionId!!,control.streamType!!,control.userId!!,control.appId,control.traceId)
            }
        }
    }

}
