/*
 * Fetches one news detail through NewsDetailRepository and posts the result to a LiveData that the
 * screen observes.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.model.entity.NewsDetailEntity
import com.xj.landscape.launcher.data.repository.NewsDetailRepository

class NewsDetailVM : BaseViewModel() {
    private val repository = NewsDetailRepository(this)
    /**
     * Nullable, so whatever the repository callback passes, including null, is posted as is.
     */
    private val detailLiveData = UnPeekLiveData<NewsDetailEntity?>()

    fun getDetailLiveData(): LiveData<NewsDetailEntity?> {
        return detailLiveData
    }

    /**
     * The id and type are forwarded to the repository unchanged and in this order.
     */
    fun loadDetail(id: Int, type: Int) {
        repository.getNewsDetail(id, type) {
            detailLiveData.postValue(it)
        }

    }
}
