package com.xj.prilefen.ui.download

import androidx.recyclerview.widget.ConcatAdapter
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.data.bean.NewDownloadTasks

/**
 * The download page's task lists. The page (NewDownloadTasksFragment) answers under the page's
 * names and hands each call to its manager (NewNewDownloadTaskUIMgrImpl), which does the work
 * under the manager's names; each page name leads to the manager name of the same task.
 */
interface NewDownloadTaskUIMgr {
    fun createAdapter(fragment: NewDownloadTasksFragment): ConcatAdapter

    fun removeTask(item: DownloadUIItem, isRemoveFile: Boolean)

    fun release() {}

    fun containsTask(item: DownloadUIItem): Boolean = false

    fun refreshData(data: NewDownloadTasks) {}

    fun setWifiOnly(onlyWifi: Boolean) {}

    fun actionDownloadTask(index: Int, item: DownloadUIItem) {}

    fun onTaskChange(item: DownloadUIItem) {}

    fun startDownloadTask(index: Int, item: DownloadUIItem) {}

    fun pauseDownloadTask(index: Int, item: DownloadUIItem) {}

    fun updateItem(pos: Int, item: DownloadUIItem) = actionDownloadTask(pos, item)

    fun isClearable(item: DownloadUIItem): Boolean = containsTask(item)

    fun clearUiState() = release()

    fun addTask(item: DownloadUIItem) = onTaskChange(item)

    fun setDeleteFileMode(delete: Boolean) = setWifiOnly(delete)

    fun submitTasks(data: NewDownloadTasks) = refreshData(data)

    fun observeTasks() {}
}
