/*
 * Works out a Steam app's state for the user, builds game detail entities for Steam apps, and
 * writes library entries once Steam downloads finish. It reads the Steam install map (keyed by
 * String app id) and download map (keyed by Long) from SteamDownloadManager, the local library
 * through GameLibraryRepository, and the owned-game list through ISteamGameService. The init block
 * listens for completed Steam download tasks and calls updateSteamGameInfoFromSteamAppInLib, which
 * runs on mainScope and attaches Steam info JSON that needs a valid logged-in Steam user. State
 * lookups check the install map, then the download map, then the library, and fall back to Normal.
 */
package com.xj.landscape.launcher.ui.steam

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEventHandler
import com.therouter.TheRouter
import com.xj.adb.wifiui.net.utils.runSuspend
import com.xj.common.data.model.SteamDownloadEntity
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.LogA
import com.xj.common.utils.SteamUrlHelper
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.module_steam.core.SteamDownloadManager
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.player.OwnedGame
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.SteamGameInfo
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenDownloadManager
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

object SteamGameManager {
    /**
     * Returns the object itself, so callers using instance or the object name share the same lazy
     * scope, repository and service.
     */
    val instance: SteamGameManager get() = this

    /**
     * Built on first launch; MainScope supplies a SupervisorJob on the main dispatcher, so one
     * failed update does not cancel the others, and the handler logs uncaught exceptions.
     */
    private val mainScope: CoroutineScope by lazy {
        val base = MainScope() + CoroutineName("SteamGameManager")
        val handler = CoroutineExceptionHandler { context, throwable ->
            LogA.error("SteamGameManager some error -> $throwable")
        }
        base + handler
    }

    /**
     * One repository, shared by every library read and write here.
     */
    private val gameLibraryRepository: GameLibraryRepository by lazy { GameLibraryRepository() }

    /**
     * Resolved lazily through TheRouter and may be null; callers that need it then return null or
     * an empty string.
     */
    val steamGameService: ISteamGameService? by lazy {
        TheRouter.get(ISteamGameService::class.java)
    }

    /**
     * Only completed Steam downloads trigger this. PrileFenDownloadManager is notified before the
     * library entry is rewritten from the install record.
     */
    init {
        // Refresh the library entry once a Steam download finishes
        receiveEventHandler<CommonDownloadTask> { task ->
            if (task.isSteamDownloader() && task.isCompleteTask()) {
                PrileFenDownloadManager.onSteamDownloadCompleted()
                // task.id is passed as the Steam app id string; the update is only launched on
                // mainScope, so this handler returns before the library write happens.
                updateSteamGameInfoFromSteamAppInLib(task.id)
            }
        }
    }

    /**
     * Returns null unless the id parses to a positive Int found in either map. An install-map
     * entry gives Downloaded; otherwise a download-map entry with status 5 gives Downloaded and
     * any other status gives InDownloadQueue. Example: "abc" becomes 0 and returns null.
     */
    suspend fun getUserSteamGameStateIfDownloadBySteam(steamAppId: String?): UserSteamGameState? {
        // Null and non-numeric ids both become 0, so the single check below rejects them along
        // with negative ids.
        val steamAppIdNumber = steamAppId?.toIntOrNull() ?: 0
        if (steamAppIdNumber <= 0) {
            return null
        }
        if (getSteamDownloadEntity(steamAppIdNumber) != null) {
            return UserSteamGameState.Downloaded
        }

        val findDownloadEntity = findDownloadEntity(steamAppIdNumber)
        LogA.debug("isDownloadBySteam , steamAppId=${steamAppId} : ${findDownloadEntity != null}")
        if (findDownloadEntity == null) return null

        getSteamGameLaunchPathByString(steamAppId)
        return if (findDownloadEntity.status == 5) {
            UserSteamGameState.Downloaded
        } else {
            UserSteamGameState.InDownloadQueue
        }
    }

    fun buildSteamIconUrl(appid: Int, iconHashUrl: String): String {
        return SteamUrlHelper.buildIconUrl(appid, iconHashUrl)
    }

