package com.xj.landscape.launcher.ui.device.fragment

import com.xj.bussiness.devicemanagement.entity.JointlyEntity

/**
 * deviceIndex must be a valid deviceList index, otherwise this throws.
 */
internal suspend fun MineDeviceFragment.updateJointlyDeviceItem(deviceIndex: Int, call: JointlyEntity) {
    deviceList[deviceIndex].name = call.name
    deviceList[deviceIndex].devices_img = call.devices_img

    adapter.notifyItemChanged(deviceIndex)
}
