package com.xj.landscape.launcher.ui.gamedetail

import com.xj.common.data.db.GameSirUxDB
import kotlinx.coroutines.flow.mapLatest

/**
 * @param packageName 应用包名
 * @param launchType 启动类型
 */
suspend fun updateDateForPackageName(packageName: String, launchType: Int) {
    // Values from the count flow are discarded; this suspends while the flow is collected.
    GameSirUxDB.getInstance().gameLibraryDao()
        .countByGameType(packageName, launchType)
        .mapLatest { }
        .collect { }
}
