// Stands in for the console remote-play protocol library's LAN discovery (com.xj.psplay.discovery),
// which is not in the repo. No consoles can be reached here: it searches nothing and wakes nothing;
// it keeps the active/paused state and publishes the hosts it holds (none unless a test reports one).
package com.xj.psplay.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.xj.psplay.lib.DiscoveryHost

class DiscoveryManager {
    private val _discoveredHosts = MutableLiveData<List<DiscoveryHost>>(emptyList())
    val discoveredHosts: LiveData<List<DiscoveryHost>> get() = _discoveredHosts

    var active = false
        private set
    private var paused = false

    /** Starts or stops searching; stopping forgets the hosts found. */
    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        if (!active) _discoveredHosts.value = emptyList()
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

    /** The wake-up packet for a registered console; nothing is sent here. */
    fun sendWakeup(host: String, registKey: ByteArray, ps5: Boolean) {
    }
}

/** The console's MAC address ("aa:bb:cc:dd:ee:ff") from its hex host id. */
fun getServerMac(host: DiscoveryHost): String? =
    host.hostId?.takeIf { it.length == 12 }?.lowercase()?.chunked(2)?.joinToString(":")
