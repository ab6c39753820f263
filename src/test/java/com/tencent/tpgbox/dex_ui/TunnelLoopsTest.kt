package com.tencent.tpgbox.dex_ui

import com.tencent.tpgbox.dex_ui.a.OutgoingFrame
import com.tencent.tpgbox.dex_ui.c.ConnectionListener
import com.tencent.tpgbox.dex_ui.c.ReadLoop
import com.tencent.tpgbox.dex_ui.c.WriteLoop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class TunnelLoopsTest {

    private class Collect : ConnectionListener {
        val data = ArrayList<String>()
        val closed = CountDownLatch(1)
        val got = CountDownLatch(2)
        override fun onData(data: ByteArray) { this.data.add(String(data)); got.countDown() }
        override fun onClosed() = closed.countDown()
    }

    @Test
    fun channelFramesReachTheOtherSideUntilTheSocketCloses() {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val client = Socket(InetAddress.getLoopbackAddress(), server.localPort)
            val peer = server.accept()
            val received = Collect()
            thread { ReadLoop(peer, 7, received).run() }

            val writer = WriteLoop(client, 7, Collect())
            thread { writer.run() }
            synchronized(writer.queue) {
                writer.queue.add(OutgoingFrame("hello".toByteArray()))
                writer.queue.add(OutgoingFrame("pad".toByteArray()))
                (writer.queue as Object).notify()
            }
            assertTrue(received.got.await(5, TimeUnit.SECONDS))
            assertEquals(listOf("hello", "pad"), received.data)

            client.close()
            assertTrue(received.closed.await(5, TimeUnit.SECONDS))
        }
    }
}
