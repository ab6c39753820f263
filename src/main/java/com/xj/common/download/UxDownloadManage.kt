/*
 * Wraps the Aria download engine as one registered listener and passes each task event on to every
 * listener in a shared list. initAria must run first: it initialises Aria and registers this
 * object, so the callbacks below fire. Tasks are created by URL and file path, then resumed,
 * stopped or cancelled by the id that createDownload returns. Hosts register listeners with a
 * Lifecycle, so ListenerUnregisterObserver removes them on destroy.
 */
package com.xj.common.download

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 下载管理
 */
object UxDownloadManage : DownloadTaskListener {

    /**
     * Evaluated once, when this object is first used.
     */
    val filesDirPath: String = Utils.getApp().filesDir.absolutePath
    internal val listeners = mutableListOf<UxAbsDownloadListener>()


    fun initAria(context: Context) {
        Aria.init(context)
        Aria.download(this).register()
        AppUtils.registerAppStatusChangedListener(AppStatusListener())
    }

    fun isValidEntity(entity: AbsEntity?): Boolean {
        return null != entity && entity.id != -1L
    }

    /**
     * extend is stored in the task's extend field; ignoreFilePathOccupy lets a new task use a file
     * path that another task already holds; start set to false only records the task.
     */
    fun createDownload(
        url: String,
        filePath: String,
        extend: String = "",
        httpOption: HttpOption = HttpOption(),
        useServerFileName: Boolean = false,
        ignoreFilePathOccupy: Boolean = false,
        start: Boolean = true
    ): Long {
        val builder = Aria.download(this).load(url)
        builder.setFilePath(filePath)
        builder.setExtendField(extend)
        if (ignoreFilePathOccupy) {
            builder.ignoreFilePathOccupy()
        }
        builder.option(httpOption)
        httpOption.useServerFileName(useServerFileName)
        builder.ignoreCheckPermissions()
        // The returned id is the one that resumeTask, stopTask and the cancel methods take.
        // create() also starts the task; add() only records it.
        val taskId = if (start) builder.create() else builder.add()
        builder.ignoreCheckPermissions()
        return taskId

    }

    fun getCompletedTasks(): List<DownloadEntity>? {
        return Aria.download(this).allCompleteTask
    }

    fun getIncompleteTasks(): List<DownloadEntity>? {
        return Aria.download(this).allNotCompleteTask
    }

    fun getEntityByUrl(url: String): DownloadEntity? {
        return Aria.download(this).getFirstDownloadEntity(url)
    }

    fun getAllTasks(): List<DownloadEntity>? {
        // filterIsInstance keeps only DownloadEntity entries; a null list from Aria gives null.
        return Aria.download(this).totalTaskList?.filterIsInstance<DownloadEntity>()
    }

    fun resumeTask(taskId: Long) {
        Aria.download(this).load(taskId).resume(true)
    }

    fun stopTask(taskId: Long) {
        Aria.download(this).load(taskId).stop()
    }

    /**
     * Removes the floating view first, then stops each incomplete task by id; a null or empty list
     * stops nothing.
     */
    fun stopAllTasks() {
        DownloadFloating.removeFloatingView()
        getIncompleteTasks()?.forEach {
            stopTask(it.id)
        }
    }

    /**
     * Passing true to cancel also asks Aria to remove the downloaded file; cancelTask below keeps
     * it.
     */
    fun cancelAndDeleteTask(taskId: Long) {
        Aria.download(this).load(taskId).cancel(true)
    }

    fun cancelTask(taskId: Long) {
        Aria.download(this).load(taskId).cancel()
    }

    fun resumeAllTasks() {
        getIncompleteTasks()?.forEach {
            resumeTask(it.id)
        }
    }

    /**
     * Duplicates are not checked: a listener added twice is called twice per event, and each
     * registration's observer removes one copy on destroy.
     */
    fun registerDownloadListeners(lifecycle: Lifecycle, listener: UxAbsDownloadListener) {
        // 绑定Lifecycle，必须在Lifecycle中注册监听，方便在宿主销毁时移除监听
        lifecycle.addObserver(ListenerUnregisterObserver(listener))
        // 加入到监听列表
        listeners.add(listener)

    }

    /**
     * Same as registerDownloadListeners, under the singular name.
     */
    fun registerDownloadListener(lifecycle: Lifecycle, listener: UxAbsDownloadListener) =
        registerDownloadListeners(lifecycle, listener)

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        listeners.forEach { it.onNoSupportBreakPoint(task) }
    }

    override fun onPre(task: DownloadTask?) {
        listeners.forEach { it.onPre(task) }
    }

    override fun onTaskCancel(task: DownloadTask?) {
        listeners.forEach { it.onTaskCancel(task) }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        listeners.forEach { it.onTaskComplete(task) }
        AppUtils.isAppForeground()

    }

    /**
     * A null task returns early, so listeners hear nothing. The task is stopped by its entity id
     * only when the message contains the host-resolution text; a null or empty message skips that
     * check, so e!! never runs on null.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task ?: return
        listeners.forEach {
            it.onTaskFail(task, e)
        }
        if (!e?.message.isNullOrEmpty() && e!!.message!!.contains("No address associated with hostname")) {
            stopTask(task.entity.id)
        }
    }

    override fun onTaskPre(task: DownloadTask?) {
        listeners.forEach { it.onTaskPre(task) }
    }

    override fun onTaskResume(task: DownloadTask?) {
        listeners.forEach { it.onTaskResume(task) }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        listeners.forEach { it.onTaskRunning(task) }
        // When AppUtils.isAppForeground() returns false, this calls onTaskRunningInBackground,
        // whose body is empty.
        if (!AppUtils.isAppForeground()) {
            onTaskRunningInBackground(task)
        }
    }

    fun onTaskRunningInBackground(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
        listeners.forEach { it.onTaskStart(task) }
    }

    override fun onTaskStop(task: DownloadTask?) {
        // Logs each stop under the UxDownTag tag before passing it to the listeners.
        LogUtils.eTag("UxDownTag","onTaskStop 任务停止")
        listeners.forEach { it.onTaskStop(task) }
    }

    override fun onWait(task: DownloadTask?) {
        listeners.forEach { it.onWait(task) }
    }

    fun onReady() {
    }
}
