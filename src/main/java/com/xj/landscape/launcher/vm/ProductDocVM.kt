/*
 * Fetches product documents for a given psycho value into docLiveData. Separately, it broadcasts a
 * boolean through the channel library's sendEvent so a left-menu listener can react.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.LiveData
import com.drake.channel.sendEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.model.entity.ProductDocEntity
import com.xj.landscape.launcher.data.repository.ProductDocRepository
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuProductEvent

class ProductDocVM : BaseViewModel() {
    private val docLiveData = UnPeekLiveData<List<ProductDocEntity>>()
    private var repository = ProductDocRepository(this)

    fun getDocLiveData(): LiveData<List<ProductDocEntity>> {
        return docLiveData
    }

    fun loadDocs(psycho: Int) {
        repository.getProductDocs(psycho) {
            docLiveData.postValue(it)
        }
    }
    /**
     * Keeps no state: the flag goes into the event unchanged, and this VM receives no reply.
     */
    fun notifyLeftMenuProduct(psycho: Boolean) {
            sendEvent(RightMenuTabItemNotifyLeftMenuProductEvent(psycho))
    }
}
