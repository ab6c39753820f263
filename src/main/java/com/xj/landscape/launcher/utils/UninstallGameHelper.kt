package com.xj.landscape.launcher.utils

import com.xj.module_steam.core.SteamDownloadManager
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 游戏卸载：识别游戏来源（PC 模拟器 / Steam），删除本地文件与游戏库记录
 */
object UninstallGameHelper {

    /** Where an installed game came from, which decides how it is removed. */
    enum class GameFrom { PC_EMU, STEAM }

    val repository by lazy { GameLibraryRepository() }

    /** Uninstalls the game and keeps its library entry unless [alsoRemoveFromGameLib] is set. */
    suspend fun uninstallGame(
        gameSrvId: String?,
        localGameId: String?,
        steamAppId: String?,
        alsoRemoveFromGameLib: Boolean = false
    ): Result<Any> = com.xj.landscape.launcher.utils.uninstallGame(gameSrvId.orEmpty(), localGameId, steamAppId, alsoRemoveFromGameLib)

    suspend fun resolveGameInfo(
        gameSrvId: String,
        localPcEmuGameId: String?,
        steamAppId: String?
    ): GameInfoEntity? = getGameEntityInfo(gameSrvId, localPcEmuGameId)
        ?: steamAppId?.takeIf { it.isNotBlank() }?.let { repository.getGameEntityByGameId(it) }

    /** Removes the installed files and download tasks of a PC game, keeping its library row. */
    suspend fun uninstallLocalGame(id: String) {
        val entity = repository.getGameEntityByGameId(id) ?: return
        if (!entity.isPcGame()) return
        suspendCancellableCoroutine { cont ->
            PrileFenFileExplorer.uninstallGame(entity.isLocalGame(), id, "") { cont.resume(it) }
        }
    }

    fun detectGameFrom(entity: GameInfoEntity, steamAppId: String?): GameFrom? = when {
        !steamAppId.isNullOrBlank() || !entity.steam_appid.isNullOrBlank() -> GameFrom.STEAM
        entity.isPcGame() -> GameFrom.PC_EMU
        else -> null
    }

    suspend fun uninstallFrom(from: GameFrom, id: String, steamAppId: String?) {
        when (from) {
            // The PC files were removed by uninstallLocalGame already.
            GameFrom.PC_EMU -> Unit
            GameFrom.STEAM -> steamAppId?.toIntOrNull()?.let { SteamDownloadManager.uninstallSteamGame(it) }
        }
    }

    /** A game is a PC game when the library holds it as one or it has a Steam app id. */
    suspend fun isPcGame(gameSvrId: String, localGameId: String?, steamAppId: String?): Boolean {
        if (!steamAppId.isNullOrBlank()) return true
        return getGameEntityInfo(gameSvrId, localGameId)?.isPcGame() == true
    }
}
