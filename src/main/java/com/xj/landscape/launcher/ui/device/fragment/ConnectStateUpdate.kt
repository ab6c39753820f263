package com.xj.landscape.launcher.ui.device.fragment

import android.view.View

internal suspend fun MineDeviceFragment.updateConnectState() {
    // The connection changed, so drop the selection and hide the menu that acted on it.
    selectedDevice = null
    // 隐藏设备管理菜单
    binding.clDeviceMenu.visibility = View.GONE
    // 如果弹窗正在显示，关闭它
    if (popDialog?.dialog?.isShowing == true) {
        popDialog?.dialog?.dismiss()
    }
    // 更新适配器
    adapter?.notifyDataSetChanged()
    isMenuPending = true
    refreshDeleteButton()
}
