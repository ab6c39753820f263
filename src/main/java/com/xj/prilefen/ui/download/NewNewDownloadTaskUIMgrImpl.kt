/*
 * Drives a download list built from three stacked adapters: the active download, the download-soon
 * queue and the completed list. User actions such as start, pause, toggle, remove and the
 * Wi-Fi-only switch are passed to PrileFenDownloadManager or the Steam download service, depending
 * on the task's downloader type. State changes come back through onTaskChange, which moves or
 * updates rows across the three adapters by matching task keys. createAdapter must run before
 * anything else, because most members dereference the adapter fields with !!. After a refresh or a
 * completion, the first queued task is started when nothing is downloading.
 */
package com.xj.prilefen.ui.download

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.drake.net.utils.scopeLife
import com.therouter.TheRouter
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.service.ISteamGameService
import com.xj.common.utils.LogA
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.data.bean.NewDownloadTasks
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.ext.getString
import com.xj.prilefen.ui.gamelibrary.adapter.download.NewDownloadCompletedAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.download.NewDownloadSoonAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.download.NewDownloadingTaskAdapter

class NewNewDownloadTaskUIMgrImpl : NewDownloadTaskUIMgr {

    /**
     * Resolved through TheRouter on first access and then cached, including a null result when no
     * ISteamGameService is registered; every Steam call uses ?. so it is skipped in that case.
     */
    private val steamDownloadService: ISteamGameService.ISteamGameDownloadService?
            by lazy { resolveSteamDownloadService() }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * These stay null until createAdapter assigns them; each later call to createAdapter replaces
     * all three.
     */
    var downloadingAdapter: NewDownloadingTaskAdapter? = null
    var downloadSoonAdapter: NewDownloadSoonAdapter? = null
    var completedAdapter: NewDownloadCompletedAdapter? = null

    companion object {
        private const val TAG = "NewNewDownloadTaskUIMgr"

        private fun resolveSteamDownloadService(): ISteamGameService.ISteamGameDownloadService? {
            val steamGameService = TheRouter.get(ISteamGameService::class.java)
            return steamGameService?.getSteamGameDownloadService()
        }

        /**
         * Rows are matched by task key rather than by object identity, so a fresh DownloadUIItem
         * for an existing task finds the row already shown; indexOfItem guarantees the receiver's
         * task is non-null before this runs.
         */
        private fun DownloadUIItem.isSameTask(other: DownloadUIItem): Boolean {
            return other.task?.key == task!!.key
        }
    }

