/*
 * Keeps three lists (running downloads, queued "download soon" tasks and completed tasks) in step
 * with PrileFenDownloadManager by reacting to each DownloadEntity state change. The three adapters
 * are lateinit and created together in createConcatAdapter, which must run before any other call;
 * refreshTasks then loads snapshots of the three lists. onTaskStateChanged sends each state to a
 * handler that updates a row in place, moves it between lists, or inserts a new
 * DownloadTaskWrapper. User actions mostly only call the manager, and the lists change when the
 * resulting state event arrives. Whenever the manager reports nothing running, startNextTask
 * starts or resumes the head of the queue.
 */
package com.xj.prilefen.ui.gamelibrary.download

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ConcatAdapter
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.NetworkUtils
import com.drake.net.utils.scopeLife
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.prilefen.R
import com.xj.common.R as confR
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.data.bean.DownloadTasks
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.getExtendInfo
import com.xj.prilefen.ext.getStringRes
import com.xj.prilefen.ui.gamelibrary.adapter.download.DownloadCompletedAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.download.DownloadSoonAdapter
import com.xj.prilefen.ui.gamelibrary.adapter.download.DownloadingTaskAdapter

class NewDownloadTaskUIMgrImpl: DownloadTaskUIMgr {

    val TAG = "NewDownloadTaskUIMgrImpl"

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned only in createConcatAdapter; apart from refreshTasks and scrollToFirstPosition,
     * which check first, every method touching these adapters throws if called earlier.
     */
    lateinit var downloadingAdapter : DownloadingTaskAdapter
    lateinit var downloadSoonAdapter : DownloadSoonAdapter
    lateinit var completedAdapter : DownloadCompletedAdapter

    override fun refreshTasks(data: DownloadTasks){
        // Checking one adapter is enough, because all three are assigned in the same call.
        if(!this::downloadingAdapter.isInitialized){
            XjLog.warn(TAG, "please call createAdapter() first")
            return
        }

        downloadingAdapter.setItems(data.downloadingTasks)
        downloadSoonAdapter.setItems(data.downloadSoonTasks)
        completedAdapter.setItems(data.completedTasks)

        // After a full reload, the queue head is started if the manager has no running task.
        this.startNextTask()
    }

    override fun cancelDownloadTask(wrapper: DownloadTaskWrapper, containNeedDetele: Boolean) {
        // All three branches send the same cancel to the manager; rows are not removed here but in
        // handleTaskCancel once STATE_CANCEL arrives.
        if(containsTask(wrapper.taskId, downloadingAdapter)) {
            PrileFenDownloadManager.cancelTask(wrapper.taskId, containNeedDetele)
        }else if(containsTask(wrapper.taskId, downloadSoonAdapter)){
            PrileFenDownloadManager.cancelTask(wrapper.taskId, containNeedDetele)
            //数量更新 要刷新title headview
            downloadSoonAdapter.refresh()
        }else{
            PrileFenDownloadManager.cancelTask(wrapper.taskId,containNeedDetele)
        }
    }

    override fun createConcatAdapter(fragment: DownloadTasksFragment): ConcatAdapter {
        downloadingAdapter = DownloadingTaskAdapter(fragment)
        downloadSoonAdapter = DownloadSoonAdapter(fragment)
        completedAdapter = DownloadCompletedAdapter(fragment)

        return ConcatAdapter(downloadingAdapter, downloadSoonAdapter ,completedAdapter)
    }

    override fun onDestroy() {
    }

    override fun clearCompletedTasks(containNeedDetele: Boolean) {
        PrileFenDownloadManager.clearCompletedTasks(containNeedDetele)
        // The completed list is emptied right away instead of waiting for per-task cancel events.
        completedAdapter.setItems(emptyList())
    }

    //待执行任务开始下载
    override fun startDownloadTask(index : Int,wrapper: DownloadTaskWrapper) {
        XjLog.info(TAG,"startDownloadTask")
        // Without a connection, a toast is shown and nothing starts. With downloadedSize > 0 the
        // task is resumed; a task with 0 bytes is started fresh.
        if (!checkNetwork()) return
        if (wrapper.downloadedSize > 0) {
            PrileFenDownloadManager.resumeTask(wrapper.taskId)
        } else {
            PrileFenDownloadManager.startTask(wrapper.taskId)
        }
    }

    override fun pauseDownloadTask(index: Int, wrapper: DownloadTaskWrapper){
        XjLog.info(TAG,"pauseDownloadTask , ${wrapper.taskId}")
        PrileFenDownloadManager.stopTask(wrapper.taskId)
    }

