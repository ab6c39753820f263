/*
 * Fetches one device's details by posting its name with the current user token, awaits the parsed
 * entity and hands it to the caller's block.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.data.model.entity.DeviceSubMenuItemEntity
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.getDeviceInfo(
    devicesName: String,
    block: (DeviceSubMenuItemEntity) -> Unit
) {
    val func = Post<DeviceSubMenuItemEntity>("/uc/devices/getDevices") {
        setCacheMode(CacheMode.REQUEST_THEN_READ)
        // The key includes the device name, so each device keeps its own cached response.
        setCacheKey("getDeviceInfo Devices =" + devicesName)
        json(mapOf("devices_name" to devicesName, "token" to UserManager.token))
    }
    val data = func.await()
    block(data)
}
