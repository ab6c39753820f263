// Stands in for the console remote-play protocol library's LAN discovery (com.xj.psplay.discovery),
// which is not in the repo. While active it searches every two seconds: a "SRCH" datagram to the
// console stand-in's loopback port (JVM property xj.console.port; without it nothing is searched),
// whose answer ("HTTP/1.1 200 Ok", or "HTTP/1.1 620 Server Standby" from a console in standby, and
// key:value lines) is published as a host. A wake-up packet goes to the console at that port.
package com.xj.psplay.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper
import com.xj.psplay.lib.DiscoveryHost
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class DiscoveryManager {
    private val _discoveredHosts = MutableLiveData<List<DiscoveryHost>>(emptyList())
    val discoveredHosts: LiveData<List<DiscoveryHost>> get() = _discoveredHosts

    var active = false
        private set
    private var paused = false
    private var searcher: Thread? = null

    /** Starts or stops searching; stopping forgets the hosts found. */
    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        searcher?.interrupt()
        if (!active) _discoveredHosts.value = emptyList()
        else Integer.getInteger("xj.console.port")?.let { port -> searcher = Thread { search(port) }.also { it.isDaemon = true; it.start() } }
    }

    private fun search(port: Int) {
        val main = Handler(Looper.getMainLooper())
        runCatching {
            DatagramSocket().use { socket ->
                socket.soTimeout = 1000
                while (!Thread.currentThread().isInterrupted) {
                    val out = "SRCH".toByteArray()
                    socket.send(DatagramPacket(out, out.size, InetAddress.getLoopbackAddress(), port))
                    val buf = ByteArray(1024)
                    val reply = DatagramPacket(buf, buf.size)
                    val answer = runCatching { socket.receive(reply); String(buf, 0, reply.length) }.getOrNull()
                    if (answer != null && (answer.startsWith("HTTP/1.1 200") || answer.startsWith("HTTP/1.1 620"))) {
                        val f = parseDiscoveryReply(answer)
                        val state = if (answer.startsWith("HTTP/1.1 620")) DiscoveryHost.State.STANDBY else DiscoveryHost.State.READY
                        val host = DiscoveryHost(state, f["host-request-port"]?.toIntOrNull() ?: 0, reply.address.hostAddress,
                            f["system-version"], f["device-discovery-protocol-version"], f["host-name"], f["host-type"], f["host-id"], null, null)
                        main.post { reportHost(host) }
                    }
                    Thread.sleep(2000)
                }
            }
        }
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /** A console's answer to the search, shown while searching and not paused. */
    fun reportHost(host: DiscoveryHost) {
        if (!active || paused) return
        _discoveredHosts.value = _discoveredHosts.value.orEmpty().filter { it.hostId != host.hostId } + host
    }

    /** Sends a registered console at that address its wake-up packet, credited with the registration key (hex). */
    fun sendWakeup(host: String, registKey: ByteArray, ps5: Boolean) {
        val port = Integer.getInteger("xj.console.port") ?: return
        val packet = ("WAKEUP * HTTP/1.1\nclient-type:vr\nauth-type:R\nmodel:w\napp-type:r\nuser-credential:" +
            registKey.joinToString("") { "%02x".format(it) } + "\ndevice-discovery-protocol-version:" + (if (ps5) "00030010" else "00020020") + "\n").toByteArray()
        Thread { runCatching { DatagramSocket().use { it.send(DatagramPacket(packet, packet.size, InetAddress.getByName(host), port)) } } }.start()
    }
}

/** The console's MAC address ("aa:bb:cc:dd:ee:ff") from its hex host id. */
fun getServerMac(host: DiscoveryHost): String? =
    host.hostId?.takeIf { it.length == 12 }?.lowercase()?.chunked(2)?.joinToString(":")

/** The key:value lines of a console's answer to a search. */
fun parseDiscoveryReply(answer: String): Map<String, String> =
    answer.lines().mapNotNull { it.split(":", limit = 2).takeIf { p -> p.size == 2 } }.associate { it[0] to it[1] }
