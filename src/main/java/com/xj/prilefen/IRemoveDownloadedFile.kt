/*
 * Gives implementers a default suspend method that deletes a downloaded file or directory on the
 * IO dispatcher and reports whether it worked.
 */
package com.xj.prilefen

import com.blankj.utilcode.util.FileUtils
import com.drake.net.utils.withIO
import com.xj.common.utils.XjLog

interface IRemoveDownloadedFile {

    /**
     * 在协程中删除已下载的文件目录，返回是否删除成功
     */
    suspend fun removeDownloadedFile(fileDirPath: String?): Boolean {
        // A path that does not exist returns false at once, without switching threads.
        if (!FileUtils.isFileExists(fileDirPath)) return false
        return withIO {
            val result = runCatching {
                FileUtils.delete(fileDirPath)
            }
            if (result.isFailure) {
                XjLog.error("removeDownloadedFile", "msg =  , err = ${result.exceptionOrNull()}")
            }
            // An exception from delete is caught and logged, and it yields false, the same as a
            // failed deletion.
            val isSuccess = result.getOrDefault(false)
            XjLog.info("removeDownloadedFile", "fileDirPath = $fileDirPath , isSuccess = $isSuccess")
            isSuccess
        }
    }
}
