/*
 * Asks the user to confirm removing a game and, for PC games, runs the uninstall behind a loading
 * dialog. showRemoveGameConfirmDialog runs in the activity's lifecycleScope and picks the PC or
 * generic message from UninstallGameHelper.isPcGame. It also wires the confirm button. After
 * confirmation, toUninstallPcGame uninstalls in a second coroutine and then calls
 * onUninstallFinish. For other games, confirming only invokes onUninstallFinish.
 */
package com.xj.landscape.launcher.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.xj.common.utils.getStringRes
import com.xj.landscape.launcher.R
import com.xj.prilefen.R as PrilefenR
import com.xj.prilefen.ui.dialog.LoadingProgressDialog
import com.xj.prilefen.ui.dialog.UninstallPcEmuConfirmDialog
import kotlinx.coroutines.launch

/**
 * 卸载游戏确认弹窗与执行逻辑。
 */
class UninstallGameConfirmHelper {

    /**
     * Kept between calls so that a leftover loading dialog is dismissed before a new one is shown.
     */
    private var loadingDialog: LoadingProgressDialog? = null

    fun showRemoveGameConfirmDialog(
        activity: FragmentActivity,
        name: String,
        gameSvrId: String,
        localGameId: String?,
        steamAppId: String?,
        onDismissListener: (() -> Unit)?,
        onUninstallFinish: (() -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            val isPCGame = UninstallGameHelper.isPcGame(gameSvrId, localGameId, steamAppId)
            val isEmuGame = !steamAppId.isNullOrBlank()
            val title = getStringRes(R.string.dialog_title_tip)
            val message = if (isPCGame) {
                getStringRes(R.string.llauncher_dialog_remove_pc_game_tips)
            } else {
                getStringRes(R.string.llauncher_dialog_remove_game_tips)
            }
            // The dialog text is the game name followed by the chosen message, separated by one
            // space.
            val content = "$name $message"
            val dialog = UninstallPcEmuConfirmDialog.show(
                activity, title, content, ""
            )
            dialog.setOnDismissListener {
                onDismissListener?.invoke()
            }
            dialog.setOnConfirmListener {
                // The confirm dialog is dismissed first, so the loading dialog replaces it during
                // the uninstall.
                dialog.dismissAllowingStateLoss()
                if (isPCGame) {
                    toUninstallPcGame(activity, gameSvrId, localGameId, steamAppId, onUninstallFinish)
                } else {
                    onUninstallFinish?.invoke()
                }
            }
        }
    }

    private fun toUninstallPcGame(
        activity: FragmentActivity,
        gameSvrId: String?,
        localGameId: String?,
        steamAppId: String?,
        onUninstallFinish: (() -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = LoadingProgressDialog.show(
                activity,
                getStringRes(PrilefenR.string.prilefen_uninstalling_game),
                false
            )
            // onUninstallFinish runs only after this call returns and the loading dialog has been
            // dismissed.
            UninstallGameHelper.uninstallGame(gameSvrId, localGameId, steamAppId)
            loadingDialog?.dismissAllowingStateLoss()
            onUninstallFinish?.invoke()
        }
    }
}
