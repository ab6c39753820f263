package com.xj.common.download

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.xj.common.utils.LogA

/** Notes when the app goes to the background and comes back, for the download log. */
class AppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        LogA.logInfo("UxDownTag", "app foreground, incomplete tasks = ${UxDownloadManage.getIncompleteTasks()?.size ?: 0}")
    }

    override fun onBackground(activity: Activity?) {
        LogA.logInfo("UxDownTag", "app background, incomplete tasks = ${UxDownloadManage.getIncompleteTasks()?.size ?: 0}")
    }
}
