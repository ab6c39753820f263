package com.xj.landscape.launcher.ui.device.fragment

import android.view.View
import com.xj.common.utils.LogA

internal suspend fun MineDeviceFragment.updateHasMatchList() {
    LogA.debug("onHasMatchList 刷新UI --------------------")
    // If bindingOrNull is null, the visibility switch is skipped.
    bindingOrNull?.apply {
        // 隐藏
        clEmptyMineDevice?.visibility = View.GONE
        clMineDevice?.visibility = View.VISIBLE
    }
}
