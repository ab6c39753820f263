/*
 * Chooses the action text and the settings-menu flag for the game header when the type id is 1407.
 * It first validates steam_appid and queries the local state, resetting the shared download UI
 * unless the game is queued. Downloaded or imported games can start right away. All other games
 * need a logged-in service. After that, queued games show continue, a true detail fetch shows
 * download, and otherwise a saves fetch chooses download or buy. Each matched branch returns
 * early, so later checks run only when earlier ones did not apply.
 */
package com.xj.landscape.launcher.ui.gamedetail.handler

import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.service.ISteamGameService
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailHeadEntity
import com.xj.landscape.launcher.data.model.entity.UserSteamGameState
import com.xj.landscape.launcher.ui.steam.SteamGameManager

/**
 * PC / Steam 端逻辑
 */
class SteamGameDecorator : IGameHeadEntityDecorator {
    override fun getType(): Int = 1407

    override suspend fun decorate(entity: GameDetailEntity?, headEntity: GameDetailHeadEntity) {
        // Inputs such as "", "abc" or "0" all produce the invalid-info text and skip every query.
        val appId = headEntity.steam_appid.toIntOrNull()
        if (appId == null || appId <= 0) {
            headEntity.gameStateText = getString(R.string.llauncher_invalid_game_info)
            return
        }

        var gameState = SteamGameManager.querySteamGameState(
            headEntity.id,
            headEntity.localGameId,
            headEntity.steam_appid
        )

        // 非等待态，重置公共下载 UI
        if (gameState != UserSteamGameState.InDownloadQueue) {
            headEntity.commonDownloadState = CommonDownloadTaskState.Normal
            headEntity.downloadFailCode = 0
        }

        // 已导入 / 已下载，直接可游玩
        if (gameState == UserSteamGameState.Downloaded
            || gameState == UserSteamGameState.ImportedByTool
            || gameState == UserSteamGameState.ImportedByUser
        ) {
            headEntity.showGameSettingMenu = true
            headEntity.gameStateText = getString(R.string.llauncher_game_detail_start_game_now)
            return
        }

        // 检查 Steam 登录
        val steamService = TheRouter.get(ISteamGameService::class.java)
        // A missing service counts as not logged in because of != true. This check comes after the
        // playable check, so imported or downloaded games can start without a login.
        if (steamService?.isSteamLoggedIn() != true) {
            headEntity.gameStateText = getString(R.string.llauncher_to_login_steam)
            return
        }

        when (gameState) {
            UserSteamGameState.InDownloadQueue -> {
                headEntity.gameStateText = getString(R.string.llauncher_download_continue)
                return
            }

            else -> {
                // A null or false result falls through to the saves check below; the queued branch
                // never reaches it.
                if (steamService.fetchSteamGameDetail(appId) == true) {
                    headEntity.gameStateText = getString(R.string.llauncher_download)
                    return
                }
            }
        }

        // 需要购买/授权
        if (steamService.fetchSteamGameSaves(appId) == true) {
            headEntity.gameStateText = getString(R.string.llauncher_download)
        } else {
            headEntity.gameStateText = getString(R.string.llauncher_to_buy_game)
        }
    }

    /**
     * Resolves the string through the application from Utils.getApp(), so no view or activity
     * context is needed.
     */
    fun getString(resId: Int): String {
        return Utils.getApp().getString(resId)
    }
}
