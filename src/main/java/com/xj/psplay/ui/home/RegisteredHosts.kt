package com.xj.psplay.ui.home

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xj.psplay.common.RegisteredHost
import com.xj.psplay.ui.entity.HostsEntity

/** Registered consoles are kept as one JSON list in this SharedPreferences file. */
private const val REGISTERED_HOSTS_SP = "psplay_registered_hosts"
private const val KEY_HOSTS = "hosts"

/** The consoles this device has registered with (blocking: call it off the main thread). */
fun loadRegisteredHosts(context: Context): List<RegisteredHost> {
    val json = context.getSharedPreferences(REGISTERED_HOSTS_SP, Context.MODE_PRIVATE)
        .getString(KEY_HOSTS, null) ?: return emptyList()
    return Gson().fromJson(json, object : TypeToken<List<RegisteredHost>>() {}.type) ?: emptyList()
}

/**
 * Removes the host from the registered consoles: the registration whose MAC (without colons,
 * upper case) is the host's id (blocking: call it off the main thread).
 */
fun updateHostInBackground(host: HostsEntity, context: Context) {
    val remaining = loadRegisteredHosts(context).filter {
        it.serverMac.replace(":", "").uppercase() != host.hostId
    }
    context.getSharedPreferences(REGISTERED_HOSTS_SP, Context.MODE_PRIVATE).edit()
        .putString(KEY_HOSTS, Gson().toJson(remaining)).commit()
}
