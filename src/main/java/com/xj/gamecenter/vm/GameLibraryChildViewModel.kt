/*
 * Loads one page of an emulator's game library over the network and publishes it as pagination
 * data plus a flat display list. fetchGameList awaits the post inside scopeNetLife, then fills
 * both observable fields.
 */
package com.xj.gamecenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapObject1
import com.xj.gamecenter.data.model.GameLibraryEntity
import com.xj.gamecenter.data.model.PaginationDTO

class GameLibraryChildViewModel : BaseViewModel() {
    private val _gameList = UnPeekLiveData<List<Any>>()
    private val _pagination = UnPeekLiveData<PaginationDTO>()

    val gameList: LiveData<List<Any>>
        get() = _gameList

    val pagination: LiveData<PaginationDTO>
        get() = _pagination

    /**
     * The defaults request page 1 with 10 items per page.
     */
    fun fetchGameList(emulatorId: Int, currentPage: Int = 1, prePageCount: Int = 10) {
        scopeNetLife {
            val entity = Post<GameLibraryEntity?>("") {
                json(
                    mapOf(
                        "method" to "Game.gameList",
                        "prePageCount" to prePageCount,
                        "currentPage" to currentPage,
                        "emulatorId" to emulatorId
                    )
                )
            }.await()
            // A null response posts nothing, so observers keep their previous list and pagination.
            entity?.let {
                _pagination.postValue(it.pagination)
                // Banner block first, followed by one entry per game
                val tempList = mutableListOf<Any>()
                if (!it.banner.isNullOrEmpty()) {
                    tempList.add(WrapList1(it.banner))
                }
                if (!it.list.isNullOrEmpty()) {
                    it.list.forEach { game ->
                        tempList.add(WrapObject1(game))
                    }
                }
                // For example, two banners and three games give four items: one banner wrapper,
                // then three game wrappers.
                _gameList.postValue(tempList)
            }
        }
    }
}
