// Stands in for the PC game-streaming client core's host manager
// (com.teldalio.computers.ComputerManagerService), which is not in the repo. It finds hosts on the
// LAN and checks hosts added by address; no host (a PC running the streaming server) can be
// reached here, so it finds none and every address added is refused as not answering.
package com.teldalio.computers

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.teldalio.nvstream.http.ComputerDetails
import java.util.UUID

class ComputerManagerService : Service() {
    private val binder = ComputerManagerBinder()
    private val computers = LinkedHashMap<String, ComputerDetails>()
    @Volatile
    private var listener: ((ComputerDetails?) -> Unit)? = null

    override fun onBind(intent: Intent?): IBinder = binder

    inner class ComputerManagerBinder : Binder() {
        /** Each known host is reported now and on every change while polling. */
        fun startPolling(listener: (ComputerDetails?) -> Unit) {
            this@ComputerManagerService.listener = listener
            synchronized(computers) { computers.values.toList() }.forEach { listener(it) }
        }

        fun stopPolling() {
            listener = null
        }

        fun waitForPollingStopped() {
        }

        /** Adds a host by its address if it answers there; none does here, so false. */
        fun addComputerBlocking(details: ComputerDetails): Boolean = false

        fun removeComputer(details: ComputerDetails) {
            synchronized(computers) { computers.remove(details.uuid) }
        }

        fun getComputer(uuid: String?): ComputerDetails? = synchronized(computers) { computers[uuid] }

        fun invalidateStateForComputer(uuid: String?) {
            getComputer(uuid)?.state = ComputerDetails.State.UNKNOWN
        }

        /** This client's id towards hosts, made once and kept. */
        fun getUniqueId(): String = getSharedPreferences("computers_id", Context.MODE_PRIVATE).let { prefs ->
            prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        }
    }
}
