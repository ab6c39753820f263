/*
 * Wraps two game calls, fetching game info and collecting a game, as JSON POST requests launched
 * in the view model's network scope, with each result handed to a callback. Both calls build their
 * body through a private helper that names the server method and game id.
 */
package com.xj.gamecenter.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.request.BodyRequest
import com.drake.net.scope.NetCoroutineScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.data.model.GameInfoEntity
import com.xj.gamecenter.data.model.NoDataResultEntity

class GameInfoRepository(private val vm: BaseViewModel) {
    /**
     * 收藏游戏
     */
    fun collectGame(gameId: Int, block: (entity: NoDataResultEntity) -> Unit): NetCoroutineScope = vm.scopeNetLife {
        // Only ResponseException becomes a failed entity; any other exception skips block.
        val entity = try {
            Post<NoDataResultEntity>("") {
                applyCollectGameParams(gameId,this)
            }.await().apply {
                // successful is set here after await, overriding any value parsed from the
                // response.
                successful = true
            }
        } catch (e: ResponseException) {
            e.printStackTrace()
            NoDataResultEntity().apply {
                successful = false
                errorMsg = e.message
            }
        }
        block(entity)
    }

    /**
     * 获取游戏信息
     */
    fun fetchGameInfo(gameId: Int, block: (entity: GameInfoEntity?) -> Unit): NetCoroutineScope = vm.scopeNetLife {
        // No catch here, so a failed request never reaches block, while a null body is passed on
        // as null.
        val entity = Post<GameInfoEntity?>("") {
            applyGameInfoParams(gameId,this)
        }.await()
        block(entity)
    }

    private fun applyGameInfoParams(gameId: Int, request: BodyRequest) {
        // The body looks like {"method":"Game.gameInfo","gameId":7} for gameId 7.
        request.json(mapOf("method" to "Game.gameInfo", "gameId" to gameId))
    }

    private fun applyCollectGameParams(gameId: Int, request: BodyRequest) {
        request.json(mapOf("method" to "Game.collectGame", "gameId" to gameId))
    }

    companion object {
        @JvmField
        val TAG = this.toString()
    }
}
