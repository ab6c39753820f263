/*
 * Backs a game detail screen. fetchGameDetailInfo loads a server entry either by Steam app id or
 * by game id, and the result is posted to gameDetail inside scopeNetLife. The create* methods then
 * build the screen sections (friends, more info, videos, recommendations, screenshots) from that
 * entity, and each returns null when its source data is empty. refreshDownloadStatusUI sets the
 * head entity's button text from install and download state, or hands Steam open types to a
 * decorator that reads the current gameDetail value, so it is meant to run after the detail has
 * loaded. If the resulting text means the game must be bought, the Steam price is fetched and
 * posted to priceText.
 */
package com.xj.landscape.launcher.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.therouter.TheRouter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailFriendEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailMoreInfoEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailVideoEntity
import com.xj.landscape.launcher.data.model.entity.GameScreenShortEntity
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.data.model.entity.MoreInfo
import com.xj.landscape.launcher.data.model.entity.ScreenShortEntity
import com.xj.landscape.launcher.data.repository.GameDetailRepository
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.ui.gamedetail.handler.IGameHeadEntityDecorator
import com.xj.landscape.launcher.ui.gamedetail.handler.SteamGameDecorator
import com.xj.landscape.launcher.ui.steam.SteamGameManager
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.price.Data
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.repository.GameLibraryRepository
import com.xj.prilefen.download.PrileFenFileExplorer
import kotlinx.coroutines.launch

class GameDetailVM : BaseViewModel() {
    /**
     * Written only by the fetch callbacks; refreshDownloadStatusUI and
     * refreshSteamGameImportedStatus read its current value, which is null until a fetch has
     * delivered.
     */
    private val gameDetail = UnPeekLiveData<GameDetailEntity>()
    val eventLiveData = UnPeekLiveData<Any>()
    
    val repository = GameDetailRepository(this)
    private val localGameInfo = MutableLiveData<GameInfoEntity?>()
    private val priceText = MutableLiveData<String>()

    val localGameInfoLiveData: LiveData<GameInfoEntity?>
        get() = localGameInfo

    val gameDetailLiveData: LiveData<GameDetailEntity>
        get() = gameDetail

    val priceTextLiveData: LiveData<String>
        get() = priceText

    private fun createLibraryRepository(): GameLibraryRepository {
        return GameLibraryRepository()
    }

    /**
     * Built on first use by fetchLocalGameDetail, refreshSteamGameImportedStatus,
     * checkGameIsImported or the Steam branch of refreshDownloadStatusUI.
     */
    private val libraryRepository: GameLibraryRepository by lazy { createLibraryRepository() }

    // Decorators keyed by the game's open type
    val steamDecorators: Map<Int, SteamGameDecorator> = mapOf(
        1407 to SteamGameDecorator()
    )

    /**
     * No-op callback passed to the repository by refreshGameDetail, so the string it hands back is
     * discarded.
     */
    private fun ignoreString(s: String) {}

    /**
     * Runs the lookup on the IO dispatcher and assigns the result back on the scope's thread; the
     * posted value is null when the repository finds no entry.
     */
    fun fetchLocalGameDetail(localGameId: String) {
        scopeNetLife {
            localGameInfo.value = com.drake.net.utils.withIO {
                libraryRepository.getGameEntityByGameId(localGameId)
            }
        }
    }

    /**
     * Compares the displayed text with the localized buy label, so it only matches after
     * gameStateText was set from the same string resource, for example by the Steam decorator.
     */
    fun isToBuyGame(headEntity: GameDetailHeadEntity): Boolean {
        return headEntity.gameStateText == Utils.getApp().getString(R.string.llauncher_to_buy_game)
    }

    /**
     * Only a positive integer passes: "570" gives true, while null, "", "0", "-5" and "abc" give
     * false.
     */
    fun isSteamAppIdValid(steamAppId: String?): Boolean {
        if (steamAppId.isNullOrEmpty()) return false
        return steamAppId.toIntOrNull()?.takeIf { it > 0 }?.let { true } ?: false
    }

