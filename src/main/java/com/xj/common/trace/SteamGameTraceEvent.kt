package com.xj.common.trace

/** Events of Steam games: download start and launch. */
object SteamGameTraceEvent {
    @JvmField
    val instance: SteamGameTraceEvent = this

    fun traceDownloadStart(steamId: Any?, name: String?) =
        TraceEvent.report("STEAM_DOWNLOAD_START", mapOf("steamId" to steamId, "name" to name))

    fun traceLaunch(steamId: Any?, name: String?) =
        TraceEvent.report("STEAM_LAUNCH", mapOf("steamId" to steamId, "name" to name))
}
