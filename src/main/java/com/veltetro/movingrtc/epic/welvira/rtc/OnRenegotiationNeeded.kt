/*
 * Handles renegotiation in order: sets the flag, creates a local description, then waits for a
 * signal on renegotiationChannel. After that it reports the description to rtcListener and closes
 * sendChannel.
 */
package com.veltetro.movingrtc.epic.welvira.rtc

import com.veltetro.movingrtc.utils.LogUtil

internal suspend fun TYRtcControl.onRenegotiationNeeded() {
    LogUtil.debug(TAG, " pcFactory epic renegotiation needed")
    try {
        setRenegotiating(true)

        peerConnection?.setLocalDescription(sdpObserver)
        // Suspends until an element arrives. A closed channel makes getOrThrow throw, which skips
        // the callback, but finally still clears the renegotiating flag.
        renegotiationChannel?.receiveCatching()?.getOrThrow()

        val description = peerConnection?.localDescription
        if(description != null && rtcListener != null){
            rtcListener?.onLocalDescription(description)
        }
        sendChannel?.close()
    }finally {
        setRenegotiating(false)
    }
}
