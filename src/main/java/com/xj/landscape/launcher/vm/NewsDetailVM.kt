package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.model.entity.NewsDetailEntity
import com.xj.landscape.launcher.data.repository.NewsDetailRepository

class NewsDetailVM : BaseViewModel() {
    private val repository = NewsDetailRepository(this)
    /**
     * The type is nullable, so whatever the repository passes back, null included, reaches
     * observers.
     */
    private val detailLiveData = UnPeekLiveData<NewsDetailEntity?>()

    fun getDetailLiveData(): LiveData<NewsDetailEntity?> {
        return detailLiveData
    }

    /**
     * Both ids are forwarded to the repository unchanged and in this order.
     */
    fun loadDetail(id: Int, id1: Int) {
        repository.getNewsDetail(id, id1) {
            detailLiveData.postValue(it)
        }

    }
}