    /**
     * Returns "" for a non-positive or unparsable id, a missing service, a thrown error, or a
     * response without a price overview.
     */
    suspend fun fetchSteamPrice(steamAppId: String?): String {
        val appId = steamAppId?.toIntOrNull() ?: 0
        if (appId <= 0) return ""

        val responeData = try {
            // The response map is looked up by the id string as passed in, e.g. "570" for app id
            // 570.
            TheRouter.get(ISteamService::class.java)?.queryPrice(mutableListOf(appId))?.get(steamAppId.toString())?.data
        } catch (e: Throwable) {
            XjLog.error("runFailure", "msg =  , err = $e")
            null
        }

        return when (responeData) {
            is Data.WithPriceOverview -> responeData.priceOverview.final_formatted ?: ""
            else -> ""
        }
    }

    /**
     * Open types not present in steamDecorators get their text from install state; only the Steam
     * type 1407 reaches the decorator and price path below.
     */
    suspend fun refreshDownloadStatusUI(
        context: Context,
        packageName: String,
        entity: GameDetailHeadEntity
    ) {
        LogA.debug("refreshDownloadStatusUI ,name = ${entity.name} , currentOpenType = ${entity.currentOpenType}")
        if (!steamDecorators.containsKey(entity.currentOpenType)) {
            // Any installed package among those collected from the package name and channel params
            // switches the button to start.
            if (AppLauncher.isAnyInstalled(
                    LauncherHelper.collectPkgNames(packageName, entity.game_channel_params)
                )
            ) {
                entity.gameStateText = context.getString(R.string.llauncher_game_detail_start_game_now)
            } else {
                // Special launch types and type 1402 show start even when no package is installed;
                // all other types show download.
                if (LauncherConfig.isSpecialLaunchType(entity.currentOpenType)) {
                    entity.gameStateText = context.getString(R.string.llauncher_game_detail_start_game_now)
                } else if (entity.currentOpenType == 1402) {
                    entity.gameStateText = context.getString(R.string.llauncher_game_detail_start_game_now)
                } else {
                    entity.gameStateText = context.getString(R.string.llauncher_game_detail_download)
                }
            }

            // May override the text just set, for local games or type 1403, and the return keeps
            // this path away from the decorator.
            setPcEmuGameInfo(context, entity)
            return
        }

        steamDecorators[entity.currentOpenType]?.let {
            // gameDetail.value may still be null here if the detail has not loaded yet.
            it.decorate(gameDetail.value, entity)
        }

        if (isToBuyGame(entity)) {
            // The price arrives asynchronously, after this function has returned, through
            // priceTextLiveData.
            scopeNetLife {
                val newPriceText = fetchSteamPrice(entity.steam_appid)
                priceText.value = newPriceText
            }
        }
    }

    /**
     * Fills localGameId and filePath only where the loaded detail has none, so existing values are
     * kept; isImported is only logged.
     */
    fun refreshSteamGameImportedStatus(id: String) {
        viewModelScope.launch {
            val entity = libraryRepository.getGameEntityByGameId(id)
            val isImported = libraryRepository.isPcGameInstalledById(id)

            gameDetail.value?.apply {
                if (this.localGameId.isNullOrEmpty()) {
                    this.localGameId = entity?.localGameId ?: ""
                }
                if (this.filePath.isNullOrEmpty()) {
                    this.filePath = entity?.filePath ?: ""
                }
            }

            XjLog.info(
                "SteamGameImportedStatus",
                "id = ${entity?.id} ," +
                        "isImported = $isImported ," +
                        "localGameId = ${entity?.localGameId} ," +
                        "filePath = ${entity?.filePath}"
            )
        }
    }

    suspend fun applyHeadDecorator(
        entity: GameDetailEntity,
        headEntity: GameDetailHeadEntity
    ) {
        IGameHeadEntityDecorator.initCommonParams(entity, headEntity)
    }

