/*
 * Holds one mutable record of what a device reports: its modes, firmware and radio versions,
 * battery and power readings, USB ids and a list of per-part firmware entries.
 */
package com.xj.bussiness.devicemanagement.entity

import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils

data class DeviceInfo(
    var deviceName: String,//设备名
    var mainMode: Int,//主模式
    var subMode: Int,//子模式
    var firmwareVersion: String,//固件版本
    var gcmVersion: String,//gcm版本
    var deviceType: Int,//设备类型
    var battery: Int = 0, // 电量
    var temp: Int = 0,// 温度
    var voltage: Int = 0,// 电压
    var btOrBleVersion: String,//蓝牙版本
    var firmwareDataBeans: ArrayList<FirmwareDataBean>,//多个升级固化信息
    var macAddress: String,//mac地址
    var pid: Int,
    var vid: Int,
    var color: Int = 0
) {
    /**
     * The no-argument form sets the modes, type, pid and vid to -1, firmwareVersion to "0", and
     * the other fields to empty or zero.
     */
    constructor() : this("", -1, -1, "0", "", -1, 0, 0, 0, "", ArrayList(), "", -1, -1)

    companion object {
        const val FIRMWARE_TYPE_SLAVE = "slave"
        const val FIRMWARE_TYPE_MAIN = "main"
        const val FIRMWARE_TYPE_PD = "pd"
    }

    /**
     * 设置名称
     */
    val setName: String
        get() {
            // Computed on every read from the current deviceName. Because it is not a constructor
            // property, it plays no part in equals, hashCode or copy.
            return DeviceCheckUtils.getSetName(deviceName)
        }

    /**
     * 升级固化信息
     */
    data class FirmwareDataBean(
        var type: String = "",
        var ver: String = "",
        var supportOta: Boolean = false
    )
}
