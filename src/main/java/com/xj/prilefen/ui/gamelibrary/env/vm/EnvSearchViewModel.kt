package com.xj.prilefen.ui.gamelibrary.env.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.XjLog
import com.xj.prilefen.R
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.ext.resString
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runtime search: one tab per layer type; a search lists the layers of the tab's type whose name
 * holds the keyword (all of them for an empty keyword), a page at a time.
 */
class EnvSearchViewModel : BaseViewModel() {
    val tabsLiveData = MutableLiveData<List<EnvTabEntity>>()
    val layersLiveData = MutableLiveData<List<EnvLayerEntity>>()
    private val pages = EnvLayerPages()
    private var searchJob: Job? = null

    fun loadTabs() {
        tabsLiveData.value = listOf(
            EnvTabEntity(resString(R.string.prilefen_imagefs), EnvTabEntity.TYPE_FIRMWARE, 0),
            EnvTabEntity(resString(R.string.prilefen_compatibility_layer), EnvTabEntity.TYPE_COMPATIBILITY, 0),
            EnvTabEntity(resString(R.string.prilefen_more_components), 3, 0)
        )
    }

    fun refreshSearch(page: Int, type: Int, keyword: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val list = runCatching { loadEnvLayers(type) }.getOrElse {
                XjLog.error("EnvSearchViewModel", "search failure: $it")
                emptyList()
            }
            ensureActive()
            pages.reset(list.filter { it.name.contains(keyword.trim(), ignoreCase = true) })
            layersLiveData.value = pages.next()
        }
    }

    fun loadMoreSearch(page: Int, type: Int, keyword: String) {
        if (pages.hasMore()) layersLiveData.value = pages.next()
    }

    fun isFirstPage(): Boolean = pages.isFirstPage

    fun hasMore(): Boolean = pages.hasMore()
}
