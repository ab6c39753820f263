/*
 * Holds search-screen state: four string-list LiveData holders, a SearchGameRepository bound to
 * this VM, a hasMore flag, a mutable history list, and page state.
 */
package com.xj.landscape.launcher.vm

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.repository.SearchGameRepository
import com.xj.prilefen.vm.Pager
import com.xj.prilefen.vm.PagerImpl

/**
 * Page functions come from PagerImpl by delegation.
 */
class SearchMainVM : BaseViewModel(), Pager by PagerImpl() {
    private val keywordsLiveData = UnPeekLiveData<List<String>>()
    private val historyLiveData = UnPeekLiveData<List<String>>()
    private val resultsLiveData = UnPeekLiveData<List<String>>()
    private val suggestionsLiveData = UnPeekLiveData<List<String>>()
    private val searchRepository = SearchGameRepository(this)
    private var hasMore = true  // 记录是否还有更多数据
    private val historyKeywords = mutableListOf<String>()

}
