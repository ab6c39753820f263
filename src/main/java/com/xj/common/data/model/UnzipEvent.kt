/*
 * Describes one unzip job for a downloaded ZIP. The constructor fixes the task, file, version and
 * paths, while progress, unzipped size and state are body fields that change as the job runs.
 * Because they sit outside the constructor, equals and copy ignore them.
 */
package com.xj.common.data.model

import androidx.annotation.Keep

/**
 * 解压事件模型
 */
@Keep
data class UnzipEvent(
    /** 下载任务ID */
    val downloadTaskId: Long,
    /** 文件名 */
    val fileName: String,
    /** ZIP 文件ID */
    val fileId: Int,
    /** ZIP 文件版本名 */
    val version: String,
    /** ZIP 文件版本码 */
    val versionCode: Int,
    /** ZIP 文件路径 */
    val zipFilePath: String,
    /** 解压目标路径 */
    val installPath: String
) {
    /** 解压进度 */
    var progress: Long = 0L

    /** 解压文件大小 */
    var unzipFileSize: Long = 0L

    /** 解压状态 */
    var unzipState: Int = RUNNING

    /**
     * The state codes are plain Ints, so nothing limits unzipState to these values.
     */
    companion object {
        /** 解压中 */
        const val RUNNING = 0

        /** 出错 */
        const val ERROR = 1

        /** 完成 */
        const val FINISH = 2

        /** 未开始 */
        const val NOT_START = 3

        /** 文件校验中 */
        const val VERIFYING_FILE = 4

        /** 文件校验出错 */
        const val VERIFY_ERROR = 5

        /** 存储空间不足 */
        const val ERROR_NOT_ENOUGH_SPACE = 6
    }

    /**
     * A new event starts as RUNNING, so it reads true before any update unless NOT_START is
     * assigned.
     */
    val isRunning: Boolean
        get() = unzipState == RUNNING

    val isFinish: Boolean
        get() = unzipState == FINISH

    /**
     * Only ERROR and ERROR_NOT_ENOUGH_SPACE count; VERIFY_ERROR gives false here.
     */
    val isError: Boolean
        get() = unzipState == ERROR || unzipState == ERROR_NOT_ENOUGH_SPACE
}
