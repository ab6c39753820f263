/*
 * Builds the list of Steam games the user sees and publishes it through a LiveData.
 * loadGamesByType picks one of two paths: a local list that merges download-manager entries,
 * installed games and emulator game records from the repository, or an online list of owned games
 * from the Steam service, each tagged with the same local sources. Both paths check a game's
 * sources in a fixed order (installed, then queued for download, then emulator record) and sort by
 * downloadedSize descending. Each load replaces the whole list in _games.
 */
package com.xj.landscape.launcher.ui.steam.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.therouter.TheRouter
import com.xj.adb.wifiui.net.utils.withScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.LogA
import com.xj.common.utils.SteamUrlHelper
import com.xj.landscape.launcher.data.model.entity.SteamGameEntity
import com.xj.landscape.launcher.data.model.entity.SteamGameType
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.landscape.launcher.ui.steam.SteamGameManager
import com.xj.module_steam.core.SteamDownloadManager
import com.xj.steam.api.bean.player.OwnedGame
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository

class UserSteamGamesViewModel : BaseViewModel() {

    /**
     * Resolved lazily through TheRouter and nullable; when no service is found, the online list
     * comes out empty (see getUserSteamGames).
     */
    private val steamService: ISteamGameService? by lazy {
        TheRouter.get(ISteamGameService::class.java)
    }

    private val repository: GameLibraryRepository by lazy {
        GameLibraryRepository()
    }

    /**
     * Lists only games known locally, never calling the Steam service; on any failure it only
     * logs, so _games keeps its previous list.
     */
    fun getUserSteamGameHasDownload() {
        LogA.instance.debug("getUserSteamGameHasDownload ")
        scopeLife {
            val res = withScope {
                val downloadGames =
                    SteamDownloadManager.getAllDownloadEntities().associateBy { it.steamAppId.toString() }
                val installedGames = SteamDownloadManager.getInstallGameMap()
                val localMap = getLocalEmuGamesMap()

                val mergedDownloadGames = downloadGames.toMutableMap()
                // putAll lets installed entries overwrite download entries with the same id, so
                // for such an id the entry used below comes from the installed map.
                mergedDownloadGames.putAll(installedGames)

                val games = mutableListOf<SteamGameEntity>()
                (mergedDownloadGames.keys + localMap.keys).forEach { key ->
                    val entry = mergedDownloadGames[key]
                    when {
                        // Checked first so an id that is both installed and still in the download
                        // list shows as Downloaded, not InDownloadQueue.
                        installedGames.containsKey(key) && entry != null -> {
                            games.add(
                                SteamGameEntity(
                                    UserSteamGameState.Downloaded,
                                    SteamGameManager.instance.createSteamGameDetail(
                                        SteamUrlHelper.instance.buildIconUrl(
                                            entry.steamAppId.toInt(),
                                            entry.iconHash
                                        ),
                                        entry.steamAppId.toString(),
                                        entry.name
                                    )
                                ).apply {
                                    // Long.MAX_VALUE puts finished games above any partly
                                    // downloaded one in the descending sort at the end.
                                    downloadedSize = Long.MAX_VALUE
                                }
                            )
                        }

                        // Queued games carry real byte counts, so they rank by progress: one with
                        // 800 bytes done sorts above one with 200.
                        downloadGames.containsKey(key) && entry != null -> {
                            games.add(
                                SteamGameEntity(
                                    UserSteamGameState.InDownloadQueue,
                                    SteamGameManager.instance.createSteamGameDetail(
                                        SteamUrlHelper.instance.buildIconUrl(
                                            entry.steamAppId.toInt(),
                                            entry.iconHash
                                        ),
                                        entry.steamAppId.toString(),
                                        entry.name
                                    )
                                ).apply {
                                    size = entry.downloadSize
                                    downloadedSize = entry.progressSize
                                }
                            )
                        }

                        // Reached only for ids with no download or install entry; the state comes
                        // from the emulator record itself.
                        localMap.containsKey(key) -> {
                            localMap[key]?.let { gameEntity ->
                                games.add(
                                    SteamGameEntity(
                                        SteamGameManager.instance.resolveUserSteamGameState(gameEntity),
                                    SteamGameManager.instance.toGameDetailEntity(gameEntity)
                                ).apply {
                                   // Normal records keep their default downloadedSize, so they
                                   // sort below finished games.
                                   if( state != UserSteamGameState.Normal){
                                        downloadedSize = Long.MAX_VALUE
                                    }
                                })
                            }
                        }
                    }
                }
                // The sort is stable, so games with equal downloadedSize keep their order from the
                // key union.
                games.sortedByDescending { it.downloadedSize }
            }
            _games.setValue(res)
        }.catch { e ->
            LogA.instance.debug("getUserSteamGameHasDownload failure , $e")
        }
    }


