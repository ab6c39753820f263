package com.xj.module_pcstream.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.module_pcstream.mode.entity.PcStreamBaseLinkEntity

/** Where the PC streaming server is got, for the host screen's share page. */
class PcStreamShareVM : BaseViewModel() {
    private val links = MutableLiveData<PcStreamBaseLinkEntity?>()

    fun linkLiveData(): LiveData<PcStreamBaseLinkEntity?> = links

    fun loadLinks() {
        scopeNetLife {
            links.value = Post<PcStreamBaseLinkEntity>("/user/getPcLink") {
                json(hashMapOf<String, Any?>("token" to UserManager.token))
            }.await()
        }
    }
}
