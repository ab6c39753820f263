package com.xj.landscape.launcher.ui.device.fragment

/**
 * Only position 0 is rebound; other rows stay as they are.
 */
internal suspend fun MineDeviceFragment.updateHostBatteryChanged() {
    adapter.notifyItemChanged(0) // Update first item (host device)
}
