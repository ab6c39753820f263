package com.xj.common.download

import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DownloadFloating.removeTaskAndCheckFloating(task: DownloadTask) {

    // Forgets the task, then hides the floating view only when no incomplete task is running.
    mData.remove(task.key)

    mKey = ""
    val incompleteTasks = UxDownloadManage.getIncompleteTasks()
    // The view is removed on the main thread. The task query above runs in the caller's context.
    withContext(Dispatchers.Main) {
        if (incompleteTasks.isNullOrEmpty() ||
            incompleteTasks.none { it.state == IEntity.STATE_RUNNING }
        ) {
            DownloadFloating.removeFloatingView()
        }
    }

}