    /**
     * Fire-and-forget rewrite of a library entry from the install record. It stops silently when
     * appId is not an Int or is not installed. Example: path "/games/730" and executable
     * "bin/game.exe" give "/games/730/bin/game.exe"; missing launch info leaves the path ending in
     * a separator.
     */
    fun updateSteamGameInfoFromSteamAppInLib(appId: String, forceUpdate: Boolean = false) {
        mainScope.launch {
            val newAppId = appId.toIntOrNull() ?: return@launch

            val entity = SteamDownloadManager.getInstallGameMap().get(appId)
            val extend = entity?.downloadExtend
            if (entity == null) return@launch

            val gamePath = entity.path
            val executable = extend?.launchInfo?.executable ?: ""

            val filePath = "${gamePath}${File.separator}${executable}"
            // Yields "" when no valid Steam user or record exists, and that empty value is still
            // written.
            val steamInfoJson = createSteamInfoJsonFromString(appId)

            // The same start type 1407 is used in the startup params below and in the library
            // launch-type filter.
            val pcEmu = 1407
            gameLibraryRepository.updateSteamGameInfo(
                appId,
                gamePath,
                filePath,
                steamInfoJson,
                pcEmu,
                forceUpdate
            )
        }
    }

    /**
     * Prefers an existing library entry and gives it one Steam startup entry. Otherwise it builds
     * a detail from the owned-game list, using the icon URL for every image, and returns null when
     * that list has no match.
     */
    suspend fun createDefaultSteamGameInfo(steamAppId: String): GameDetailEntity? {
        // 尝试在本地查找
        findSteamGameInLocal(0, "", steamAppId)?.let {
            val ret = toGameDetailEntity(it)
            ret.game_startup_params = mutableListOf(
                GameStartupParams(
                    start_type = 1407,
                    enable_auto_steam_booster = true,
                    steam_save_file_backup = true,
                    local_icon = R.drawable.llanuncher_steam_start_icon_round
                )
            )
            return ret
        }

        // 获取 steam 的游戏数据
        val game = getGameInfoFromSteam(steamAppId)
        // Null here also covers a missing service, a non-numeric id, or an app not among the owned
        // games.
        if (game == null) {
            LogA.debug("initNoInfoSteamGame ， 用户未登录steam，找不到对应游戏信息")
            return null
        }

        val iconUrl = buildSteamIconUrl(game.appid, game.imgIconUrl)
        val game_title = game.name
        val ret = createSteamGameDetail(
            cover = iconUrl,
            appId = steamAppId,
            name = game_title
        )
        ret.steam_appid = steamAppId
        // Synthetic package name, e.g. "com.steam.730".
        ret.package_str = "com.steam.$steamAppId"

        ret.game_startup_params = mutableListOf(
            GameStartupParams(
                start_type = 1407,
                enable_auto_steam_booster = true,
                steam_save_file_backup = true,
                local_icon = R.drawable.llanuncher_steam_start_icon_round
            )
        )
        // The list was just filled with one entry, so first() cannot throw.
        ret.curStartupParams = ret.game_startup_params.first()
        ret.description =
            Utils.getApp().getString(com.xj.prilefen.R.string.prilefen_no_description)
        return ret
    }

    fun createSteamGameDetail(
        cover: String,
        appId: String,
        name: String
    ): GameDetailEntity {
        // Arguments after package_str are positional and must keep the constructor's parameter
        // order; all of them are empty, zero or null defaults, and the id is -1.
        return GameDetailEntity(
            back_image = cover,
            cover_image = cover,
            description = "",
            game_open_param = emptyList(),
            subStartType = "",
            game_video_list = emptyList(),
            id = -1,
            logo = cover,
            name = name,
            other_desc = "",
            package_str = "",
            emptyList(),
            "",
            "",
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            "",
            mutableListOf(),
            mutableListOf(),
            null,
            localGameId = "",
            filePath = "",
            steam_appid = appId,
            "",
            "",
            0
        )
    }

    fun toGameDetailEntity(gameInfoEntity: GameInfoEntity): GameDetailEntity {
        // Nullable other_desc, localGameId and steam_appid fall back to ""; the Long id is
        // narrowed with toInt().
        return GameDetailEntity(
            back_image = gameInfoEntity.back_image,
            cover_image = gameInfoEntity.coverImage,
            description = gameInfoEntity.description,
            game_open_param = emptyList(),
            subStartType = gameInfoEntity.subStartType,
            game_video_list = emptyList(),
            id = gameInfoEntity.id.toInt(),
            logo = gameInfoEntity.logo,
            name = gameInfoEntity.name,
            other_desc = gameInfoEntity.other_desc ?: "",
            package_str = gameInfoEntity.package_str,
            emptyList(),
            "",
            "",
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            emptyList(),
            "",
            "",
            mutableListOf(),
            mutableListOf(),
            null,
            localGameId = gameInfoEntity.localGameId ?: "",
            filePath = gameInfoEntity.filePath,
            steam_appid = gameInfoEntity.steam_appid ?: "",
            "",
            "",
            gameInfoEntity.exeFileBgType
        )
    }

