/*
 * Both methods send a paged JSON request for the "Game.gameList" method and hand the decoded
 * GameLibraryEntity to a caller's callback. They run inside the view model's scopeNetLife and
 * share a fixed page size.
 */
package com.xj.gamecenter.data.repository

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.data.model.GameLibraryEntity

class GameListRepository(private val vm: BaseViewModel) {

    /**
     * Sent as prePageCount in both requests, so each page holds up to ten games.
     */
    private val pageSize = 10

    /**
     * 通过关键字，查找游戏库
     */
    fun fetchGameListByKeyword(keyword: String, currentPage: Int, block: (GameLibraryEntity) -> Unit): NetCoroutineScope {
        // The request is tied to the view model's lifecycle, and the scope is returned to the
        // caller.
        return vm.scopeNetLife {
            val response = Post<GameLibraryEntity>("") {
                json(
                    mapOf(
                        "method" to "Game.gameList",
                        "prePageCount" to pageSize,
                        "currentPage" to currentPage,
                        "keyword" to keyword
                    )
                )
            }.await()
            // Runs only after await returns, so if the request fails and await throws, the
            // callback is skipped.
            block(response)
        }
    }

    /**
     * 通过模拟器id，查找游戏排行
     */
    fun fetchRankingByEmulatorId(emulatorId: Int, currentPage: Int, block: (GameLibraryEntity) -> Unit): NetCoroutineScope {
        return vm.scopeNetLife {
            // Uses the same request shape as the keyword search, with emulatorId instead of
            // keyword.
            val response = Post<GameLibraryEntity>("") {
                json(
                    mapOf(
                        "method" to "Game.gameList",
                        "prePageCount" to pageSize,
                        "currentPage" to currentPage,
                        "emulatorId" to emulatorId
                    )
                )
            }.await()
            block(response)
        }
    }

}
