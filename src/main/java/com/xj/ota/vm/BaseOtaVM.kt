package com.xj.ota.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.ota.data.entity.GameSirersionsState
import com.xj.ota.data.repository.BaseOTARepository

/**
 * Upgrade screens' view model: fetches the server firmware list for the connected controller.
 */
class BaseOtaVM : BaseViewModel() {
    private val repository = BaseOTARepository(this)
    private val firmwareListData = MutableLiveData<List<GameSirersionsState.DataBean>>()

    fun getFirmwareListData(): MutableLiveData<List<GameSirersionsState.DataBean>> = firmwareListData

    /** The list reaches [getFirmwareListData]; a failed request posts nothing. */
    fun requestFirmwareList(context: Context, deviceName: String, deviceVer: String) {
        repository.getFirmwareList(context, deviceName, deviceVer) { firmwareListData.value = it }
    }

    fun loadFirmwareList(context: Context, deviceName: String, deviceVer: String) =
        requestFirmwareList(context, deviceName, deviceVer)
}
