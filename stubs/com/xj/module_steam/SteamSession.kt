// Stands in for the app's session with Steam's connection-manager servers (over the Steam client
// library). No Steam server can be reached here, so connecting ends disconnected, a log-on is
// refused, and the session never counts as logged on.
package com.xj.module_steam

import `in`.galtano.javasteam.enums.EResult
import java.util.concurrent.CopyOnWriteArrayList

class SteamSession(val configuration: SessionConfiguration) {
    private val callbacks = CopyOnWriteArrayList<SessionCallback>()

    var isLoggedOn: Boolean = false
        private set

    fun addCallback(callback: SessionCallback) {
        callbacks.addIfAbsent(callback)
    }

    /** Tries the connection managers; none answers, so the callbacks hear of a disconnect. */
    fun connect2() {
        callbacks.forEach { it.onDisconnected() }
    }

    /** A log-on with a saved refresh token; refused, as no Steam server answers. */
    fun logOn(accountName: String, refreshToken: String) {
        callbacks.forEach { it.onLogonFailed(EResult.Fail) }
    }

    fun logOff() {
        isLoggedOn = false
    }
}
