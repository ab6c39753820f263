// Stands in for the console remote-play protocol library's registration screen
// (com.xj.psplay.regist.RegistExecuteActivity), which is not in the repo. It sends the PIN of its
// "regist_info" to the console (the console stand-in at the info's address, or on this machine for a
// broadcast, on the port the JVM property xj.console.port names); a console that takes the PIN
// answers with its keys, and the registration is stored with the registered consoles
// (SharedPreferences "psplay_registered_hosts", as HomePSActivity reads them) and answered RESULT_OK.
// A refused PIN, or no answer, is RESULT_CANCELED (not registered).
package com.xj.psplay.regist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xj.psplay.common.RegisteredHost
import com.xj.psplay.discovery.parseDiscoveryReply
import com.xj.psplay.lib.RegistInfo
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class RegistExecuteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getSerializableExtra("regist_info") as? RegistInfo
        Thread {
            val keys = info?.let { regist(it) }
            runOnUiThread {
                if (keys != null) {
                    val prefs = getSharedPreferences("psplay_registered_hosts", Context.MODE_PRIVATE)
                    val hosts: List<RegisteredHost> = prefs.getString("hosts", null)
                        ?.let { Gson().fromJson(it, object : TypeToken<List<RegisteredHost>>() {}.type) } ?: emptyList()
                    val mac = keys[2].chunked(2).joinToString(":").lowercase()
                    val host = RegisteredHost(info.target, mac, keys[3], keys[0].hexBytes(), keys[1].hexBytes())
                    prefs.edit().putString("hosts", Gson().toJson(hosts.filter { it.serverMac != mac } + host)).commit()
                }
                setResult(if (keys != null) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }.start()
    }

    /** The console's registration key, key, id and name; null when it refuses or does not answer. */
    private fun regist(info: RegistInfo): List<String>? = runCatching {
        val port = Integer.getInteger("xj.console.port") ?: return null
        val address = if (info.host.isEmpty()) InetAddress.getLoopbackAddress() else InetAddress.getByName(info.host)
        DatagramSocket().use { socket ->
            socket.soTimeout = 3000
            fun ask(text: String): String {
                socket.send(DatagramPacket(text.toByteArray(), text.length, address, port))
                val buf = ByteArray(1024)
                val reply = DatagramPacket(buf, buf.size)
                socket.receive(reply)
                return String(buf, 0, reply.length)
            }
            val answer = ask("REGIST ${info.pin}").split(" ")
            if (answer[0] != "OK") return null
            val found = parseDiscoveryReply(ask("SRCH"))
            listOf(answer[1], answer[2], found["host-id"] ?: "", found["host-name"] ?: "")
        }
    }.getOrNull()

    private fun String.hexBytes() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}
