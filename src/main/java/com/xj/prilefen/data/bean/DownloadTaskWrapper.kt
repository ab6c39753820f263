/*
 * Wraps a download library entity as a row for a download list, where type 0 is a real task and
 * types 1 and 2 are section title rows. fromEntity builds a new row from an entity plus its extend
 * info. updateFromEntity later copies only the changing progress fields onto an existing row, so
 * url, name and cover stay as first built.
 */
package com.xj.prilefen.data.bean

import androidx.annotation.Keep
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.ConvertUtils
import com.xj.prilefen.download.getDownloadExtendInfo

@Keep
data class DownloadTaskWrapper(
    val taskId: Long = 0,

    val url: String="",
    val type: Int = 0,//title/task
    val cover: String = "",
    val name: String = "",
    val filePath: String="",

    var state: Int = -1,
    var size: Long = 0,
    var percent: Int = 0,
    var downloadedSize: Long = 0,
    var leftTime: Int = 0,

    val title: String="",
    val subTitle: String="",
    val content: String = "",
    var failInfo: String = "",
    var fileId: Int = 0,
) {
    /**
     * These body properties are left out of the data class equals, hashCode, toString and copy, so
     * two rows that differ only here compare equal.
     */
    var fileType: Int = 0
    var version: String = ""
    var stopTime: Long = 0
    var completeTime: Long = 0
    var downloadSpeed: Long = 0
    /**
     * Each size string uses ConvertUtils with one decimal place and a unit suffix, and speed also
     * appends " /s".
     */
    val downloadSpeedStr: String get() = "${ConvertUtils.byte2FitMemorySize(downloadSpeed, SIZE_PRECISION)} /s"
    val downloadedSizeStr: String get() = ConvertUtils.byte2FitMemorySize(downloadedSize, SIZE_PRECISION)
    val percentStr: String get() = "$percent%"
    val sizeStr: String get() = ConvertUtils.byte2FitMemorySize(size, SIZE_PRECISION)


    /*
    Type
     */
    val isTask get() = type == 0
    val isGameFile get() = fileType == 1

    // state: 0 fail, 1 complete, 2 paused, 3 waiting, 4 downloading
    val isFail: Boolean
        get() = isTask && state == 0
    val isCompleteTask
        get() = isTask && state == 1

    val isPause
        get() = isTask && state == 2

    val isWaiting get() = isTask && state == 3
    val isDownloadingTask get() = isTask && state == 4

    val isDownloadSoonTitle get() = type == 1
    val isCompletedTaskTitle get() = type == 2

    object ItemType

    companion object {
        private const val SIZE_PRECISION = 1

        fun fromEntity(entity: DownloadEntity): DownloadTaskWrapper {
            val extendInfo = entity.getDownloadExtendInfo()
            // Uses the entity's size when it is positive, otherwise the extend info size,
            // otherwise 0; e.g. an entity size of 0 with an extend size of 2048 gives 2048.
            val size = if (entity.fileSize <= 0) extendInfo?.fileSize
                ?: 0L else entity.fileSize// 统一一些文件总大小

            val task = DownloadTaskWrapper(
                taskId = entity.id,
                url = entity.url,
                type = 0,
                cover = extendInfo?.cover ?: "",
                name = extendInfo?.name ?: entity.fileName ?: "No-Name",
                filePath = entity.filePath,
                state = entity.state,
                size = size,
                percent = entity.percent,
                downloadedSize = entity.currentProgress,
                fileId = extendInfo?.fileId ?: 0
            ).apply {
                fileType = extendInfo?.fileType ?: 0
                version = extendInfo?.version ?: ""
                leftTime = entity.timeLeft
                stopTime = entity.stopTime
                completeTime = entity.completeTime
                downloadSpeed = entity.speed
            }

            return task
        }

        fun updateFromEntity(original: DownloadTaskWrapper, source: DownloadEntity) {
            original.apply {
                state = source.state
                // A non-positive reported size keeps the size already stored, so a size taken from
                // extend info is not reset to 0.
                size = if (source.fileSize <= 0) size else source.fileSize
                percent = source.percent
                downloadedSize = source.currentProgress
                leftTime = source.timeLeft
                stopTime = source.stopTime
                completeTime = source.completeTime
                downloadSpeed = source.speed
            }
        }
    }

}
