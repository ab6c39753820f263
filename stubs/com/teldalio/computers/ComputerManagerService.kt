// Stands in for the PC game-streaming client core's host manager
// (com.teldalio.computers.ComputerManagerService), which is not in the repo. It keeps the hosts
// added by address (in its preferences, so they outlive the service) and asks each for its server
// info when added and while polling: a host that answers is ONLINE with its name, id, pair state and
// running game; one that does not is OFFLINE, and an address where none answers is refused. No LAN
// discovery runs here.
package com.teldalio.computers

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.teldalio.binding.PlatformBinding
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.nvstream.http.PairingManager
import java.util.UUID

class ComputerManagerService : Service() {
    private val binder = ComputerManagerBinder()
    private val computers = LinkedHashMap<String, ComputerDetails>()
    @Volatile
    private var listener: ((ComputerDetails?) -> Unit)? = null
    private var poller: Thread? = null

    override fun onCreate() {
        super.onCreate()
        getSharedPreferences("computers", Context.MODE_PRIVATE).all.forEach { (uuid, address) ->
            computers[uuid] = ComputerDetails().also { it.uuid = uuid; it.manualAddress = address as String }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /** Asks the host at its address for its server info and records what it says; false when it does not answer. */
    private fun refresh(details: ComputerDetails): Boolean {
        val address = details.manualAddress ?: details.activeAddress
        val info = runCatching {
            NvHTTP(address, details.httpsPort, binder.getUniqueId(), details.serverCert, PlatformBinding.getCryptoProvider(this)).getServerInfo(true)
        }.getOrNull()
        if (info == null) {
            details.state = ComputerDetails.State.OFFLINE
            return false
        }
        details.uuid = NvHTTP.getXmlString(info, "uniqueid")
        details.name = NvHTTP.getXmlString(info, "hostname") ?: address ?: ""
        details.activeAddress = address
        details.state = ComputerDetails.State.ONLINE
        details.pairState = if (NvHTTP.getXmlString(info, "PairStatus") == "1") PairingManager.PairState.PAIRED else PairingManager.PairState.NOT_PAIRED
        details.runningGameId = NvHTTP.getXmlString(info, "currentgame")?.toIntOrNull() ?: 0
        return true
    }

    inner class ComputerManagerBinder : Binder() {
        /** Each known host is reported now and, asked again, every few seconds until polling stops. */
        fun startPolling(listener: (ComputerDetails?) -> Unit) {
            this@ComputerManagerService.listener = listener
            synchronized(computers) { computers.values.toList() }.forEach { listener(it) }
            poller?.interrupt()
            poller = Thread {
                try {
                    while (this@ComputerManagerService.listener === listener) {
                        synchronized(computers) { computers.values.toList() }.forEach { refresh(it); listener(it) }
                        Thread.sleep(3000)
                    }
                } catch (e: InterruptedException) {
                }
            }.also { it.isDaemon = true; it.start() }
        }

        fun stopPolling() {
            listener = null
            poller?.interrupt()
        }

        fun waitForPollingStopped() {
            poller?.join(1000)
        }

        /** Adds a host by its address if it answers there, and reports it. */
        fun addComputerBlocking(details: ComputerDetails): Boolean {
            if (!refresh(details)) return false
            synchronized(computers) { computers[details.uuid!!] = details }
            getSharedPreferences("computers", Context.MODE_PRIVATE).edit().putString(details.uuid, details.activeAddress).apply()
            listener?.invoke(details)
            return true
        }

        fun removeComputer(details: ComputerDetails) {
            synchronized(computers) { computers.remove(details.uuid) }
            getSharedPreferences("computers", Context.MODE_PRIVATE).edit().remove(details.uuid).apply()
        }

        fun getComputer(uuid: String?): ComputerDetails? = synchronized(computers) { computers[uuid] }

        fun invalidateStateForComputer(uuid: String?) {
            getComputer(uuid)?.let { refresh(it) }
        }

        /** This client's id towards hosts, made once and kept. */
        fun getUniqueId(): String = getSharedPreferences("computers_id", Context.MODE_PRIVATE).let { prefs ->
            prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
        }
    }
}