    override fun dispatchTaskAction(
        itemPosition: Int,
        wrapper: DownloadTaskWrapper
    ) {
        XjLog.info(TAG,"actionDownloadTask , state = ${wrapper.state}")
        // The first matching flag wins: a running task is paused, while a paused, failed or
        // waiting task is started; any other state does nothing.
        when {
            wrapper.isDownloadingTask -> this.pauseDownloadTask(itemPosition,wrapper)
            wrapper.isPause -> this.startDownloadTask(itemPosition,wrapper)
            wrapper.isFail -> this.startDownloadTask(itemPosition,wrapper)
            wrapper.isWaiting -> this.startDownloadTask(itemPosition,wrapper)
        }
    }

    override fun hasTask(wrapper: DownloadTaskWrapper): Boolean {
        // Only the running and queued lists are checked, so a task that is only in the completed
        // list returns false.
        return (indexOfTask(wrapper.taskId, downloadingAdapter) != -1) || (indexOfTask(wrapper.taskId, downloadSoonAdapter) != -1)
    }

    override fun onTaskStateChanged(entity: DownloadEntity) {
        this.handleTaskState(entity)
    }

    //task 状态
    private fun handleTaskState(task: DownloadEntity) {
        when (task.state) {
            DownloadEntity.STATE_RUNNING -> {
                this.handleTaskStart(task)
            }

            DownloadEntity.STATE_COMPLETE -> {
                this.handleTaskCompleted(task)
            }

            DownloadEntity.STATE_WAIT -> {
                this.handleTaskWait(task)
            }

            DownloadEntity.STATE_FAIL -> {
                this.handleTaskFail(task)
            }
            DownloadEntity.STATE_CANCEL -> {
                this.handleTaskCancel(task)
            }
            // STATE_STOP is handled as a pause; unknown states are only logged.
            DownloadEntity.STATE_STOP -> {
                this.handleTaskPause(task)
            }
            else -> {
                XjLog.info(TAG, "other state task not handle")
            }
        }
    }

    //下载完成
    private fun handleTaskCompleted(task: DownloadEntity) {
        XjLog.info(TAG, "onTaskCompleted ")

        // A task finishing from the running list has its wrapper refreshed and moved to the top of
        // the completed list. Otherwise it is removed from the queue if present, and then either
        // updated in place in the completed list or added there as a new wrapper. Either way, the
        // next queued task is then started.
        val existRunningIndex = indexOfTask(task.id, downloadingAdapter)
        if(existRunningIndex==-1){
            removeIfContain(task.id, downloadSoonAdapter)
        }
        if (existRunningIndex != -1) { //正在下载列表中
            val taskInfo = this.getOrCreateWrapper(downloadingAdapter, existRunningIndex, task)
            XjLog.info(TAG, "existRunningIndex = $existRunningIndex , realsize = ${downloadingAdapter.getDataCount()}")
            downloadingAdapter.removeItemByIndex(existRunningIndex)
            this.addCompletedTask(taskInfo)
        } else {
            val isInCompletedList = this.updateCompletedTask(task)
            if (isInCompletedList) {
                completedAdapter.refreshCount()
            } else {
                val info = DownloadTaskWrapper.fromEntity(task)
                this.addCompletedTask(info)
            }
        }
        this.startNextTask()
    }

    //下载失败
    private fun handleTaskFail(task: DownloadEntity) {
        XjLog.info(TAG, "onTaskFail ")
        // The failure text is attached to the existing row in the running or queued list. If the
        // task is in neither, addDownloadingTask adds it only when the running list is empty, so
        // otherwise the event leaves no row.
        val failStr = this.buildFailInfo(task)
        if(updateDownloadingTask(task,failStr)){
            return
        }else if(updateSoonTask(task, failStr)){
            return
        }else{
            addDownloadingTask(task)
        }
    }

    //下载暂停
    private fun handleTaskPause(task: DownloadEntity) {
        XjLog.info(TAG, "onTaskPause ,name = ${task.fileName}")
        // Same path as a failure, so a stop that carries a storage or network flag still shows its
        // reason.
        val failStr = this.buildFailInfo(task)
        if(this.updateDownloadingTask(task,failStr)){
            return
        }else if(updateSoonTask(task, failStr)){
            return
        }else{
            addDownloadingTask(task)
        }
    }

