package com.xj.landscape.launcher.ui.device.fragment

/**
 * This only rebinds the row, so its data must already be updated.
 */
internal suspend fun MineDeviceFragment.updateRadiatorDynamicInfo(deviceIndex: Int) {
    adapter.notifyItemChanged(deviceIndex)
}
