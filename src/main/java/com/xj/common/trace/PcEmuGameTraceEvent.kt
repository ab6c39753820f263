package com.xj.common.trace

/** Events of PC games run in the emulator: downloads, set-up, launch, close, library changes. */
object PcEmuGameTraceEvent {
    @JvmField
    val instance: PcEmuGameTraceEvent = this

    /** A failed (entry false) or started download step; reason is the step's code. */
    fun report(gameId: Any?, entry: Boolean, reason: Int, gameName: String?) =
        TraceEvent.report("PCEMU_DOWNLOAD", mapOf("gameId" to gameId, "entry" to entry, "reason" to reason, "gameName" to gameName))

    /** Download arguments made for a file of the emulator (game, image, Wine, component). */
    fun traceDownloadArgs(name: String?, version: String?) =
        TraceEvent.report("PCEMU_DOWNLOAD_ARGS", mapOf("name" to name, "version" to version))

    fun reportLaunch(localId: Any?, entry: Boolean, reason: Int, exePath: String?) =
        TraceEvent.report("PCEMU_LAUNCH", mapOf("localId" to localId, "entry" to entry, "reason" to reason, "exePath" to exePath))

    fun reportSetupResult(containerId: Any?, entry: Boolean, reason: Int, gameId: Any?) =
        TraceEvent.report("PCEMU_SETUP", mapOf("containerId" to containerId, "entry" to entry, "reason" to reason, "gameId" to gameId))

    fun reportUninstall(success: Boolean, withGames: Boolean) =
        TraceEvent.report("PCEMU_UNINSTALL", mapOf("success" to success, "withGames" to withGames))

    fun traceAddGame(name: String?, success: Boolean, from: Any?) =
        TraceEvent.report("PCEMU_ADD_GAME", mapOf("name" to name, "success" to success, "from" to from))

    fun traceUninstall(name: String?, version: String?, success: Boolean) =
        TraceEvent.report("PCEMU_ENV_UNINSTALL", mapOf("name" to name, "version" to version, "success" to success))

    fun trackGameClose(name: String?, crashed: Boolean, reason: String?) =
        TraceEvent.report("PCEMU_GAME_CLOSE", mapOf("name" to name, "crashed" to crashed, "reason" to reason))
}
