/*
 * Implements the game center navigation service as a stateless singleton, so its methods can be
 * called in any order. Each method builds a TheRouter request for a fixed activity path, attaches
 * its arguments as extras under keys named after the parameters, and navigates from the given
 * context.
 */
package com.xj.gamecenter.router

import android.content.Context
import com.therouter.TheRouter
import com.xj.common.service.IGameCenterNavService

/**
 * 路由
 */
object RouterUtils : IGameCenterNavService {

    override fun startGameCenterGameCommentActivity(
        context: Context,
        postInfoJson: String,
        scoreUserNum: String,
        gameId: Int,
        gameName: String
    ) {
        // The path and extra key names must match what the target screen reads. postInfoJson is
        // passed as an unparsed string.
        TheRouter.build("/gamecenter/ui/comment/GameCenterGameCommentActivity")
            .withString("postInfoJson", postInfoJson)
            .withString("scoreUserNum", scoreUserNum)
            .withInt("gameId", gameId)
            .withString("gameName", gameName)
            .navigation(context)
    }

    /**
     * Opens one post by its numeric id, with the game name passed alongside.
     */
    override fun startGameCenterCommentDetailsActivity(context: Context, postId: Int, gameName: String) {
        TheRouter.build("/gamecenter/ui/comment/GameCenterCommentDetailsActivity")
            .withInt("postId", postId)
            .withString("gameName", gameName)
            .navigation(context)
    }

    /**
     * Unlike the other methods here, it hands requestCode to navigation, so the caller can match
     * the result the publish screen returns.
     */
    override fun startGameCenterPublishActivity(context: Context, gameId: Int, gameName: String, requestCode: Int) {
        TheRouter.build("/gamecenter/ui/comment/GameCenterPublishActivity")
            .withInt("gameId", gameId)
            .withString("gameName", gameName)
            .navigation(context, requestCode)
    }

    /**
     * Carries the same gameId and gameName keys as the comment screens.
     */
    override fun startGameCenterGameDetailsActivity(context: Context, gameId: Int, gameName: String) {
        TheRouter.build("/gamecenter/ui/details/GameCenterGameDetailsActivity")
            .withInt("gameId", gameId)
            .withString("gameName", gameName)
            .navigation(context)
    }

    /**
     * type is forwarded unchanged; how its value is used is up to the download manager screen.
     */
    override fun startGameDownloadManagerActivity(context: Context, type: Int) {
        TheRouter.build("/gamecenter/ui/download/GameDownloadManagerActivity")
            .withInt("type", type)
            .navigation(context)
    }

    /**
     * Uses the details path prefix, like the game details screen, but a different activity.
     */
    override fun startGameCenterMoreActivity(context: Context, userId: Int, emulatorId: Int, emulatorName: String) {
        TheRouter.build("/gamecenter/ui/details/GameCenterMoreActivity")
            .withInt("userId", userId)
            .withInt("emulatorId", emulatorId)
            .withString("emulatorName", emulatorName)
            .navigation(context)
    }

    /**
     * keyword is passed through as given, including an empty string.
     */
    override fun startGameCenterSearchActivity(context: Context, keyword: String) {
        TheRouter.build("/gamecenter/ui/search/GameCenterSearchActivity")
            .withString("keyword", keyword)
            .navigation(context)
    }

}
