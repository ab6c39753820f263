package com.xj.landscape.launcher.ui.gamedetail

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.AddGameLibraryEvent
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.event.SendChangDefaultListPosEvent
import com.xj.landscape.launcher.ui.LandscapeLauncherMainActivity
import java.sql.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Saves the game to the current user's library. The page updates and listeners are notified only
 * after a successful insert.
 */
internal fun GameDetailActivity.addGameFromLibrary(
    launchType: Int,
    packageName: String,
    data: String,
    isToaster: Boolean,
    isNeedLock: Boolean
) {
    // Tied to the activity lifecycle, so the insert and its follow-up steps stop if the activity
    // is destroyed.
    lifecycleScope.launch {
        GameSirUxDB.getInstance().gameLibraryDao().insert(
            GameLibraryTable(
                UserManager.getUid().toString(),
                launchType,
                packageName,
                data,
                Date(System.currentTimeMillis())
            )
        ).catch {
            // An insert exception is only logged. The flow then ends without a value, so no toast,
            // detail operation or events follow.
            e ->
            Log.e("GameDetailActivity", "Failed to insert screen record: ${e.message}")
        }.collect { success ->
            if (success) {
                Log.e("GameDetailActivity", "insert success")


                if (isToaster) {
                    Toaster.show(
                        getString(
                            R.string.llauncher_game_detail_add_game_hint,
                            getHeadEntity().name
                        )
                    )
                }

                startDetailOperation(packageName, launchType, isNeedLock)

                sendEvent(SendChangDefaultListPosEvent(LandscapeLauncherMainActivity.defaultListPosInit))

                sendEvent(
                    AddGameLibraryEvent(
                        if (getHeadEntity().isNoSrvInfoLocalPcGame) {
                            getHeadEntity().localGameId ?: ""
                        } else {
                            getHeadEntity().id.toString()
                        }
                    )
                )

            } else {
                Log.e("GameDetailActivity", "insert failed")
            }
        }
    }
}