    //任务开始
    private fun handleTaskStart(task: DownloadEntity) {
        // A task already in the running list is just refreshed. Otherwise it takes the running
        // slot: the last running row is taken and stopped, and the new task goes to the top.
        // Example: A runs and queued B starts, so A is stopped and moved to the head of the queue
        // and B sits at the top of the running list. A's later STATE_STOP then finds A through
        // updateSoonTask.
        if(updateDownloadingTask(task)){
            return
        }else{
            val existIndex = indexOfTask(task.id, downloadSoonAdapter) //查询原来等待下载队列 更新info
            val lastTask: DownloadTaskWrapper? = downloadingAdapter.takeLastItem(true) //结束最后一个正在下载任务，腾出位置给到即将下载任务
            if (lastTask != null) {
                PrileFenDownloadManager.stopTask(lastTask.taskId)
            }

            //下载即将下载队列中对象
            if (existIndex != -1) {
                val startTask = downloadSoonAdapter.getItemByIndex(existIndex)
                downloadSoonAdapter.removeItemByIndex(existIndex) //待下载队列移除 转移
                DownloadTaskWrapper.updateFromEntity(startTask, task)
                downloadingAdapter.addItemByIndex(0,startTask)
                if(lastTask!=null){
                    downloadSoonAdapter.addItemByIndex(0,lastTask) //从正在下载队列移除的下载项，放入待执行队列
                }
                // The queue header is refreshed here because the queue lost one row and may have
                // gained one.
                downloadSoonAdapter.refresh()
                scrollToFirstPosition()
                return
            }

            val startTask = DownloadTaskWrapper.fromEntity(task)
            downloadingAdapter.addItemByIndex(0,startTask)
            if(lastTask!=null){
                downloadSoonAdapter.addItemByIndex(0,lastTask) //从正在下载队列移除的下载项，放入待执行队列
            }
            scrollToFirstPosition()
        }
    }

    //等待下载
    private fun handleTaskWait(task: DownloadEntity) {
        XjLog.info(TAG, "onTaskWait ")
        // A waiting task not yet shown anywhere goes to the head of the queue, carrying any
        // failure text.
        val failStr = this.buildFailInfo(task)
        if(this.updateDownloadingTask(task,failStr)){
            return
        }else if(updateSoonTask(task, failStr)){
            return
        }else{
            val info = DownloadTaskWrapper.fromEntity(task)
            info.failInfo = failStr
            downloadSoonAdapter.addItemByIndex(0,info)
        }
    }

    //查询任务在列表中的位置
    private fun indexOfTask(taskId: Long, adapter: ViewBindingAdapter<DownloadTaskWrapper, *>): Int =
        adapter.indexOfFirstItem { it: DownloadTaskWrapper -> it.taskId == taskId }

    private fun containsTask(taskId: Long, adapter: ViewBindingAdapter<DownloadTaskWrapper, *>): Boolean =
        indexOfTask(taskId, adapter) != -1

    //列表中存在该任务则移除
    private fun removeIfContain(taskId: Long, adapter: ViewBindingAdapter<DownloadTaskWrapper, *>): Boolean {
        val index = indexOfTask(taskId, adapter)
        XjLog.info(TAG, "removeIfContain - $index")
        if (index < 0) return false
        adapter.removeItemByIndex(index)
        return true
    }

    //将下载完成的任务 放入到下载完成队列的第一个位置
    private fun addCompletedTask(task: DownloadTaskWrapper) {
        // An empty completed list is filled with setItems; a non-empty one gets the task inserted
        // at index 0, followed by a count refresh.
        if(completedAdapter.getDataCount()==0){
            completedAdapter.setItems(listOf(task))
        }else{
            completedAdapter.addItemByIndex(0,task)
            completedAdapter.refreshCount()
        }
    }

    //恢复正在下载任务到下载列表
    private fun addDownloadingTask(task: DownloadEntity) {
        // Only fills an empty running list; if any running row exists, nothing is added.
        if(!downloadingAdapter.hasItems()){
            val newDownload = DownloadTaskWrapper.fromEntity(task)
            //失败状态
            newDownload.failInfo = buildFailInfo(task)
            downloadingAdapter.addItemByIndex(0,newDownload)
        }
    }

    //没有正在执行的任务时 开始下载第一个任务
    private fun startNextTask() {
        // Any running task in the manager blocks this. The head of the running list is preferred,
        // and the queue's header item is used only when that list is empty. A head that is already
        // downloading is left alone. Unlike startDownloadTask, no network check is made.
        if (PrileFenDownloadManager.getRunningTasks().isNotEmpty()) {
            return
        }
        var first : DownloadTaskWrapper?
        //取出第一个下载项
        first = downloadingAdapter.firstItem
        if(first==null){
            first = downloadSoonAdapter.pollHeaderItem()
        }

        if (first == null) return

        if (first.isDownloadingTask) return

        if (first.downloadedSize > 0) {
            PrileFenDownloadManager.resumeTask(first.taskId)
        } else {
            PrileFenDownloadManager.startTask(first.taskId)
        }
    }

