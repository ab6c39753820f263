/*
 * Handles the results of a shortcut request. A submitted request is only logged, and a successful
 * update shows a toast. If permission is denied, a dialog offers to open the permission settings.
 * The dialog's command is passed to onAuthorizeDialogResult, which acts only on command 1.
 */
package com.xj.landscape.launcher.soa

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.Toaster
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.muugi.shortcut.R
import com.xj.muugi.shortcut.core.Executor
import com.xj.muugi.shortcut.core.Shortcut
import com.xj.muugi.shortcut.core.ShortcutAction

class PsStreamShortcutAction(val logTag: String) : ShortcutAction() {

    override fun onRequestSubmitted(success: Boolean, status: Int, executor: Executor) {
        //已提交创建请求，等待用户确认/系统创建
        LogA.logInfo(logTag, "已提交创建请求，等待用户确认/系统创建")
    }

    //更新成功时提示
    override fun onUpdateResult(success: Boolean) {
        // A failed update is neither logged nor shown.
        if (success) {
            LogA.logInfo(logTag, "更新成功，提示【桌面快捷方式xxx已更新】")
            Toaster.show(R.string.sta_shortcut_has_updated)
        }
    }

    override fun onPermissionDenied(context: Context, status: Int, executor: Executor) {
        LogA.logInfo(logTag, "权限未开启，弹窗提示")
        val dialogFragment = CommDialogFragment(
            StringUtils.getString(R.string.sta_disable_shortcut),
            StringUtils.getString(R.string.sta_disable_shortcut_tips),
            StringUtils.getString(R.string.sta_go_to_setting),
            StringUtils.getString(com.xj.common.R.string.comm_back),
            { command ->
                onAuthorizeDialogResult(logTag, context, command)
            })
        // The dialog is shown with the top activity's fragment manager, which requires that
        // activity to be an AppCompatActivity.
        dialogFragment.show((ActivityUtils.getTopActivity() as AppCompatActivity).supportFragmentManager, "dialogFragment")
    }

    companion object {
        fun onAuthorizeDialogResult(logTag: String, context: Context, command: Int) {
            // Command 1 opens the shortcut permission settings. Any other command value is
            // ignored.
            when (command) {
                1 -> {
                    //打开授权界面
                    LogA.logInfo(logTag, "打开授权界面")
                    Shortcut.getInstance().openPermissionSetting(context)
                }
            }
        }
    }

}
