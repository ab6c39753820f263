package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevMacInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GcmUuid

/**
 * Device information as it arrives from the controller. Empty defaults.
 */
interface DevInfoCallback {
    fun onBasicInfoChanged(devInfo: DevBasicInfo) {}
    fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) {}
    fun onSlaveInfo(slaveInfo: DevSlaveInfo) {}
    fun onMacInfo(list: List<DevMacInfo>) {}
    fun onRadiatorDynamicInfo(info: DevRadiatorDynamicInfo) {}
    fun onTouchPadInfo(cfg: DevTouchPadInfo) {}
    fun onGetPdFirmwareVer(version: String) {}
    fun onGetSlaveFirmwareVer(version: String) {}
    fun onGetDFUMainFirmwareVer(version: String) {}
    fun onGetUuid(uuidInfo: GcmUuid) {}
}
