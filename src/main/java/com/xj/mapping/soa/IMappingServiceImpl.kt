package com.xj.mapping.soa

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.therouter.inject.ServiceProvider
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.entity.StartInfoModel
import com.xj.common.service.IMappingService
import com.xj.mapping.play.GameStartCheckController
import com.xj.mapping.play.dialog.HidModelTipDialog
import com.xj.mapping.play.entity.BootDataEntity
import com.xj.mapping.utils.inject.EventInjectUtil

/**
 * Key-mapping entry for the launcher. The inject service (InjectService) maps keys to touches that
 * the injector injects, the key-layout overlay runs in KeyboardEditService.
 */
@ServiceProvider
class IMappingServiceImpl : IMappingService {

    /** The inject server is the injector that ADB starts: it is up when it answers. */
    override fun isInjectServerStart(): Boolean = EventInjectUtil.getInjector().isConnected

    override fun isServerStarted(): Boolean = ServiceUtils.isServiceRunning(INJECT_SERVICE)

    override fun isMappingEnabled(): Boolean = ServiceUtils.isServiceRunning(INJECT_SERVICE)

    override fun isShowing(): Boolean = ServiceUtils.isServiceRunning(KEYBOARD_EDIT_SERVICE)

    /** Stops injection and hides the floating button and key layout. */
    override fun hide() {
        val app = Utils.getApp()
        app.startService(Intent("com.gamehub.eventmonitor.action.CLOSE_INJECTION").setClassName(app, INJECT_SERVICE))
    }

    /**
     * A mode the connected controller cannot switch to gets the not-supported tip. Otherwise the
     * mode tip is shown first (unless turned off for this controller) and its confirm starts the
     * game.
     */
    override fun start(activity: Activity?, startInfoModel: StartInfoModel) {
        val context = activity ?: Utils.getApp()
        startInfoModel.deviceName = DeviceManager.getDeviceInfo().deviceName
        val controller = GameStartCheckController(context, BootDataEntity(startInfoModel.packageName))
        controller.startType = startInfoModel.getStartType()
        controller.checkModeSwitch { supported ->
            if (!supported) {
                controller.showNoSuperTipDialog(startInfoModel)
                return@checkModeSwitch
            }
            val tipOff = SPUtils.getInstance("DeviceTipsManager").getBoolean(startInfoModel.deviceName, false)
            if (!tipOff && activity is FragmentActivity) {
                HidModelTipDialog.newInstance(true, startInfoModel) {
                    controller.tryStartGame(startInfoModel.getStartType())
                }.show(activity.supportFragmentManager, "HidModelTipDialog")
            } else {
                controller.tryStartGame(startInfoModel.getStartType())
            }
        }
    }

    companion object {
        private const val INJECT_SERVICE = "com.xj.mapping.interaction.InjectService"
        private const val KEYBOARD_EDIT_SERVICE = "com.xj.mapping.interaction.KeyboardEditService"
    }
}