    /**
     * Local games, including those without server info, always show start; type 1403 depends on
     * file state; any other type keeps the text it already had.
     */
    private suspend fun setPcEmuGameInfo(
        context: Context,
        entity: GameDetailHeadEntity
    ) {
        if (entity.isNoSrvInfoLocalPcGame || entity.isLocalGame) {
            entity.gameStateText = context.getString(R.string.llauncher_game_detail_start_game_now)
            return
        } else if (entity.currentOpenType == 1403) {
            // The settings menu is shown only when the game is ready, and a ready game also shows
            // start.
            entity.showGameSettingMenu = PrileFenFileExplorer.isGameReady(
                entity.id.toString(), entity.name, ""
            )

            entity.gameStateText = if (entity.showGameSettingMenu) {
                context.getString(R.string.llauncher_game_detail_start_game_now)
            } else {
                // A game that is downloaded but not ready still shows start instead of download.
                if (PrileFenFileExplorer.isGameDownloaded(
                        entity.id.toString(), entity.name, ""
                    )
                ) {
                    context.getString(R.string.llauncher_game_detail_start_game_now)
                } else {
                    context.getString(R.string.llauncher_game_detail_download)
                }
            }
        }
    }

    /**
     * Only reports the game id through the repository; gameDetail is not updated here.
     */
    fun refreshGameDetail(gameId: Int) {
        repository.upLoadGameStareDate(gameId, ::ignoreString)
    }

    /**
     * The installed check runs on the IO dispatcher and the result is logged before being
     * returned.
     */
    suspend fun checkGameIsImported(id: String): Boolean {
        val isImported = com.drake.net.utils.withIO {
            libraryRepository.isPcGameInstalledById(id)
        }
        XjLog.info("checkGameIsImported", "id = $id ,isImported = $isImported")
        return isImported
    }

    /**
     * A null entity also makes the check true, so the !! below is only reached with a non-null
     * entity.
     */
    fun createFriendEntity(entity: GameDetailEntity?): GameDetailFriendEntity? {
        if (entity?.friend_list.isNullOrEmpty()) {
            return null
        }

        return GameDetailFriendEntity(
            Utils.getApp().getString(R.string.llauncher_game_detail_play_friend_list),
            entity!!.friend_list.toList()
        )
    }

    /**
     * Returns null only when age rating, languages and description are all absent or empty; rows
     * are added in the order game info, description, languages.
     */
    fun createMoreInfoEntity(entity: GameDetailEntity?): GameDetailMoreInfoEntity? {
        val hasAgeRating = (entity?.age_rating?.length ?: 0) > 0
        val hasGameLang = entity?.game_lang?.isNotEmpty() == true
        val hasDescription = !entity?.description.isNullOrEmpty()

        if (!hasAgeRating && !hasGameLang && !hasDescription) {
            return null
        }

        val moreInfoEntity = GameDetailMoreInfoEntity(
            Utils.getApp().getString(R.string.llauncher_game_detail_more_info)
        )

        entity?.let {
            // For example, an empty age_rating with a non-empty description yields only the
            // description row.
            if (it.age_rating?.isNotEmpty() == true) {
                val moreInfo = MoreInfo(MoreInfo.GAME_INFO)
                moreInfo.game_name = it.name
                moreInfo.company = it.company
                moreInfo.age_rating = it.age_rating
                moreInfoEntity.modeInfoList.add(moreInfo)
            }

            if (!it.description.isNullOrEmpty()) {
                val moreInfo = MoreInfo(MoreInfo.GAME_DES)
                moreInfo.game_name = Utils.getApp().getString(R.string.llauncher_description)
                moreInfo.descriptor = it.description
                moreInfoEntity.modeInfoList.add(moreInfo)
            }

            if (!it.game_lang.isNullOrEmpty()) {
                val moreInfo = MoreInfo(MoreInfo.GAME_LANGUAGE)
                moreInfo.game_name = Utils.getApp().getString(R.string.llauncher_support_languages)
                moreInfo.game_lang = it.game_lang.toMutableList()
                moreInfoEntity.modeInfoList.add(moreInfo)
            }
        }

        return moreInfoEntity
    }

