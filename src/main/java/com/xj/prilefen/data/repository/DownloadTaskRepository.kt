package com.xj.prilefen.data.repository

import com.arialyy.aria.core.download.DownloadEntity
import com.drake.net.utils.withIO
import com.therouter.TheRouter
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.download.bean.CommonDownloadTaskState
import com.xj.common.download.bean.DownloaderType
import com.xj.common.service.ISteamGameService
import com.xj.common.user.UserManager
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.data.bean.DownloadTasks
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.data.bean.NewDownloadTasks
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.getExtendInfo

class DownloadTaskRepository {

    companion object {
        // 首次转换的结果会被缓存，之后的转换都基于它 copy
        private var currentTask: CommonDownloadTask? = null

        fun toCommonDownloadTask(entity: DownloadEntity): CommonDownloadTask {

            val extendInfo = entity.getExtendInfo()

            // A missing or zero Aria file size falls back to the size in the extend info, and then
            // to 0. For example, fileSize 0 with an extend-info size of 5000 gives 5000, and with
            // no extend info it gives 0.
            val total = if (entity.fileSize <= 0L) {
                extendInfo?.fileSize?:0L
            } else {
                entity.fileSize
            }

            // The first conversion builds a fresh task and caches it. Later conversions copy that
            // cached instance, so any constructor parameter not named in the copy keeps the first
            // task's value.
            return if (currentTask == null) {
                CommonDownloadTask(
                    id = entity.id.toString(),
                    biz = if (extendInfo?.fileType == 1)
                        extendInfo.fileId.toString() else entity.url,
                    url = entity.url, state = entity.toDownloadTaskState(),
                    current = entity.currentProgress, total = total, percent = entity.percent,
                    title = extendInfo?.name ?: entity.fileName ?: "No-Name",
                    cover = extendInfo?.cover ?: "",
                    completeTime = if (entity.state == DownloadEntity.STATE_COMPLETE) entity.completeTime else entity.stopTime,
                    downloadType = DownloaderType.Aria
                ).also {
                    currentTask = it
                    it.ariaTaskId = entity.id
                    // failCode is 2 only when the extend-info state is 2. Otherwise it is 1, and
                    // that includes the case where there is no extend info.
                    it.failCode = if (extendInfo?.state == 2) 2 else 1
                    it.speed = entity.speed
                    it.leftTimeFromAria = entity.timeLeft
                }
            } else {
                // copy carries over only constructor properties. Because of that, ariaTaskId,
                // failCode, speed and leftTimeFromAria are set again below, so they come from this
                // entity and not from the cached task.
                currentTask!!.copy(
                    id = entity.id.toString(),
                    biz = if (extendInfo?.fileType == 1)
                        extendInfo.fileId.toString() else entity.url,
                    url = entity.url, state = entity.toDownloadTaskState(),
                    current = entity.currentProgress, total = total,
                    percent = entity.percent,
                    title = extendInfo?.name ?: entity.fileName ?: "No-Name",
                    cover = extendInfo?.cover ?: "",
                    completeTime = if (entity.state == DownloadEntity.STATE_COMPLETE) entity.completeTime else entity.stopTime,
                    downloadType = DownloaderType.Aria
                ).also {
                    it.ariaTaskId = entity.id
                    it.failCode = if (extendInfo?.state == 2) 2 else 1
                    it.speed = entity.speed
                    it.leftTimeFromAria = entity.timeLeft
                }

            }
        }

        private fun DownloadEntity.toDownloadTaskState(): CommonDownloadTaskState {
            // The pre, post-pre and running states all count as Downloading. Any state not listed
            // here becomes Waiting.
            return when (state) {
                DownloadEntity.STATE_FAIL -> CommonDownloadTaskState.Fail
                DownloadEntity.STATE_COMPLETE -> CommonDownloadTaskState.Completed
                DownloadEntity.STATE_STOP -> CommonDownloadTaskState.Paused
                DownloadEntity.STATE_WAIT -> CommonDownloadTaskState.Waiting

                DownloadEntity.STATE_PRE,
                DownloadEntity.STATE_POST_PRE,
                DownloadEntity.STATE_RUNNING -> CommonDownloadTaskState.Downloading
                DownloadEntity.STATE_CANCEL -> CommonDownloadTaskState.Cancel

                else -> CommonDownloadTaskState.Waiting
            }
        }
    }