    /**
     * Loads the full owned-game list; unlike the local path there is no catch here.
     */
    fun getUserSteamGameOnline() {
        scopeLife {
            _games.setValue(getUserSteamGames())
        }
    }

    /**
     * Maps the Steam app ids of local emulator games to their GameInfoEntity for quick state lookup.
     */
    private suspend fun getLocalEmuGamesMap(): Map<String, GameInfoEntity> {
        // Only records of these launch types are fetched; nulls and records with a missing or
        // empty steam_appid are dropped, and if two records share an id, toMap keeps the last.
        return repository.fetchGamesByLaunchTypes(
            listOf(1407, 1501, 1403)
        ).filterNotNull().mapNotNull { gameEntity ->
            gameEntity.steam_appid?.takeIf { it.isNotEmpty() }?.let { it to gameEntity }
        }.toMap()
    }

    private suspend fun getUserSteamGames(): List<SteamGameEntity> {
        // as? yields null, and so an empty list, when the service is absent or returns something
        // that is not a List.
        val games = (steamService?.loadSteamGames() as? List<OwnedGame.Game>) ?: emptyList()
        // This map is keyed by a Long app id, while the installed and emulator maps use String
        // keys, hence toLong below and toString elsewhere.
        val downloadMap = SteamDownloadManager.getDownloadEntityMap()
        val installedGames = SteamDownloadManager.getInstallGameMap()
        val localMap = getLocalEmuGamesMap()

        return games.map { game ->
            when {
                // Same priority as the local path: installed beats queued, which beats an emulator
                // record.
                installedGames.containsKey(game.appid.toString()) -> {
                    SteamGameEntity(
                        UserSteamGameState.Downloaded, SteamGameManager.instance.createSteamGameDetail(
                            SteamUrlHelper.instance.buildIconUrl(game.appid, game.imgIconUrl),
                            game.appid.toString(),
                            game.name
                        )
                    ).apply {
                        downloadedSize = Long.MAX_VALUE
                    }
                }

                downloadMap.containsKey(game.appid.toLong()) -> {
                    // The !! rests on the containsKey check one line above.
                    val downloadEntity = downloadMap[game.appid.toLong()]!!
                    SteamGameEntity(
                        UserSteamGameState.InDownloadQueue,
                        SteamGameManager.instance.createSteamGameDetail(
                            SteamUrlHelper.instance.buildIconUrl(game.appid, game.imgIconUrl),
                            game.appid.toString(),
                            game.name
                        )
                    ).apply {
                        size = downloadEntity.downloadSize
                        downloadedSize = downloadEntity.progressSize
                    }
                }

                // An owned game with no manager entry but a matching emulator record takes its
                // state and details from that record.
                localMap.containsKey(game.appid.toString()) -> {
                    val gameEntity = localMap[game.appid.toString()]!!
                    SteamGameEntity(
                        SteamGameManager.instance.resolveUserSteamGameState(gameEntity),
                        SteamGameManager.instance.toGameDetailEntity(gameEntity)
                    ).apply {
                        if (state != UserSteamGameState.Normal) {
                            downloadedSize = Long.MAX_VALUE
                        }
                    }
                }

                else -> {
                    SteamGameEntity(
                        UserSteamGameState.Normal,
                        SteamGameManager.instance.createSteamGameDetail(
                            SteamUrlHelper.instance.buildIconUrl(game.appid, game.imgIconUrl),
                            game.appid.toString(),
                            game.name
                        )
                    )
                }
            }
        }.sortedByDescending { it.downloadedSize }
    }

    /**
     * Each SteamGameType value starts one load; both write their result into _games.
     */
    fun loadGamesByType(gameType: SteamGameType) {
        when (gameType) {
            SteamGameType.HasDownload -> {
                getUserSteamGameHasDownload()
            }

            SteamGameType.Steam_All -> {
                getUserSteamGameOnline()
            }
        }
    }

    /**
     * Mutable backing field written only by this class; observers read it through games.
     */
    private val _games = MutableLiveData<List<SteamGameEntity>>()

    val games: LiveData<List<SteamGameEntity>>
        get() = _games


}