    /**
     * 尝试通过 steam 的下载记录创建支持其他运行的游戏信息
     */
    suspend fun createSteamGameInfo(steamAppId: Int): SteamGameInfo? {
        // Needs a valid Steam user, because the user id and name go into the result.
        val mSteamInfo = TheRouter.get(ISteamService::class.java)?.getUserInfo()
        if (mSteamInfo == null || !mSteamInfo.isValid()) {
            LogA.error("createSteamInfo with invalid steam user info")
            return null
        }

        // Looks in the install map first, then the download map, so an app still downloading also
        // gets info.
        val downloadEntity =
            SteamDownloadManager.getInstallGameMap().get(steamAppId.toString())
                ?: SteamDownloadManager.getDownloadEntityMap().get(steamAppId.toLong())

        val extend = downloadEntity?.downloadExtend
        // Both the record and its extend are required; launch arguments default to "".
        if (downloadEntity == null || extend == null) {
            LogA.error("createSteamInfo with null appinfo or null extend")
            return null
        }
        return SteamGameInfo(
            steamAppId = steamAppId.toLong(),
            gamePath = downloadEntity.path,
            steamId = mSteamInfo.userId,
            steamName = mSteamInfo.userName,
            arguments = extend.launchInfo?.arguments ?: ""
        )
    }

    /**
     * Non-positive ids and unbuildable info both give "", so callers cannot tell these cases
     * apart.
     */
    suspend fun createSteamInfoJson(steamId: Int): String {
        if (steamId <= 0) return ""
        val createSteamInfo = createSteamGameInfo(steamId)
        if (createSteamInfo == null) {
            return ""
        }
        return GsonUtils.toJson(createSteamInfo)
    }

    /**
     * Null or empty gives ""; otherwise toInt() parses the id. The only caller here passes an id
     * already checked with toIntOrNull.
     */
    suspend fun createSteamInfoJsonFromString(steamId: String?): String {
        if (steamId.isNullOrEmpty()) {
            return ""
        }
        return createSteamInfoJson(steamId.toInt())
    }

    suspend fun fetchSteamRelativeGamesFromLocal(): List<GameInfoEntity> {
        return runSuspend {
            // Only entries with launch types 1407, 1501 or 1403 count as Steam-related; null rows
            // are dropped.
            var ret = gameLibraryRepository.fetchGamesByLaunchTypes(
                listOf(
                    1407,
                    1501,
                    1403
                )
            ).filterNotNull()

            ret.forEach {
                // Backfills a missing steam_appid in place from the parsed steam_game_info, so
                // later matches by app id can succeed.
                if (it.steam_appid.isNullOrEmpty()) {
                    if (!it.steam_game_info.isNullOrEmpty()) {
                        it.steam_appid = it.steamInfo?.steamAppId.toString()
                    }
                }
            }

            ret
        }
    }

    /**
     * Returns the first Steam-related entry matching any enabled criterion. A non-positive id or
     * an empty localGameId or steamAppid switches that criterion off, and list order breaks ties.
     */
    suspend fun findSteamGameInLocal(
        id: Int,
        localGameId: String?,
        steamAppid: String
    ): GameInfoEntity? {
        val ret = fetchSteamRelativeGamesFromLocal()
        return ret
            .firstOrNull {
                (id > 0 && it.id == id.toLong()) ||
                        (!localGameId.isNullOrEmpty() && it.localGameId == localGameId) ||
                        (!steamAppid.isNullOrEmpty() && steamAppid == it.steam_appid)
            }
    }

    fun getLibraryPath(): String {
        return gameLibraryRepository.getGamesPath()
    }

    suspend fun findDownloadEntity(steamAppId: Int): SteamDownloadEntity? {
        // The download map is keyed by Long, so the Int id is widened.
        return SteamDownloadManager.getDownloadEntityMap().get(steamAppId.toLong())
    }

    // 从 steam 上获取游戏信息
    suspend fun getGameInfoFromSteam(steamAppId: String): OwnedGame.Game? {
        LogA.debug("getGameInfoFromSteam -> $steamAppId")
        // Non-numeric ids return null before the service is called.
        val appid = steamAppId.toIntOrNull() ?: return null
        var service = steamGameService ?: return null
        val list = service.loadSteamGames()
        if (list == null) return null

        // Each element is cast to OwnedGame.Game and matched on its Int appid.
        return (list as List<*>).map { it as OwnedGame.Game }.find { it.appid == appid }
    }

