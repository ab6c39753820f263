package com.xj.psplay.ui.entity

import com.xj.psplay.common.RegisteredHost

/**
 * A console on the home list: what discovery reported (state is the discovery state's name), the
 * registration matched to it, or the trailing "add" tile (isAddBtn).
 */
data class HostsEntity(
    var state: String = "",
    var hostRequestPort: Int = 0,
    var hostAddr: String? = null,
    var systemVersion: String? = null,
    var deviceDiscoveryProtocolVersion: String? = null,
    var hostName: String? = null,
    var hostType: String? = null,
    var hostId: String? = null,
    var runningAppTitleid: String? = null,
    var runningAppName: String? = null,
) {
    var isAddBtn: Boolean = false

    var registeredHost: RegisteredHost? = null

    val isPS5: Boolean
        get() = hostType == "PS5"

    fun isRegisteredHost(): Boolean = registeredHost != null
}
