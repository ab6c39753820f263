package com.xj.prilefen.ui.gamelibrary.download

import androidx.recyclerview.widget.ConcatAdapter
import com.arialyy.aria.core.download.DownloadEntity
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.data.bean.DownloadTasks

/**
 * 任务UI管理接口
 *
 * The page (DownloadTasksFragment) answers under the page's names and hands each call to its
 * manager (NewDownloadTaskUIMgrImpl), which does the work under the manager's names; each page
 * name leads to the manager name of the same task.
 */
interface DownloadTaskUIMgr {
    fun createConcatAdapter(fragment: DownloadTasksFragment): ConcatAdapter

    fun refreshTasks(data: DownloadTasks) {}

    fun cancelDownloadTask(wrapper: DownloadTaskWrapper, containNeedDetele: Boolean) {}

    fun onDestroy()

    fun clearCompletedTasks(containNeedDetele: Boolean) {}

    fun startDownloadTask(index: Int, wrapper: DownloadTaskWrapper) {}

    fun pauseDownloadTask(index: Int, wrapper: DownloadTaskWrapper) {}

    fun dispatchTaskAction(itemPosition: Int, wrapper: DownloadTaskWrapper) {}

    fun hasTask(wrapper: DownloadTaskWrapper): Boolean = false

    fun onTaskStateChanged(entity: DownloadEntity) {}

    fun updateTask(index: Int, wrapper: DownloadTaskWrapper) = dispatchTaskAction(index, wrapper)

    fun releaseUiMgr() = onDestroy()

    fun updateTasks(data: DownloadTasks) = refreshTasks(data)

    fun onDownloadEvent(entity: DownloadEntity) = onTaskStateChanged(entity)

    fun toggleBatchMode(isMulti: Boolean) = clearCompletedTasks(isMulti)

    fun removeTask(wrapper: DownloadTaskWrapper, removeFile: Boolean) = cancelDownloadTask(wrapper, removeFile)

    fun isAutoStartEnabled(wrapper: DownloadTaskWrapper): Boolean = hasTask(wrapper)

    /**
     * The empty companion gives extension functions a receiver under the interface name.
     */
    companion object
}
