package com.xj.prilefen.ui.gamelibrary.env.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.XjLog
import com.xj.prilefen.api.bean.EnvLayerEntity
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.data.repository.EnvLayerRepository
import kotlinx.coroutines.launch

/**
 * One runtime tab's list: the image-fs builds, the Wine builds, or the components of one sub type
 * (paged); the filter narrows what was loaded to one state.
 */
class EnvListViewModel : BaseViewModel() {
    private val envListData = MutableLiveData<List<EnvLayerEntity>>()
    private val filterListData = MutableLiveData<List<EnvLayerEntity>>()
    private val pages = EnvLayerPages()

    fun getEnvListData(): LiveData<List<EnvLayerEntity>> = envListData

    fun getFilterListData(): LiveData<List<EnvLayerEntity>> = filterListData

    /** True when the list posted last replaces the shown one. */
    fun isRefresh(): Boolean = pages.isFirstPage

    fun hasMore(): Boolean = pages.hasMore()

    fun loadFirmwareList() = loadAll(EnvLayerRepository.TYPE_IMAGE_FS, 0)

    fun loadCompatibilityList() = loadAll(EnvLayerRepository.TYPE_CONTAINER, 0)

    fun loadFirstPage(subType: Int) = loadAll(EnvLayerRepository.TYPE_COMPONENT, subType)

    fun loadMore(subType: Int) {
        if (pages.hasMore()) envListData.value = pages.next()
    }

    /** The layers loaded so far, unfiltered. */
    fun resetFilter(tab: EnvTabEntity?) {
        filterListData.value = pages.shownItems()
    }

    /** The loaded layers in [state] (0 not downloaded, 1 downloaded, 2 installed). */
    fun filterByState(state: Int) {
        filterListData.value = pages.shownItems().filter { it.status == state }
    }

    private fun loadAll(type: Int, subType: Int) {
        viewModelScope.launch {
            val list = runCatching { loadEnvLayers(type, subType) }.getOrElse {
                XjLog.error("EnvListViewModel", "load env list failure: $it")
                emptyList()
            }
            pages.reset(list)
            envListData.value = pages.next()
        }
    }
}