    fun getSteamDownloadEntity(appId: Int): SteamDownloadEntity? {
        // The install map is keyed by the id's decimal string, e.g. "730".
        return SteamDownloadManager.getInstallGameMap()
            .get(appId.toString())
    }

    /**
     * Keys PC-emulator games by the app id parsed from steam_game_info. Entries without it are
     * skipped, and a later entry with the same app id replaces an earlier one.
     */
    private suspend fun getLocalEmuGames(): Map<Int, GameInfoEntity> {
        val pcEmuGames = gameLibraryRepository.fetchPcEmuGames()
        if (pcEmuGames.isEmpty()) return emptyMap()

        // 取有效数据
        val pcEmuGameMap = mutableMapOf<Int, GameInfoEntity>()
        for (gameInfo in pcEmuGames.filterNotNull()) {
            if (!gameInfo.steam_game_info.isNullOrEmpty()) {
                gameInfo.steamInfo?.let {
                    val steamAppId = it.steamAppId.toInt()
                    pcEmuGameMap[steamAppId] = gameInfo
                }
            }
        }

        return pcEmuGameMap
    }

    suspend fun getSteamGameLaunchPath(steamAppId: Int): String {
        LogA.debug("getSteamGameLaunchPath , steamAppId = $steamAppId")
        if (steamAppId <= 0) return ""
        var service = steamGameService ?: return ""
        // Any non-String result from the service becomes "".
        return service.fetchSteamGameReviews(steamAppId) as? String ?: ""
    }

    suspend fun getSteamGameLaunchPathByString(steamAppId: String?): String {
        LogA.debug("getSteamGameLaunchPath , steamAppId = $steamAppId")
        if (steamAppId.isNullOrEmpty()) return ""
        // Non-numeric text becomes 0, which the callee turns into "".
        return getSteamGameLaunchPath(steamAppId.toIntOrNull() ?: 0)
    }

    suspend fun querySteamGameState(
        id: Int, // 在本地数据库中的id，若小于等于0，则均未不可用
        localGameId: String?,
        steamAppId: String?
    ): UserSteamGameState {
        LogA.debug("getSteamGameState , id = $id , localGameId = $localGameId steamAppId = $steamAppId")

        return getSteamGameStateInternal(id, localGameId, steamAppId)
    }

    /**
     * A non-empty steam_game_info wins over isLocalGame, so a tool-imported local game reports
     * ImportedByTool.
     */
    fun resolveUserSteamGameState(info: GameInfoEntity): UserSteamGameState {
        // 如果存在 steam 配置，则为通过工具导入
        if (!info.steam_game_info.isNullOrEmpty()) {
            return UserSteamGameState.ImportedByTool
        } else {
            // 本地导入游戏
            if (info.isLocalGame()) {
                return UserSteamGameState.ImportedByUser
            } else {
                return UserSteamGameState.Normal
            }
        }
    }

    private suspend fun getSteamGameStateInternal(
        id: Int,
        localGameId: String?,
        steamAppId: String?
    ): UserSteamGameState {

        // Steam download records take precedence over anything stored in the library.
        getUserSteamGameStateIfDownloadBySteam(steamAppId)?.let {
            return it
        }

        val gameInfoInLocal = findSteamGameInLocal(
            id,
            localGameId,
            steamAppId ?: ""
        )

        if (gameInfoInLocal != null) {
            //  is steam game exist
            val fileExist = FileUtils.isFileExists(gameInfoInLocal.filePath)
            val isCanRunGame = gameLibraryRepository.isPcGameInstalled(gameInfoInLocal)
            LogA.debug("getSteamGameState , fileExist = $fileExist, isCanRunGame = $isCanRunGame ,filePath = ${gameInfoInLocal.filePath}")
            if (fileExist) {
                val steamDownloadPath = SteamDownloadManager.gamesPath
                // A file under SteamDownloadManager.gamesPath counts as Downloaded even without a
                // download record; the check is a plain substring match.
                if (gameInfoInLocal.filePath.contains(steamDownloadPath)) {
                    return UserSteamGameState.Downloaded
                }

                if (!gameInfoInLocal.steam_game_info.isNullOrEmpty()) {
                    return UserSteamGameState.ImportedByTool
                } else {
                    return UserSteamGameState.ImportedByUser
                }
            } else {
                // The library entry exists but its file is gone, so the game is treated like one
                // never imported.
                return UserSteamGameState.Normal
            }
        } else {
            return UserSteamGameState.Normal
        }
    }
}
