/*
 * Holds a screen's tab fragments, titles, scroll offsets and status-bar settings, and loads base
 * info into a LiveData that observers read through baseInfoLiveData.
 */
package com.xj.gamecenter.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.gamecenter.data.model.BaseInfoEntity
import com.xj.gamecenter.data.repository.BaseInfoRepository

class GameCenterMainViewModel : BaseViewModel() {
    val repository: BaseInfoRepository by lazy { BaseInfoRepository(this) }
    private val resultLiveData: UnPeekLiveData<BaseInfoEntity> = UnPeekLiveData()

    val items: MutableList<Fragment> = mutableListOf()

    val tabTitles: MutableList<String> = mutableListOf()

    var statusBarHeight: Int = 0

    var savedScrollOffset: Int = 0

    var scrollOffset: Int = 0

    var statusBarLightMode = false

    val baseInfoLiveData: LiveData<BaseInfoEntity>
        get() = resultLiveData

    /**
     * Success posts the fetched entity and failure posts a default BaseInfoEntity, so observers
     * get a value either way. postValue allows posting off the main thread. The returned scope
     * lets the caller manage the request.
     */
    fun loadBaseInfo(): AndroidScope {
        return repository.fetchBaseInfo {
            resultLiveData.postValue(it)
        }.catch {
            resultLiveData.postValue(BaseInfoEntity())
        }
    }
}