    /**
     * 新版规则：
     * Downloading -> 下载中
     * 已完成 -> 已完成（按 completeTime 降序）
     * 其它 -> 等待中
     */
    suspend fun fetchAndSplitAriaDownloadTasks(): NewDownloadTasks = withIO {
        val ariaEntities = PrileFenDownloadManager.ariaEntities()
        val ariaCompleteEntities = PrileFenDownloadManager.completedAriaEntities()

        val downloadingTasks = mutableListOf<DownloadUIItem>()
        val pendingTasks = mutableListOf<DownloadUIItem>()

        // 1. 分两类 ariaEntities
        ariaEntities.forEach { entity ->
            val extend = entity.getExtendInfo()
            // Entities with no extend info, or that belong to another uid, are dropped from every
            // list.
            if (extend != null && extend.uid == UserManager.uid) {
                val uiItem = DownloadUIItem(
                    task = toCommonDownloadTask(entity)
                )
                // The non-null assertion holds because task was just passed to the constructor
                // above.
                val task = uiItem.task!!
                // Only the Downloading state goes to the downloading list. Failed, paused,
                // cancelled, waiting and completed entities that appear here all land in the
                // pending list.
                if (task.state in
                    listOf(
                        CommonDownloadTaskState.Downloading,
                    )
                ) {
                    downloadingTasks += uiItem
                } else {
                    pendingTasks += uiItem
                }
            }
        }

        // 2. 属于当前用户且已完成的 completeEntities 组成已完成列表
        val completeEntityList = ariaCompleteEntities.filter {
            val extend = it.getExtendInfo()
            // Entities from the completed source must also currently be in the complete state, so
            // a completed entry that was later reset is left out.
            extend != null && extend.uid == UserManager.uid && it.state == DownloadEntity.STATE_COMPLETE
        }

        val completedTasks = completeEntityList.map { entity ->
            DownloadUIItem(
                task = toCommonDownloadTask(entity)
            )
        }.toMutableList()

        // 3. 补充 Steam 下载服务的队列任务
        val downloadService = TheRouter.get(ISteamGameService::class.java)
            ?.getSteamGameDownloadService()
        // If the Steam service or its download service cannot be resolved, the queue is empty and
        // only Aria tasks are returned.
        val steamQueue = downloadService?.fetchDownloadQueue().orEmpty()

        steamQueue.forEach { item ->
            val ui = DownloadUIItem(
                task = item
            )
            // isDownloading is checked before isCompleteTask, so an item that passes both checks
            // is treated as downloading.
            when {
                item.isDownloading() -> downloadingTasks += ui
                item.isCompleteTask() -> completedTasks += ui
                else -> pendingTasks += ui
            }
        }

        // 4. 所有 completedTasks 按 completeTime 降序排序
        val finalCompleteTasks = completedTasks.sortedByDescending {
            it.task?.completeTime
        }

        NewDownloadTasks(
            downloadingTasks = downloadingTasks,
            downloadSoonTasks = pendingTasks,
            completedTasks = finalCompleteTasks
        )
    }

    /**
     * 旧版规则：
     * 从 Aria 拉取数据，按状态分为下载中、等待中、已完成
     */
    suspend fun fetchAndSplitDownloadTasks(): DownloadTasks = withIO {
        val ariaEntities = PrileFenDownloadManager.ariaEntities()
        val ariaCompleteEntities = PrileFenDownloadManager.completedAriaEntities()

        val downloadingTasks = mutableListOf<DownloadTaskWrapper>()
        val waitingTasks = mutableListOf<DownloadTaskWrapper>()

        // 1. 拆分 ariaEntities
        ariaEntities.forEach { entity ->
            val extend = entity.getExtendInfo()
            // This uses the same per-user filter as the newer fetch.
            if (extend == null || extend.uid != UserManager.uid)
                return@forEach

            val wrapper = DownloadTaskWrapper.fromEntity(entity)
            if (entity.state == DownloadEntity.STATE_RUNNING) {
                downloadingTasks += wrapper
            } else {
                waitingTasks += wrapper
            }
        }

        // 2. 拆分 ariaCompleteEntities
        val completedTasks = ariaCompleteEntities.filter {
            val extend = it.getExtendInfo()
            extend != null && extend.uid == UserManager.uid && it.state == DownloadEntity.STATE_COMPLETE
        }.map {
            DownloadTaskWrapper.fromEntity(it)
        }

        DownloadTasks(
            downloadingTasks = downloadingTasks,
            downloadSoonTasks = waitingTasks,
            completedTasks = completedTasks
        )
    }

    /**
     * Returns every Aria entity without the per-user filter, and it does not switch to the IO
     * context the way the fetch functions do.
     */
    suspend fun getAriaDownloadEntities(): List<DownloadEntity> = PrileFenDownloadManager.ariaEntities()

}
