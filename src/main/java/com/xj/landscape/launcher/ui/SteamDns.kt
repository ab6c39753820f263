package com.xj.landscape.launcher.ui

import java.net.InetAddress
import okhttp3.Dns

/**
 * Resolves every host of the Steam store page to the addresses of the DNS pool (/game/getDnsPool),
 * used in the CN region where the store's own names do not resolve; an empty pool falls back to
 * the system resolver.
 */
class SteamDns(private val addresses: List<InetAddress>) : Dns {
    override fun lookup(hostname: String): List<InetAddress> =
        addresses.ifEmpty { Dns.SYSTEM.lookup(hostname) }
}
