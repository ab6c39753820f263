package com.xj.prilefen.ui.gamelibrary.env.vm

import androidx.lifecycle.MutableLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.data.repository.EnvLayerRepository
import com.xj.prilefen.ext.resString

/** The runtime tabs: the image-fs builds, the Wine builds, then the components by sub type. */
class EnvMainViewModel : BaseViewModel() {
    val runtimeTabsLiveData = MutableLiveData<List<EnvTabEntity>>()

    fun loadRuntimeTabs() {
        val component = EnvLayerRepository.TYPE_COMPONENT
        runtimeTabsLiveData.value = listOf(
            EnvTabEntity(resString(R.string.prilefen_imagefs), EnvTabEntity.TYPE_FIRMWARE, 0),
            EnvTabEntity(resString(R.string.prilefen_compatibility_layer), EnvTabEntity.TYPE_COMPATIBILITY, 0),
            EnvTabEntity(resString(R.string.prilefen_box64_translate), component, EnvTabEntity.SUB_TYPE_TRANSFER),
            EnvTabEntity(resString(R.string.prilefen_gpu_driver), component, EnvTabEntity.SUB_TYPE_GPU_DRIVER),
            EnvTabEntity("DXVK", component, EnvTabEntity.SUB_TYPE_DXVK),
            EnvTabEntity("VKD3D", component, EnvTabEntity.SUB_TYPE_VKD3D),
            EnvTabEntity(resString(R.string.prilefen_more_components), component, EnvTabEntity.SUB_TYPE_COMPONENT)
        )
    }
}
