/*
 * Picks a device-specific ConnectPlan for a connection address by first mapping the address to a
 * device id. Only the Nova2Lite id yields a plan.
 */
package com.xj.landscape.launcher.ui.device.comfig.connect

import com.xj.bussiness.devicemanagement.device.set.nova.GameSirNova2LiteManagement
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite.Nova2LiteConnectPlan

object ConnectPlanFactory {

    /**
     * 根据连接的设备，返回对应的连接计划
     */
    fun createConnectPlan(address: String?): ConnectPlan? {
        val deviceId = DeviceCheckUtils.getDeviceId(address)
        // Any other id gives null, so callers must handle a missing plan.
        return when(deviceId){
            GameSirNova2LiteManagement.getDeviceId() -> Nova2LiteConnectPlan()
            else -> null
        }
    }
}