    fun createVideoEntity(entity: GameDetailEntity?): GameDetailVideoEntity? {
        if (entity?.game_video_list.isNullOrEmpty()) {
            return null
        }

        return GameDetailVideoEntity(
            Utils.getApp().getString(R.string.llauncher_game_detail_hightlight_video),
            entity!!.game_video_list.toList()
        )
    }

    /**
     * Wraps all recommendations in a single HomeInfoEntity section inside a one-element list.
     */
    fun createRecommendEntity(entity: GameDetailEntity?): List<HomeInfoEntity>? {
        if (entity?.recommend_game.isNullOrEmpty()) {
            return null
        }

        val homeInfoEntity = HomeInfoEntity(
            1,
            Utils.getApp().getString(R.string.llauncher_game_detail_same_game),
            1,
            0,
            2
        )
        // If the section's list is null, the games are not added, yet the section is still
        // returned.
        homeInfoEntity.list?.addAll(entity!!.recommend_game)

        val list = ArrayList<HomeInfoEntity>()
        list.add(homeInfoEntity)
        return list
    }

    /**
     * Replaces headEntity.screenshot with fresh, unselected entries, and the returned section
     * holds that same list object, so later changes to the head's list show in the section.
     */
    fun createScreenShotEntity(
        entity: GameDetailEntity?,
        headEntity: GameDetailHeadEntity
    ): GameScreenShortEntity? {
        if (entity?.screenshot.isNullOrEmpty()) {
            return null
        }

        headEntity.screenshot.clear()
        entity!!.screenshot.forEach { shot ->
            val screenShortEntity = ScreenShortEntity()
            screenShortEntity.screenShort = shot
            screenShortEntity.isSelect = false
            headEntity.screenshot.add(screenShortEntity)
        }

        return GameScreenShortEntity(
            Utils.getApp().getString(R.string.llauncher_game_detail_screenshot),
            headEntity.screenshot
        )
    }

    /**
     * A valid Steam app id takes precedence: the game id is then replaced by 0 and pkgName, extra
     * and source are not used.
     */
    fun fetchGameDetailInfo(
        gameId: Int,
        type: Int,
        steamAppId: String?,
        pkgName: String?,
        extra: String?,
        source: Int
    ) {
        LogA.debug("fetchGameDetailInfo -> $gameId , type = $type ,steamAppId = $steamAppId")

        if (isSteamAppIdValid(steamAppId)) {
            repository.fetchGameDetailInfoBySteamId(0, type, steamAppId!!) { entity ->
                onSteamGameDetailFetched(steamAppId, entity)
            }
        } else {
            // A null result from this path is dropped, leaving gameDetail unchanged.
            repository.fetchGameDetailInfo(gameId, type, pkgName, extra, source) { entity ->
                entity?.let { onGameDetailFetched(it) }
            }
        }
    }

    /**
     * The server entry is used only when its id is positive; otherwise locally built Steam info is
     * tried, and if that is also null, gameDetail is left unchanged.
     */
    private fun onSteamGameDetailFetched(steamAppId: String?, entity: GameDetailEntity?) {
        if (entity != null && entity.id > 0) {
            scopeNetLife {
                gameDetail.value = entity
            }
        } else {
            // No usable server entry: fall back to the locally built Steam game info
            scopeNetLife {
                val defaultEntity = SteamGameManager.createDefaultSteamGameInfo(steamAppId!!)
                if (defaultEntity != null) {
                    gameDetail.value = defaultEntity!!
                }
            }
        }
    }

    /**
     * Posts the entity from the game id path inside scopeNetLife, the same way as the Steam path.
     */
    private fun onGameDetailFetched(entity: GameDetailEntity?) {
        scopeNetLife {
            gameDetail.value = entity
        }
    }
}
