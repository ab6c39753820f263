package com.xj.landscape.launcher.ui.gamedetail

import com.xj.common.data.db.GameSirUxDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GameDetailActivity.loadLibraryState() = withContext(Dispatchers.IO) {
    val gameLibraryList = GameSirUxDB.getInstance().gameLibraryDao().getCurrentGameLibraryByUserIdAndPackageName(headEntity.localGameId.orEmpty())
    // No library row or an empty pkg each take the not-installed path: the download state is read again.
    // Only when both are present is the library state refreshed.
    if (gameLibraryList == null || headEntity.pkg.isEmpty()) {
        refreshDownloadStatus(headEntity.pkg)
    } else {
        refreshManageGameStatus(headEntity.pkg, headEntity.currentOpenType)
    }
}
