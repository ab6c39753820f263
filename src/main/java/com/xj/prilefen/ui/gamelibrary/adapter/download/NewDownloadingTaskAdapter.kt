/*
 * Lists active downloads with no header (taskType 0), so every position is a task row. Callers can
 * read or remove the last row and query the row count.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.ui.download.NewDownloadTasksFragment

/**
 * 正在下载的任务
 */
class NewDownloadingTaskAdapter(fragment: NewDownloadTasksFragment) : NewBaseDownloadTaskAdapter(fragment) {

    @Suppress("EnumEntryName")
    override val taskType = 0

    fun pollLastItem(delete: Boolean): DownloadUIItem? {
        if (getDataCount() == 0) {
            return null
        }
        // Because there is no header, itemCount - 1 is the last task row.
        val lastIndex = itemCount - 1
        if (lastIndex < 0) {
            return null
        }
        val res = getItemByPosition(lastIndex)
        // The item is read before removal, so the removed item is still returned.
        if (delete) {
            removeItemByPosition(lastIndex)
        }
        return res
    }

    fun hasItems(): Boolean {
        return countItems() > 0
    }

    fun countItems(): Int {
        return itemCount
    }
}
