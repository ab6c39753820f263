// Stand-in for the cloud-gaming RTC kit's peer-connection control (com.veltetro.movingrtc), which
// no Maven repository serves: the connection and session ids, the latest stats and connection
// state, the listener, and the renegotiation hand-over. No media engine runs here.
package com.veltetro.movingrtc.epic.welvira.rtc

import com.google.gson.Gson
import com.veltetro.movingrtc.interfaces.welvira.rtc.IRtcControl
import com.veltetro.movingrtc.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import org.tyrtc.PeerConnection
import org.tyrtc.SdpObserver
import org.tyrtc.SessionDescription

/** The connection's state as the last stats report gave it. */
data class RtcState(val connectionId: String?, val stats: String, val timeMs: Long)

/** Told of the connection's state, its local description and its errors. */
interface RtcListener {
    fun onRtcState(state: RtcState)

    fun onLocalDescription(description: SessionDescription)

    fun onError(message: String)
}

class TYRtcControl : IRtcControl {
    val TAG = "TYRtcControl"
    val gson = Gson()
    var peerConnection: PeerConnection? = null
    var connectionId: String? = null
    var sessionId: String? = null
    var streamType: String? = null
    var userId: String? = null
    var appId: String? = null
    var traceId: String? = null
    var rtcListener: RtcListener? = null
    var dataStorage: RtcDataStorageData? = null
    var latestState: RtcState? = null
    var renegotiationChannel: Channel<Unit>? = null
    var sendChannel: Channel<Unit>? = null
    var renegotiatingNow = false
        private set
    private var lastStats: String? = null

    /** Hands the end of a set description to whoever waits on renegotiationChannel. */
    val sdpObserver = object : SdpObserver {
        override fun onSetSuccess() {
            renegotiationChannel?.trySend(Unit)
        }
    }

    fun setRenegotiating(renegotiating: Boolean) {
        renegotiatingNow = renegotiating
    }

    fun logStats(json: String) {
        lastStats = json
        LogUtil.debug(TAG, "stats $json")
    }

    /** The state the last stats give, or null before any came. */
    fun fetchRtcState(connectionId: String?): RtcState? =
        lastStats?.let { RtcState(connectionId, it, System.currentTimeMillis()) }

    fun logState(connectionId: String?, state: RtcState) {
        LogUtil.debug(TAG, "state of $connectionId: $state")
    }

    override fun onError(message: String) {
        LogUtil.error(TAG, message)
        rtcListener?.onError(message)
    }
}
