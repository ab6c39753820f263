/*
 * Resets the image filesystem root through WinAPI, then clears PC settings, releases the image,
 * container and component singletons, and clears the emulator cache.
 */
package com.xj.prilefen.download.explorer.uninstaller

import com.blankj.utilcode.util.FileUtils
import com.therouter.TheRouter
import com.prilefen.openapi.WinAPI
import com.xj.common.utils.XjLog
import com.xj.prilefen.EmuComponents
import com.xj.prilefen.EmuContainers
import com.xj.prilefen.EmuImageFs
import com.xj.prilefen.api.bean.IPrileFenService
import com.xj.prilefen.settings.PcGameSettingDataHelper

internal suspend fun PcEmuUninstaller.uninstallPcEmu(): Result<Boolean> {
    val usrDir = WinAPI.getInstance().getImageFsRootDir()
    val exist = FileUtils.isFileExists(usrDir)
    XjLog.info("IPcEmuUninstaller", "usrDir exist = ${exist} , dir = $usrDir")
    // A missing root directory counts as already uninstalled.
    if (!exist) return Result.success(true)
    val uninstallResult = runCatching {
        WinAPI.getInstance().refreshImageFs(false)
    }.onFailure {
        XjLog.d("PcEmuUninstaller", "msg =  , err = $it")
    }
    XjLog.info("IPcEmuUninstaller", "PcEmuUninstaller ,result = $uninstallResult")
    // The cleanup below runs only when refreshImageFs returns true. If it returns false without
    // throwing, the settings and caches stay as they are and the result is an
    // IllegalArgumentException failure.
    if (uninstallResult.isSuccess && uninstallResult.getOrNull() == true) {
        PcGameSettingDataHelper.clearAllSettings()//清除PC设置
        EmuImageFs.getInstance().release()
        EmuContainers.getInstance().release()
        EmuComponents.getInstance().release()
        TheRouter.get(IPrileFenService::class.java)?.clearEmuCache()
        return Result.success(true)
    } else {
        val e = uninstallResult.exceptionOrNull()
        return Result.failure(e ?: IllegalArgumentException("删除usr失败"))
    }
}
