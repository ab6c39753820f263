package com.veltetro.movingrtc.epic.welvira.rtc

import com.xj.app.AppTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.tyrtc.PeerConnection
import org.tyrtc.SessionDescription
import org.tyrtc.StatsReport

@RunWith(AppTestRunner::class)
class RtcObserversTest {

    private val states = Channel<RtcState>(Channel.UNLIMITED)
    private var local: SessionDescription? = null
    private val control = TYRtcControl().apply {
        rtcListener = object : RtcListener {
            override fun onRtcState(state: RtcState) { states.trySend(state) }
            override fun onLocalDescription(description: SessionDescription) { local = description }
            override fun onError(message: String) {}
        }
        sessionId = "s1"; streamType = "video"; userId = "u1"; connectionId = "c1"
    }

    @Test
    fun statsBecomeStoredStateOnlyWhileConnected() = runBlocking {
        val storage = RtcDataStorageData()
        val observer = DataMonitoringStatsObserver(CoroutineScope(Dispatchers.Unconfined), control, storage)
        val reports = arrayOf(StatsReport("r1", "ssrc", 1.0, mapOf("bytesReceived" to "42")))
        observer.onComplete(reports)
        assertTrue(storage.states.isEmpty())
        control.peerConnection = PeerConnection()
        observer.onComplete(reports)
        val state = withTimeout(5000) { states.receive() }
        assertEquals("c1", state.connectionId)
        assertTrue(state.stats.contains("bytesReceived"))
        assertEquals(1, storage.states.size)
        assertEquals("s1", storage.states[0].sessionId)
    }

    @Test
    fun renegotiationHandsLocalDescriptionToListener() = runBlocking {
        control.peerConnection = PeerConnection()
        control.renegotiationChannel = Channel(1)
        withTimeout(5000) { control.onRenegotiationNeeded() }
        assertNotNull(local)
        assertEquals(SessionDescription.Type.OFFER, local!!.type)
        assertFalse(control.renegotiatingNow)
    }
}