    /**
     * Returns false when the task is not in the completed list; otherwise the row is refreshed in
     * place.
     */
    private fun updateCompletedTask(task: DownloadEntity): Boolean {
        val existCompletedIndex = indexOfTask(task.id, completedAdapter)
        if(existCompletedIndex==-1) return false
        val wrapper = getOrCreateWrapper(completedAdapter,
            existCompletedIndex,
            task)
        completedAdapter.notifyItemChangedByIndex(existCompletedIndex, wrapper)
        XjLog.info(TAG, "updateIfInCompletedQueue")
        return true
    }

    /**
     * Returns false when the task is not queued; otherwise the queued row is refreshed and its
     * failure text replaced.
     */
    private fun updateSoonTask(task: DownloadEntity,failStr: String) : Boolean {
        val existInSoonIndex = indexOfTask(task.id, downloadSoonAdapter)
        if(existInSoonIndex == -1) return false

        val wrapper = this.getOrCreateWrapper(downloadSoonAdapter,existInSoonIndex,task)
        wrapper.failInfo = failStr
        downloadSoonAdapter.notifyItemChangedByIndex(existInSoonIndex,wrapper)
        XjLog.info(TAG, "updateIfInDownloadSoonQueue")
        return true
    }

    private fun getOrCreateWrapper(
        listAdapter: ViewBindingAdapter<DownloadTaskWrapper, *>,
        index: Int,
        task: DownloadEntity
    ) = if (index != -1) {
        val dataWrapper = listAdapter.getItemByIndex(index)
        dataWrapper.apply {
            DownloadTaskWrapper.updateFromEntity(this, task)
        }
    } else {
        DownloadTaskWrapper.fromEntity(task)
    }

    /**
     * 更新正在下载队列对应项
     */
    private fun updateDownloadingTask(task: DownloadEntity,failStr : String = "") : Boolean {
        // failStr defaults to "", so a start event clears the failure text left by an earlier
        // failure or pause.
        val existRunningIndex = indexOfTask(task.id, downloadingAdapter)
        if (existRunningIndex == -1) return false
        val wrapper = this.getOrCreateWrapper(downloadingAdapter,existRunningIndex,task)
        wrapper.failInfo = failStr
        downloadingAdapter.notifyItemChangedByIndex(existRunningIndex,wrapper)
        XjLog.info(TAG, "updateIfInDownloadingQueue")
        return true
    }

    private fun buildFailInfo(task: DownloadEntity): String {
        val extendInfo = task.getExtendInfo()
        // Storage shortage is checked before network error, so a task with both flags shows the
        // storage text; a missing extend info or no flag gives "".
        return extendInfo?.let { info ->
            when {
                info.isStorageNotEnough -> getStringRes(R.string.prilefen_storage_not_enough)
                info.isNetErrorState -> getStringRes(confR.string.comm_network_err)
                else -> ""
            }
        } ?: ""
    }

    private fun checkNetwork(showToast: Boolean = true): Boolean {
        // Every caller uses the default, so a toast is shown whenever the connection is down.
        val connected = NetworkUtils.isConnected()
        if (!connected && showToast) {
            Toaster.show(getStringRes(com.drake.net.R.string.net_error))
        }
        return connected
    }

    //如果列表可见 直接滚动到第一个位置
    private fun scrollToFirstPosition() {
        // Does nothing before the adapters exist or while the running list has no RecyclerView;
        // the scroll runs inside scopeLife bound to that RecyclerView.
        if (!this::downloadingAdapter.isInitialized) return
        downloadingAdapter.recyclerView?.scopeLife {
            downloadingAdapter.recyclerView?.smoothScrollToPosition(0)
        }
    }

    //从下载队列中移除取消的任务
    private fun handleTaskCancel(task: DownloadEntity) {
        XjLog.info(TAG, "onTaskCancel")
        // The lists are tried in order: running, then queued (refreshing its header count), then
        // completed. The completed list is reset to empty when no rows remain; otherwise its count
        // is refreshed, even if the task was not in it.
        if(removeIfContain(task.id, downloadingAdapter)){
            return
        }
        //二次校验
        if(removeIfContain(task.id, downloadSoonAdapter)) {
            downloadSoonAdapter.refresh()
            return
        }
        removeIfContain(task.id, completedAdapter)
        if(completedAdapter.getDataCount()<= 0){
            completedAdapter.setItems(listOf())
        }else{
            completedAdapter.refreshCount()
        }
    }

}
