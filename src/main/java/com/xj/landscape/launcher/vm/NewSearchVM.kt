/*
 * Drives game search: hot keywords and suggestions are fetched and posted to their LiveData, while
 * searches go through SearchGameRepository with the page number taken from the delegated Pager.
 * searchReset and searchNextPage post each fetched page straight to resultsLiveData. searchAppend
 * instead fills resultBuffer, which loadMoreResults drains 30 items at a time and refills when it
 * runs low. Every search callback overwrites hasMore, and loadMoreResults relies on it to decide
 * whether to ask for another page.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.TopCategoryListEntity
import com.xj.landscape.launcher.data.repository.SearchGameRepository
import com.xj.prilefen.vm.Pager
import com.xj.prilefen.vm.PagerImpl

class NewSearchVM: BaseViewModel(), Pager by PagerImpl() {
    private val suggestionsLiveData = UnPeekLiveData<MutableList<ClassifyListEntity>>()
    private val keywordsLiveData = UnPeekLiveData<List<TopCategoryListEntity>>()
    private val resultsLiveData = UnPeekLiveData<List<GameDetailEntity>>()
    private val searchRepository = SearchGameRepository(this)
    private var hasMore = true  // 记录是否还有更多数据

    /**
     * Public and mutable. Only searchAppend adds to it, only loadMoreResults removes from its
     * front, and searchReset empties it before fetching.
     */
    var resultBuffer: MutableList<GameDetailEntity> = mutableListOf()

    // 加载热门搜索关键词
    fun loadKeywords() {
        searchRepository.getHotKeywords {
            keywordsLiveData.postValue(it.toList())
        }
    }

    // 加载搜索建议
    fun loadSuggestions() {
        searchRepository.getSearchSuggestions() {
            suggestionsLiveData.postValue(it.toMutableList())
        }
    }

    // 搜索游戏（重置分页）
    fun searchReset(keyWords:String,psycho: Int,sortType: Int,gameNumWidth: Int) {
        resetPage()
        resultBuffer.clear()

        searchRepository.searchGames({
            // A first page of 15 or more items sets hasMore true, and 14 or fewer sets it false.
            hasMore = (it.list.size >= 15)
            resultsLiveData.postValue(it.list)
        }, keyWords = keyWords,psycho = psycho, sortType = sortType, pageNum = page, gameNumWidth = gameNumWidth)
    }
    // 搜索游戏（追加分页）

    fun searchAppend(keyWords:String,psycho: Int,sortType: Int,gameNumWidth: Int) {
        nextPage()
        searchRepository.searchGames({
            // Appended pages use a different cut-off: 91 items keeps hasMore true, and 90 or fewer
            // sets it false.
            hasMore = (it.list.size > 90)
            resultBuffer.addAll(it.list)
        }, keyWords = keyWords,psycho = psycho, sortType = sortType, pageNum = page, gameNumWidth = gameNumWidth)
    }

    // 加载下一页搜索结果
    fun searchNextPage(keyWords: String, psycho: Int, sortType: Int, gameNumWidth: Int) {
        // Reads page as it stands and nothing here advances it, so the same page is fetched again
        // unless the pager was moved elsewhere.
        searchRepository.searchGames({
            hasMore = it.list.size >= 15
            resultsLiveData.postValue(it.list)
        }, keyWords = keyWords, psycho = psycho, sortType = sortType, pageNum = page, gameNumWidth = gameNumWidth)
    }
    // 检查是否还有更多数据
    fun hasMoreData(): Boolean {
        return hasMore
    }
    fun loadMoreResults(keyWords:String,psycho: Int,sortType: Int,gameNumWidth: Int = 100) {
        val size = 30
        val newResults = resultBuffer.take(size).toList()
        // Removes in place the items just copied, so the next call starts after them.
        resultBuffer.subList(0, newResults.size).clear()

        // Example: a buffer of 50 hands out 30 and leaves 20, below 30, so another page is
        // requested while the 30 are posted. A buffer of 70 leaves 40 and just posts. searchAppend
        // fills the buffer asynchronously, so its items appear only on a later call.
        if (resultBuffer.size < size && hasMoreData()) {
            // 缓冲区不足且还有更多数据，加载更多数据
            searchAppend(keyWords,psycho,sortType,100)
            resultsLiveData.postValue(newResults)
            LogA.debug("我剩余不够30条了，还有更多，请求下一页")

        } else if (newResults.size>0) {
            // 缓冲区有足够数据
            resultsLiveData.postValue(newResults)
            LogA.debug("我还有很多条")
        } else if(!hasMoreData()){
            LogA.debug("没还有更多了，也没有多余内容了")
            resultsLiveData.postValue(newResults)
        }
    }

    fun getSuggestionsLiveData(): LiveData<MutableList<ClassifyListEntity>> {
        return suggestionsLiveData
    }

    fun getResultsLiveData(): LiveData<List<GameDetailEntity>> {
        return resultsLiveData
    }

    fun getKeywordsLiveData(): LiveData<List<TopCategoryListEntity>> {
        return keywordsLiveData
    }
}