    /**
     * Does nothing unless the downloading adapter is attached to a RecyclerView; the scroll runs
     * inside a scope obtained from that view through scopeLife.
     */
    private fun scrollToFirstPosition() {
        downloadingAdapter?.recyclerView?.let {
            it.scopeLife {
                downloadingAdapter!!.recyclerView
                    ?.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Returns the live connectivity state; the error toast appears only when offline and
     * isShowError is true, so callers can check silently.
     */
    private fun checkNetwork(isShowError: Boolean = true): Boolean {
        val isOnline = NetworkUtils.isConnected()
        if (!isOnline && isShowError) {
            Toaster.show(getString(com.drake.net.R.string.net_error))
        }
        return isOnline
    }

    /**
     * Returns -1 for a null task or when no row matches; only the first row with the same key is
     * reported, so any later duplicate rows are never found by these helpers.
     */
    private fun DownloadUIItem.indexOfItem(adapter: ViewBindingAdapter<DownloadUIItem, *>): Int {
        if (this.task == null) {
            return -1
        }
        return adapter.indexOfFirstItem { this@indexOfItem.isSameTask(it) }
    }

    private fun DownloadUIItem.containsItem(adapter: ViewBindingAdapter<DownloadUIItem, *>): Boolean {
        return this.indexOfItem(adapter) != -1
    }

    /**
     * Replaces the row with this object, so the adapter holds the newest state; it does not
     * notify, and callers do that themselves.
     */
    private fun DownloadUIItem.updateItemInAdapter(adapter: ViewBindingAdapter<DownloadUIItem, *>) {
        val index = this.indexOfItem(adapter)
        if (index == -1) {
            return
        }
        adapter.setItem(index, this)
    }

    /**
     * Returns true only when a row was actually removed, which lets callers stop at the first
     * queue that held the task.
     */
    private fun DownloadUIItem.removeIfContain(adapter: ViewBindingAdapter<DownloadUIItem, *>?): Boolean {
        val index = this.indexOfItem(adapter!!)
        XjLog.info(TAG, "removeIfContain - " + index)
        if (index < 0) {
            return false
        }
        adapter.removeItemByIndex(index)
        return true
    }

    /**
     * Newest completions go to the top. An empty list is filled through setItems instead of an
     * insert, and only the non-empty path refreshes the title.
     */
    private fun DownloadUIItem.addToCompleted() {
        if (completedAdapter!!.getDataCount() == 0) {
            completedAdapter!!.setItems(listOf(this))
        } else {
            completedAdapter!!.addItemByIndex(0, this)
            completedAdapter!!.refreshTitle()
        }
    }

    /**
     * Fills the downloading slot only when it is empty; otherwise the item is not shown in any
     * list.
     */
    private fun DownloadUIItem.addToDownloadingIfEmpty() {
        if (downloadingAdapter!!.hasItems()) {
            return
        }
        downloadingAdapter!!.addItemByIndex(0, this)
    }

    /**
     * Returns false when the task is absent, so the state handlers can fall through to the next
     * queue; the index is taken before the replacement and reused for the change notification.
     */
    private fun DownloadUIItem.updateIfInDownloadingQueue(): Boolean {
        val index = this.indexOfItem(downloadingAdapter!!)
        if (index == -1) {
            return false
        }
        this.updateItemInAdapter(downloadingAdapter!!)
        downloadingAdapter!!.notifyItemChangedByIndex(index, this)
        XjLog.info(TAG, "updateIfInDownloadingQueue")
        return true
    }

    private fun DownloadUIItem.updateIfInDownloadSoonQueue(): Boolean {
        val index = this.indexOfItem(downloadSoonAdapter!!)
        if (index == -1) {
            return false
        }
        this.updateItemInAdapter(downloadSoonAdapter!!)
        downloadSoonAdapter!!.notifyItemChangedByIndex(index, this)
        XjLog.info(TAG, "updateIfInDownloadSoonQueue")
        return true
    }

    private fun DownloadUIItem.updateIfInCompletedQueue(): Boolean {
        val index = this.indexOfItem(completedAdapter!!)
        if (index == -1) {
            return false
        }
        this.updateItemInAdapter(completedAdapter!!)
        completedAdapter!!.notifyItemChangedByIndex(index, this)
        XjLog.info(TAG, "updateIfInCompletedQueue")
        return true
    }

    /**
     * Argument order fixes the section order on screen: the downloading list, then download-soon,
     * then completed.
     */
    override fun createAdapter(fragment: NewDownloadTasksFragment): ConcatAdapter {
        downloadingAdapter = NewDownloadingTaskAdapter(fragment)
        downloadSoonAdapter = NewDownloadSoonAdapter(fragment)
        completedAdapter = NewDownloadCompletedAdapter(fragment)
        return ConcatAdapter(downloadingAdapter!!, downloadSoonAdapter!!, completedAdapter!!)
    }

    override fun release() {}

    /**
     * Only the active and queued lists are checked, so a task that appears only in the completed
     * list reports false.
     */
    override fun containsTask(item: DownloadUIItem): Boolean {
        if (item.containsItem(downloadingAdapter!!)) {
            return true
        }
        if (item.containsItem(downloadSoonAdapter!!)) {
            return true
        }
        return false
    }

    /**
     * Logs and returns without changes if the adapters do not exist yet; otherwise it replaces all
     * three lists wholesale and then tries to start a queued task.
     */
    override fun refreshData(data: NewDownloadTasks) {
        if (downloadingAdapter == null) {
            XjLog.warn(TAG, "please call createAdapter() first")
            return
        }
        downloadingAdapter!!.setItems(data.downloadingTasks)
        downloadSoonAdapter!!.setItems(data.downloadSoonTasks)
        completedAdapter!!.setItems(data.completedTasks)

        checkAndStartNextTask()
    }

    /**
     * Only forwards the removal to the task's downloader and never removes a row here; the three
     * branches differ only in that a queued item also refreshes the download-soon title. A null
     * task returns immediately.
     */
    override fun removeTask(item: DownloadUIItem, isRemoveFile: Boolean) {
        XjLog.info(TAG, "removeTask : " + item + " , removeFile : " + isRemoveFile)
        val task = item.task ?: return
        if (item.containsItem(downloadingAdapter!!)) {
            if (task.isAriaDownloader()) {
                PrileFenDownloadManager.removeTask(task.ariaTaskId, isRemoveFile)
            }
            if (task.isSteamDownloader()) {
                steamDownloadService?.setDownloadPaused(task.steamAppId, isRemoveFile)
            }
            return
        }
        if (item.containsItem(downloadSoonAdapter!!)) {
            if (task.isAriaDownloader()) {
                PrileFenDownloadManager.removeTask(task.ariaTaskId, isRemoveFile)
            }
            if (task.isSteamDownloader()) {
                steamDownloadService?.setDownloadPaused(task.steamAppId, isRemoveFile)
            }
            downloadSoonAdapter!!.refreshTitle()
            return
        }

        if (task.isAriaDownloader()) {
            PrileFenDownloadManager.removeTask(task.ariaTaskId, isRemoveFile)
            return
        }
        if (task.isSteamDownloader()) {
            steamDownloadService?.setDownloadPaused(task.steamAppId, isRemoveFile)
            return
        }
    }

    /**
     * Sends the flag to both download backends, then shows an empty completed list.
     */
    override fun setWifiOnly(onlyWifi: Boolean) {
        PrileFenDownloadManager.clearCompletedTasks(onlyWifi)
        steamDownloadService?.setDownloadOnWifiOnly(onlyWifi)
        completedAdapter!!.setItems(listOf())
    }

    /**
     * Toggles the task: downloading goes to pause, while paused, failed and waiting tasks go to
     * start; any other state, or a null task, does nothing.
     */
    override fun actionDownloadTask(index: Int, item: DownloadUIItem) {
        XjLog.info(TAG, "actionDownloadTask , state = " + item.task?.state)
        if (item.task != null) {
            if (item.task!!.isDownloading()) {
                pauseDownloadTask(index, item)
            } else if (item.task!!.isPause()) {
                startDownloadTask(index, item)
            } else if (item.task!!.isFail()) {
                startDownloadTask(index, item)
            } else if (item.task!!.isWaiting()) {
                startDownloadTask(index, item)
            }
        }
    }

    /**
     * A change without a task cannot be matched to a row, so it is dropped with a warning before
     * the state dispatch.
     */
    override fun onTaskChange(item: DownloadUIItem) {
        if (item.task == null) {
            XjLog.warn(TAG, "onTaskChange get null DownloadUIItem.task")
            return
        }
        onTaskChangeInternal(item)
    }

    private fun onTaskChangeInternal(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskChangeInternal , state = " + item.task)
        val task = item.task ?: return
        val currentState = task.state
        // Each state has its own handler; any state not listed is only logged.
        when (currentState) {
            CommonDownloadTaskState.Downloading -> {
                onTaskDownloading(item)
            }

            CommonDownloadTaskState.Paused -> {
                onTaskPause(item)
            }

            CommonDownloadTaskState.Waiting -> {
                onTaskWait(item)
            }

            CommonDownloadTaskState.Fail -> {
                onTaskFail(item)
            }

            CommonDownloadTaskState.Completed -> {
                onTaskCompleted(item)
            }

            CommonDownloadTaskState.Cancel -> {
                onTaskCancel(item)
            }

            else -> {
                XjLog.info(TAG, "other state task not handle")
            }
        }
    }

    // When nothing is downloading, starts the first queued task
    private fun checkAndStartNextTask() {
        // Any row in the downloading list counts as busy. The loop skips rows without a task and
        // stops at a row that is already downloading. Otherwise it issues one call for the first
        // eligible row and breaks, so at most one task is started per call. For example, with soon
        // = [row with null task, A (aria, 0 bytes), B], A gets startTask and B is left alone; an
        // aria task with bytes already downloaded gets resumeTask instead.
        if (downloadingAdapter!!.getDataCount() > 0) {
            LogA.debug("check2StartNextTask has downloading not check")
            return
        }
        if (downloadSoonAdapter!!.getDataCount() > 0) {
            for (data in downloadSoonAdapter!!.getItems()) {
                if (data.task == null) {
                    continue
                }
                if (data.task!!.isDownloading()) {
                    break
                }
                if (data.task!!.isAriaDownloader()) {
                    if (data.task!!.downloadedSize > 0) {
                        PrileFenDownloadManager.resumeTask(data.task!!.ariaTaskId)
                    } else {
                        PrileFenDownloadManager.startTask(data.task!!.ariaTaskId)
                    }
                    break
                }
                if (data.task!!.isSteamDownloader()) {
                    if (data.task!!.downloadedSize > 0) {
                        steamDownloadService?.pauseDownload(data.task!!.steamAppId)
                    } else {
                        steamDownloadService?.removeDownload(data.task!!.steamAppId)
                    }
                    break
                }
            }
            return
        }
    }

    /**
     * The downloading index is taken before any removal. A hit moves the row from downloading to
     * the top of completed. A miss removes any queued copy, then either updates the existing
     * completed row and refreshes its title or prepends the item. For example, downloading [A] and
     * soon [B]: A completes, downloading becomes [], completed gains A at the top, and the final
     * check starts B.
     */
    private fun onTaskCompleted(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskCompleted " + item)
        if (item.task == null) {
            return
        }
        // 如果在下载中 移除
        val downloadingIndex = item.indexOfItem(downloadingAdapter!!)
        if (downloadingIndex == -1) {
            // 如果在等待中 把等待中的移除
            item.removeIfContain(downloadSoonAdapter!!)
        }

        if (downloadingIndex != -1) {
            // move from downloading queue to completed queue
            downloadingAdapter!!.removeItemByIndex(downloadingIndex)
            item.addToCompleted()
        } else {
            // not in down loading queue
            // update in completed queue if present
            if (item.updateIfInCompletedQueue()) {
                completedAdapter!!.refreshTitle()
            } else {
                // if not in completed queue
                // add to completed queue
                item.addToCompleted()
            }
        }

        // Runs after the move, so a freed downloading slot is seen as empty and the next queued
        // task can start.
        checkAndStartNextTask()
    }

    /**
     * Fail and pause are handled the same way: update the row in whichever active queue holds it,
     * and only show an unknown task when the downloading slot is empty.
     */
    private fun onTaskFail(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskFail " + item)

        if (item.updateIfInDownloadingQueue()) {
            return
        }
        if (item.updateIfInDownloadSoonQueue()) {
            return
        }
        item.addToDownloadingIfEmpty()
    }

    private fun onTaskPause(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskPause ,name = " + item)

        if (item.updateIfInDownloadingQueue()) {
            return
        }
        if (item.updateIfInDownloadSoonQueue()) {
            return
        }

        item.addToDownloadingIfEmpty()
    }

    /**
     * Enforces a single downloading row by swapping. The row returned by pollLastItem(true) is
     * moved to the top of download-soon, and an aria task there is paused. The new item takes the
     * top of the downloading list.
     */
    private fun onTaskDownloading(item: DownloadUIItem) {
        if (item.updateIfInDownloadingQueue()) {
            return
        }
        // Taken before any insert into download-soon; removal at this index must happen before the
        // displaced row is added at position 0, otherwise the index would be off by one.
        val soonIndex = item.indexOfItem(downloadSoonAdapter!!)
        // the task currently in the downloading slot moves back to the download-soon queue
        val downloadMoveItem = downloadingAdapter!!.pollLastItem(true)
        if (downloadMoveItem != null) {
            val task = downloadMoveItem.task
            if (task != null) {
                if (task.isAriaDownloader()) {
                    PrileFenDownloadManager.pauseTask(task.ariaTaskId)
                }
                if (task.isSteamDownloader()) {
                    steamDownloadService?.startDownload(task.steamAppId)
                }
            }
        }
        // For example, downloading [A] and soon [B, C], and B starts: soonIndex is 0 and A is
        // polled. Soon becomes [C] and then [A, C], downloading becomes [B], and the title
        // refreshes.
        if (soonIndex != -1) {
            downloadSoonAdapter!!.removeItemByIndex(soonIndex)
            downloadingAdapter!!.addItemByPosition(0, item)
            downloadMoveItem?.let { downloadSoonAdapter!!.addItemByIndex(0, it) }
            downloadSoonAdapter!!.refreshTitle()
            scrollToFirstPosition()
            return
        }
        // The task was in neither list, so it is inserted directly; the download-soon title is not
        // refreshed on this path.
        downloadingAdapter!!.addItemByIndex(0, item)
        downloadMoveItem?.let { downloadSoonAdapter!!.addItemByIndex(0, it) }
        scrollToFirstPosition()
    }

    /**
     * A waiting task found in neither active list is prepended to download-soon, without a title
     * refresh.
     */
    private fun onTaskWait(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskWait ")
        if (item.updateIfInDownloadingQueue()) {
            return
        }
        if (item.updateIfInDownloadSoonQueue()) {
            return
        }
        downloadSoonAdapter!!.addItemByIndex(0, item)
    }

    /**
     * Stops at the first list that held the task, checking downloading, then download-soon, then
     * completed. The completed branch always runs: an emptied list is reset through setItems,
     * otherwise the title is refreshed.
     */
    private fun onTaskCancel(item: DownloadUIItem) {
        XjLog.info(TAG, "onTaskCancel")
        if (item.removeIfContain(downloadingAdapter!!)) {
            return
        }

        if (item.removeIfContain(downloadSoonAdapter!!)) {
            downloadSoonAdapter!!.refreshTitle()
            return
        }

        item.removeIfContain(completedAdapter!!)
        if (completedAdapter!!.getDataCount() <= 0) {
            completedAdapter!!.setItems(listOf())
        } else {
            completedAdapter!!.refreshTitle()
        }
    }

    /**
     * Does nothing when offline, showing the network-error toast, or when the task is null; an
     * aria task with bytes already downloaded is resumed, otherwise it is started from scratch.
     */
    override fun startDownloadTask(index: Int, item: DownloadUIItem) {
        XjLog.info(TAG, "startDownloadTask")
        if (!checkNetwork()) {
            return
        }
        val task = item.task ?: return
        if (task.isAriaDownloader()) {
            if (task.downloadedSize > 0) {
                PrileFenDownloadManager.resumeTask(task.ariaTaskId)
                return
            }
            PrileFenDownloadManager.startTask(task.ariaTaskId)
            return
        }
        if (task.isSteamDownloader()) {
            if (task.downloadedSize > 0) {
                steamDownloadService?.pauseDownload(task.steamAppId)
                return
            }
            steamDownloadService?.removeDownload(task.steamAppId)
            return
        }
    }

    /**
     * The task and its downloader flags are logged before the null check, so a null task still
     * leaves a log line; an aria task is then paused by its task id.
     */
    override fun pauseDownloadTask(index: Int, item: DownloadUIItem) {
        val task = item.task
        XjLog.info(
            TAG,
            "pauseDownloadTask , " + task + ",aria = " + task?.isAriaDownloader() + ",steam = " + task?.isSteamDownloader()
        )
        if (task == null) {
            return
        }
        if (task.isAriaDownloader()) {
            PrileFenDownloadManager.pauseTask(task.ariaTaskId)
            return
        }
        if (task.isSteamDownloader()) {
            steamDownloadService?.startDownload(task.steamAppId)
            return
        }
    }
}
