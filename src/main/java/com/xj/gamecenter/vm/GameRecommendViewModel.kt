/*
 * Fetches one page of game recommendations with a JSON POST inside a lifecycle-bound coroutine and
 * turns the response into two observable streams. The response's pagination is published first,
 * then a flattened list that puts optional banner wrappers ahead of the games. After the list is
 * published, each game's tag is written to SharedPreferences and to the database.
 */
package com.xj.gamecenter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.scopeLife
import com.drake.net.Post
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.gamecenter.data.model.PaginationDTO
import com.blankj.utilcode.util.SPUtils
import com.therouter.router.gson
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.db.DBManager
import com.xj.common.data.model.WrapList1
import com.xj.common.data.model.WrapList2
import com.xj.common.utils.LogA
import com.xj.gamecenter.data.model.RecommendEntity
import java.util.ArrayList

class GameRecommendViewModel : BaseViewModel() {

    private val TAG = "GameRecommendViewModel"

    // LiveData
    private val listData = UnPeekLiveData<ArrayList<Any>>()
    val listLiveData: LiveData<ArrayList<Any>> get() = listData
    private val paginationData = UnPeekLiveData<PaginationDTO>()
    val paginationLiveData: LiveData<PaginationDTO> get() = paginationData

    /**
     * page and count go out as currentPage and prePageCount, so a plain call asks for page 1 with
     * 30 items.
     */
    fun fetchRecommendList(page: Int = 1, count: Int = 30) = scopeLife {
        val result = Post<RecommendEntity>("") {
            json(
                mapOf(
                    "method" to "Game.recommendList",
                    "prePageCount" to count,
                    "currentPage" to page
                )
            )
        }.await()
        // A null result publishes nothing, and observers keep their previous values.
        result?.let {
            this@GameRecommendViewModel.paginationData.value = result.pagination
            val dataList = arrayListOf<Any>()
            // A non-empty banner adds two leading entries that wrap the same banner, so 5 games
            // plus a banner give a 7-item list.
            if (it.banner?.isNotEmpty() == true) {
                dataList.add(WrapList1(it.banner))
                dataList.add(WrapList2(it.banner))
            }
            if (it.list?.isNotEmpty() == true) {
                dataList.addAll(it.list)
            }
            // The list is published before the caching loop runs.
            this@GameRecommendViewModel.listData.value = dataList
            // Cache the tag style of every game in the list
            if (it.list?.isNotEmpty() == true) {
                // Every tagged game overwrites the same preference key, so only the last tagged
                // game's JSON stays there, while the database gets each tag.
                for (dto in it.list) {
                    val gameTag = dto.gameTag
                    if (gameTag != null) {
                        val json = gson.toJson(gameTag)
                        LogA.logWithTag(TAG, "缓存的GameTag样式 $json")
                        SPUtils.getInstance("UXCache").put("GameTagStyle", json)
                        DBManager.saveGameTags(gameTag)
                    }
                }
            }
        }
    }
}
