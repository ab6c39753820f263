package com.xj.module_steam

import com.therouter.inject.ServiceProvider
import com.xj.common.service.ISteamGameService
import com.xj.module_steam.core.SteamAPI
import com.xj.module_steam.core.SteamDownloadManager
import com.xj.module_steam.data.game.SteamGameRepository
import com.xj.steam.api.bean.player.OwnedGame
import java.io.File

/**
 * The Steam module's game service for the other modules: the logged-in account's games, their
 * ownership, and the depot download (through SteamDownloadService).
 */
@ServiceProvider
class SteamGameService : ISteamGameService {

    private val repository: SteamGameRepository by lazy { SteamGameRepository() }

    private val downloadService: SteamDownloadService by lazy { SteamDownloadService(this) }

    override fun isSteamLoggedIn(): Boolean = SteamAPI.getDefaultApi().session.isLoggedOn

    /** The games the logged-in account owns; empty when logged out. */
    override suspend fun loadSteamGames(): Any = repository.getUserSteamGames()

    /** Whether the account holds a licence (an app access token) for the app. */
    override suspend fun fetchSteamGameInfo(gameId: Int): Any = SteamDownloadManager.isOwnedAppDlc(gameId)

    override fun isSteamGameInstalled(gameId: Int): Boolean = SteamDownloadManager.isAppInstalled(gameId)

    /**
     * Gets an owned game ready before its download is started: its app info, depots and keys are
     * asked of Steam and the download is queued under the Steam games path. False when Steam has no
     * info for the app or it is already queued or installed.
     */
    override suspend fun fetchSteamGameAchievements(gameId: Int): Any {
        if (SteamDownloadManager.isAppInstalled(gameId) || SteamDownloadManager.hasDownloadEntity(gameId)) {
            return false
        }
        val info = SteamAPI.getDefaultApi().session.getAppInfo(gameId) ?: return false
        val installPath = SteamDownloadManager.gamesPath + File.separator + SteamDownloadManager.getInstallDir(info)
        SteamDownloadManager.enqueueDownloadApp(info, gameId, installPath)
        return SteamDownloadManager.hasDownloadEntity(gameId)
    }

    override suspend fun fetchSteamGameSaves(gameId: Int): Any = SteamDownloadManager.isOwnedAppDlc(gameId)

    /** Whether the owned game has Steam Workshop content. */
    override suspend fun fetchSteamGameMods(gameId: Int): Any = findOwnedGame(gameId)?.hasWorkshop == true

    override fun getSteamGameDownloadService(): ISteamGameService.ISteamGameDownloadService = downloadService

    /** Whether the game is among the account's owned games. */
    override suspend fun fetchSteamGameDetail(gameId: Int): Any = findOwnedGame(gameId) != null

    /**
     * The launch path of a downloaded game: its install path and the executable from its launch
     * info; "" when the game has no download.
     */
    override suspend fun fetchSteamGameReviews(gameId: Int): Any {
        val entity = SteamDownloadManager.getSteamAppInfo(gameId) ?: return ""
        val executable = entity.downloadExtend?.launchInfo?.executable ?: ""
        return entity.path + File.separator + executable
    }

    /** The DLC app ids listed in the app's info. */
    override suspend fun fetchSteamGameDlcs(gameId: Int): Any {
        val info = SteamAPI.getDefaultApi().session.getAppInfo(gameId) ?: return emptyList<Int>()
        return info.keyValues["extended"]["listofdlc"].value
            ?.split(",")
            ?.mapNotNull { it.trim().toIntOrNull() }
            ?: emptyList<Int>()
    }

    private suspend fun findOwnedGame(gameId: Int): OwnedGame.Game? =
        repository.getUserSteamGames().firstOrNull { it.appid == gameId }
}
