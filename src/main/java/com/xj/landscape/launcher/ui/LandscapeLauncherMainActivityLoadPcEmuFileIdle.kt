package com.xj.landscape.launcher.ui

import com.xj.common.utils.XjLog
import com.xj.prilefen.EmuFileMgr

/**
 * 从网络加载 PC 模拟器文件
 */
internal class LandscapeLauncherMainActivityLoadPcEmuFileIdle {
    suspend operator fun invoke() {
        // runCatching catches every Throwable, so load errors are logged and never rethrown.
        runCatching {
            XjLog.info(LandscapeLauncherMainActivity.TAG, "loadPcEmuFileIdle from net")
            EmuFileMgr.loadAllDataFromNet()
        }.onFailure {
            XjLog.error("loadPcEmuFileIdle", "msg =  , err = $it")
        }
    }
}
