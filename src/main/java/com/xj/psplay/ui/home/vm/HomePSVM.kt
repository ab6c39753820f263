package com.xj.psplay.ui.home.vm

import androidx.lifecycle.LiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.psplay.discovery.DiscoveryManager
import com.xj.psplay.lib.DiscoveryHost

/**
 * The console home's LAN search: it searches while the view model lives, and displayHosts lists
 * the consoles that answered.
 */
class HomePSVM : BaseViewModel() {
    val discoveryManager = DiscoveryManager().also { it.setActive(true) }

    val displayHosts: LiveData<List<DiscoveryHost>> = discoveryManager.discoveredHosts

    override fun onCleared() {
        discoveryManager.setActive(false)
        super.onCleared()
    }
}
