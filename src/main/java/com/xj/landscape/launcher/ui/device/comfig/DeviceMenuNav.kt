/*
 * Turns a settings-menu id into the matching screen or dialog. navigate switches on the numeric
 * menuId. Most branches look up the connected device's name in DeviceManager and resolve it,
 * either to a device set through MatchDeviceUtils or to a model through the per-model management
 * helpers. They then open a page via PageRouterUtils or TheRouter. The object also keeps one
 * RadiatorTempDialogFragment across calls so the same dialog instance is reused. Ids not listed in
 * the when do nothing.
 */
package com.xj.landscape.launcher.ui.device.comfig

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirNova2LiteManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NLiteManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NProManagement
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.common.router.PageRouterUtils
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.view.popup.RadiatorTempDialogFragment

/**
 *  描述 设置页菜单跳转页面
 *
 */
object DeviceMenuNav {

    @JvmField
    var radiatorTempDialog: RadiatorTempDialogFragment? = null

    /**
     * textMenu is only used by menu 2. context is only read by menu 10, for the toast string, and
     * by menu 14, to show the dialog, so callers of those ids must supply it, and for 14 it must
     * be an AppCompatActivity.
     */
    fun navigate(menuId: Int, textMenu: String?, context: Context? = null) {
        val text = textMenu.orEmpty()
        val data = Bundle()

        when (menuId) {
            1 -> {
                // The G9 test page is chosen when the matched device set's device_name fits any of
                // the three G9 families. No match, or any other model, falls back to the generic
                // gamepad test.
                val deviceSet = MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)
                if(deviceSet != null &&
                    (GameSirG9Management.matchesAnyDevice(deviceSet.device_name) ||
                            GameSirG9_2026Management.matchesAnyDevice(deviceSet.device_name) ||
                            GameSirG9_WujiManagement.matchesAnyDevice(deviceSet.device_name))
                ) {
                    PageRouterUtils.openGamePadG9Test()
                } else {
                    PageRouterUtils.openGamePadTest()
                }
            }

            2 -> PageRouterUtils.openGamePadTestForDevice(text)
            // Menus 3 and 5 pass their own id on to openDeviceFunctions while menu 8 omits it.
            // When the current name has no matching device set, the let block is skipped and
            // nothing opens.
            3, 5 -> MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)?.let {
                PageRouterUtils.openDeviceFunctions(it.id, it.name, menuId)
            }
            8 -> MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)?.let {
                PageRouterUtils.openDeviceFunctions(it.id, it.name)
            }
            10 -> {
                if (!DeviceManager.isDeviceConnected()) {
                    CustomToastUtils.showToast(context!!.getString(R.string.llanucher_connect_device_tips))
                    return
                }
                // Models are tried in a fixed order, and the first helper that accepts the name
                // picks the OTA route. Unlike DeviceEventNav, no Force_Firmware_Upgrade extra is
                // added, and a name no helper accepts opens nothing.
                if (GameSirT4NLiteManagement.isMatchDevice(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/T4NLiteOtaActivity").navigation(Utils.getApp())
                } else if (GameSirX3ProManagement.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/X3ProOtaActivity").navigation(Utils.getApp())
                } else if (GameSirT4NProManagement.isMatchDevice(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/T4NProOTAActivity").navigation(Utils.getApp())
                } else if (GameSirX5LiteManagement.matchesKnownName(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/X5LiteOtaActivity").navigation(Utils.getApp())
                } else if(GameSirG8Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/G8TypeCOtaActivity").navigation(Utils.getApp())
                } else if (GameSirNova2LiteManagement.isMatchDevice(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/Nova2LiteOTAActivity").navigation(Utils.getApp())
                } else if(GameSirG7Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/G7TypeCOtaActivity").navigation(Utils.getApp())
                } else if (GameSirG9Management.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/G9TypeCOtaActivity").navigation(Utils.getApp())
                } else if (GameSirG3Management.isDeviceMatch(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/G3TypeCOtaActivity").navigation(Utils.getApp())
                } else if (GameSirG9_2026Management.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName) || GameSirG9_WujiManagement.matchesAnyDevice(DeviceManager.getDeviceInfo().deviceName)) {
                    TheRouter.build("/ota/ui/G9_2026TypeCOtaActivity").navigation(Utils.getApp())
                }
            }
            14 -> {
                // 复用单例 Dialog，已显示时不重复弹出
                if (radiatorTempDialog == null) {
                    radiatorTempDialog = RadiatorTempDialogFragment()
                }
                radiatorTempDialog?.let {
                    // isAdded stops a second show while the same instance is still attached to a
                    // FragmentManager.
                    if (!it.isAdded) {
                        it.show((context as AppCompatActivity).supportFragmentManager, "radiator_temp")
                    }
                }
            }
            16,18 -> {
                // deviceId and deviceName go straight into the route's query string. With no
                // matching device set, both interpolate as the text null, so menu 18 builds
                // deviceId=null&deviceName=null&menuId=18.
                val deviceSet = MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)
                val deviceId = deviceSet?.id
                val deviceName = deviceSet?.name
                TheRouter
                        .build("/devicesetting/devicefunctions/DeviceFunctionsActivity?deviceId=${deviceId}&deviceName=${deviceName}&menuId=$menuId")
                        .navigation(Utils.getApp())
            }
        }
    }
}
