/*
 * Starts a game in mobile play mode. launch first checks that a device is detected and matches the
 * whitelist, and that at least one configured package is installed. If any check fails, it returns
 * Failure. It then resolves the game id in a coroutine scope. With no start type in config.params,
 * showMappingModePopup asks the user for one before starGame runs. starGame posts the game id,
 * device id and user token to /vtouch/startType and hands the returned tips to the mapping
 * service.
 */
package com.xj.landscape.launcher.launcher.strategy

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.entity.StartInfoModel
import com.xj.common.http.GsonConverter
import com.xj.common.service.IMappingService
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.DefaultXPopupCallback
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.data.model.entity.StartTypeEntity
import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.LauncherHelper
import com.xj.landscape.launcher.launcher.config.LauncherConfig
import com.xj.landscape.launcher.view.popup.MappingModePopup

class MobilePlayLaunchStrategy : LaunchStrategy {

    override fun launch(config: LauncherConfig): AppLauncher.Result<Any> {

        val activity = Utils.getApp()

        // devicesID becomes the whitelist-matched id. An empty device name or an empty match shows
        // a toast and returns Failure before any async work starts.
        val devicesID = if (DeviceManager.getDeviceInfo().deviceName.isEmpty()) {
            CustomToastUtils.show(R.string.llanucher_start_game_no_device_detected)
            val message = activity.getString(R.string.llanucher_start_game_no_device_detected)
            return AppLauncher.Result.Failure(Exception(message))
        } else {
            val whiteListDeviceId = DeviceWhiteListManager.getMatchedDeviceId()
            if (whiteListDeviceId.isEmpty()) {
                CustomToastUtils.show(R.string.llanucher_start_game_unauthorized_device)
                val message = activity.getString(R.string.llanucher_start_game_unauthorized_device)
                return AppLauncher.Result.Failure(Exception(message))
            } else whiteListDeviceId
        }

        val pkgNames = LauncherHelper.collectPkgNames(config.packageName, config.channelParamsList)
        val isInstall = AppLauncher.isAnyInstalled(pkgNames)
        if (isInstall.not()) {
            // When nothing is installed, launchFromConfig still runs, but Failure with the
            // not-installed message is returned whatever it does.
            LauncherHelper.launchFromConfig(config).also {
                val dataString = activity.getString(R.string.llanucher_start_game_un_install)
                val exception = Exception(dataString)
                return AppLauncher.Result.Failure(exception)
            }
        }

        // The block runs asynchronously and launch does not wait for it, so failures inside it
        // never reach the returned Result.
        scope {
            val entity = (GameSirUxDB.getInstance().gameLibraryDao()
                .getCurrentGameLibraryByUserIdAndPackageNameAndLaunchType(config.packageName, config.launchType.toString()))
            var gameId = ""
            // A stored library entry wins over config.gameInfo. Its JSON data is parsed as
            // GameDetailEntity and the id is stringified.
            if (entity != null) GsonConverter.gson.fromJson(entity.data, GameDetailEntity::class.java).id.also { gameId = it.toString() }
            LogA.debug("手游模式 gameId = $gameId 启动类型 = ${config.params}")
            if (gameId.isEmpty()) {
                // This fallback is used only when no stored entry gave an id. A null or -1 id
                // counts as missing, which stops the block after a toast.
                if (config.gameInfo?.id == null || config.gameInfo?.id == -1) {
                    CustomToastUtils.showText("game id 为空")
                    return@scope
                }
                gameId = config.gameInfo?.id.toString()
            }
            // 未指定启动类型时，弹窗选择映射模式
            if (config.params.isEmpty()) {
                // The popup takes an Int, so gameId must be an integer string here.
                // config.callback is invoked only on this path, after the user picks a mode.
                showMappingModePopup(gameId.toInt()) { startType ->
                    starGame(config, gameId, devicesID, startType)
                    config.callback?.invoke(true, "")
                }
            } else {
                starGame(config, gameId, devicesID, config.params)
            }
        }
        // Success is returned whatever happens in the block above, including the early return@scope.
        // It only means the checks before it passed.
        return AppLauncher.Result.Success(Unit)
    }

    /**
     * Runs its own scope, separate from launch's. The request carries game_id, devices_id and
     * token as a JSON body.
     */
    fun starGame(config: LauncherConfig, gameId: String, devicesId: String, startType: String) {
        scope {
            val entity = Post<StartTypeEntity>("/vtouch/startType") {
                val map = HashMap<String, Any?>()
                map["game_id"] = gameId
                map["devices_id"] = devicesId
                map["token"] = UserManager.getToken()
                json(map)
            }.await()
            // A null response ends the call silently: no mapping is started and no message is
            // shown.
            if (entity != null) {
                val name = config.gameName ?: ""
                // Each tip pairs an image with a title, taken from the HID and gtouch notices of
                // the response.
                val hidTip = StartInfoModel.SupportTip(entity.hidNotice.img, entity.hidNotice.title)
                val gtouchTip = StartInfoModel.SupportTip(entity.gtouchNotice.img, entity.gtouchNotice.title)
                StartInfoModel(
                    packageName = config.packageName,
                    gameName = name,
                    startType = startType,
                    gtouchTip = gtouchTip,
                    hidTip = hidTip
                ).apply {
                    // If TheRouter has no IMappingService, the safe call skips the start.
                    // Otherwise it starts with the current top activity.
                    val service = TheRouter.get(IMappingService::class.java)
                    service?.start(ActivityUtils.getTopActivity(), this)
                }
            }
        }
    }

    fun showMappingModePopup(gameId: Int, selectCb: (String) -> Unit) {
        val context = ActivityUtils.getTopActivity()
        // Repeats launch's device checks, showing a toast and returning without a popup if either
        // fails. deviceId must parse as an Int for MappingModePopup.
        val deviceId = if (DeviceManager.getDeviceInfo().deviceName.isEmpty()) {
            Toaster.show(R.string.llanucher_start_game_no_device_detected)
            return
        } else {
            val whiteListDeviceId = DeviceWhiteListManager.getMatchedDeviceId()
            if (whiteListDeviceId.isEmpty()) {
                Toaster.show(R.string.llanucher_start_game_unauthorized_device)
                return
            } else whiteListDeviceId
        }
        // Size comes from the dp_460 and dp_336 dimens, or -2 when no top activity exists. The
        // popup is destroyed on dismiss, and the chosen start type goes straight to selectCb.
        XPopup.Builder(context).hasNavigationBar(false)
            .popupWidth(context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: -2)
            .popupHeight(context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_336) ?: -2)
            .hasStatusBar(false).isViewMode(false).isDestroyOnDismiss(true).setPopupCallback(DefaultXPopupCallback())
            .asCustom(MappingModePopup(context!!, gameId, deviceId.toInt()) { startType ->
                selectCb.invoke(startType)
            }).show()
    }
}
