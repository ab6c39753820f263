package com.xj.landscape.launcher.ui.gamedetail

import com.xj.common.data.db.GameSirUxDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GameDetailActivity.loadLibraryState() = withContext(Dispatchers.IO) {
    val gameLibraryList = GameSirUxDB.getInstance().gameLibraryDao().getCurrentGameLibraryByUserIdAndPackageName(localGameId2)
    // An empty library list or an empty pkg each take the not-installed path with a cloud update.
    // Only when both are present is the library state refreshed.
    if (gameLibraryList.isNullOrEmpty() || headEntity.pkg.isEmpty()) {
        updateLibraryStateAfterFetch(updateGameLibraryOnCloud = true, currentLocalGameNotInstalled = true, noGamePkque = true)
    } else {
        refreshLibraryGameState()
    }
}
