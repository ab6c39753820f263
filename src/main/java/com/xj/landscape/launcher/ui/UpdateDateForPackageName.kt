package com.xj.landscape.launcher.ui

import com.xj.common.data.db.GameSirUxDB
import kotlinx.coroutines.flow.mapLatest

/** 查询包名和启动类型对应的游戏记录，并交给页面收集 */
internal suspend fun MainPageFragment.updateDateForPackageName(
    packageName: String, launchType: Int
) {
    val dao = GameSirUxDB.getInstance().gameLibraryDao()
    dao.observeLaunchRecord(packageName, launchType).mapLatest(UpdateDateTransform())
        .collect(UpdateDateCollector(this))
}
