package com.xj.common.service

import android.content.Context

/**
 * 游戏中心导航服务：未实现的页面什么也不打开
 */
interface IGameCenterNavService {
    fun startGameCenterGameCommentActivity(
        context: Context,
        postInfoJson: String,
        scoreUserNum: String,
        gameId: Int,
        gameName: String
    ) {
    }

    fun startGameCenterCommentDetailsActivity(context: Context, postId: Int, gameName: String) {}

    fun startGameCenterPublishActivity(context: Context, gameId: Int, gameName: String, requestCode: Int) {}

    fun startGameCenterGameDetailsActivity(context: Context, gameId: Int, gameName: String) {}

    fun startGameDownloadManagerActivity(context: Context, type: Int) {}

    fun startGameCenterMoreActivity(context: Context, userId: Int, emulatorId: Int, emulatorName: String) {}

    fun startGameCenterSearchActivity(context: Context, keyword: String) {}
}
