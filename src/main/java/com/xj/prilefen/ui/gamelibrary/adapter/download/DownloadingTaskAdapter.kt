/*
 * Downloading list without a title row, so positions map straight to tasks. It gives access to the
 * first and last task and can remove the last one.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.ui.gamelibrary.download.DownloadTasksFragment

class DownloadingTaskAdapter(fragment: DownloadTasksFragment) : BaseDownloadTaskAdapter(fragment) {
    override val taskType: Int
        get() = 0

    fun takeLastItem(takeLast: Boolean): DownloadTaskWrapper? {
        if (getDataCount() == 0) return null
        // With no header, the last task sits at itemCount - 1; for example, 3 tasks give position
        // 2.
        val lastPosition = itemCount - 1
        if (lastPosition < 0) return null
        val task = getItemByPosition(lastPosition)
        if (takeLast) {
            removeItemByPosition(lastPosition)
        }
        return task
    }


    val firstItem: DownloadTaskWrapper?
        get() {
            return getItemOrNull(0)
        }

    fun hasItems(): Boolean {
        // itemCount equals the task count here because headerCount is 0.
        return countItems() > 0
    }

    fun countItems(): Int {
        return itemCount
    }

}
