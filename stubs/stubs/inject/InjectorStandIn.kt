package stubs.inject

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the key-mapping injector: the privileged process, started over ADB on a real
 * device, that injects touches and keys into other apps. It listens on a loopback port, points
 * the app's injector client at it (JVM property xj.inject.port) and keeps every request it gets
 * ("TOUCH action id x y", "KEY action keyCode", "SCREEN w h dpi") so a test can read them; it
 * prints each touch and key (`[injector] …`).
 */
class InjectorStandIn private constructor(private val server: ServerSocket) {

    data class Event(val type: String, val values: List<Int>) {
        val action get() = values[0]
        val id get() = values[1]
        val x get() = values[2]
        val y get() = values[3]
    }

    val events = CopyOnWriteArrayList<Event>()
    private val clients = CopyOnWriteArrayList<Socket>()

    private fun serve() {
        Thread({
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                clients.add(socket)
                Thread({
                    try {
                        socket.getInputStream().bufferedReader().forEachLine { line ->
                            val parts = line.trim().split(" ")
                            if (parts.isNotEmpty() && parts[0].isNotEmpty()) {
                                if (parts[0] != "SCREEN") println("[injector] " + line.trim())
                                events.add(Event(parts[0], parts.drop(1).mapNotNull { it.toIntOrNull() }))
                            }
                        }
                    } catch (_: Exception) {
                    }
                }, "injector-client").apply { isDaemon = true }.start()
            }
        }, "injector-stand-in").apply { isDaemon = true }.start()
    }

    /** The touches received (type TOUCH). */
    fun touches(): List<Event> = events.filter { it.type == "TOUCH" }

    fun stop() {
        System.clearProperty("xj.inject.port")
        clients.forEach { runCatching { it.close() } }
        server.close()
    }

    companion object {
        @JvmStatic
        fun start(): InjectorStandIn {
            val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            System.setProperty("xj.inject.port", server.localPort.toString())
            return InjectorStandIn(server).also { it.serve() }
        }
    }
}
