package com.xj.landscape.launcher.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.data.model.entity.DeviceSubMenuItemEntity
import com.xj.landscape.launcher.data.repository.getDeviceInfo

/**
 * 我的设备：当前手柄的功能菜单
 */
class MineDeviceVM : BaseViewModel() {
    val deviceItem = MutableLiveData<DeviceSubMenuItemEntity>()

    fun loadDeviceSubMenu(deviceName: String) {
        scopeNetLife {
            getDeviceInfo(deviceName) { deviceItem.value = it }
        }
    }
}
