/*
 * Passes finished downloads back to EmuFileMgr. It drops null entities, any state other than 1,
 * entries without extension info, and fileType 1. It then asks EmuFileMgr to refresh the
 * downloaded status for that type, id and name.
 */
package com.xj.prilefen.utils

import com.arialyy.aria.core.download.DownloadEntity
import com.xj.common.utils.XjLog
import com.xj.prilefen.EmuFileMgr
import com.xj.prilefen.data.bean.DownloadExtendInfo
import com.xj.prilefen.download.getDownloadExtendInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 接收下载完成的文件
 */
object EmuDownloadedFileReceiver {

    private const val TAG = "EmuDownloadedFileReceiver"

    /**
     * Work launched here runs on the main dispatcher, so resetDownloadedStatus is called on the
     * main thread.
     */
    private val scope = MainScope()

    /**
     * 下载文件完成时，调用这里
     */
    fun onFileDownloadComplete(entity: DownloadEntity?) {
        if (entity == null) return
        // 只处理下载完成的文件
        if (entity.getState() != 1) {
            XjLog.debug(TAG, "onFileDownloadComplete , 非下载完成事件，不处理")
            return
        }
        val model: DownloadExtendInfo? = entity.getDownloadExtendInfo()
        if (model == null) {
            XjLog.warn(TAG, "onFileDownloadComplete ,无扩展信息，不处理")
            return
        }

        // Entries with fileType 1 end here without a status reset. All other types go on.
        if (model.fileType == 1) {
            return
        }

        // The reset runs as a later main-thread task, after this method has returned.
        scope.launch {
            handleDownloadComplete(model)
        }
    }

    /** The holder of the downloaded file's type reads its downloaded state again. */
    private fun handleDownloadComplete(model: DownloadExtendInfo) {
        EmuFileMgr.resetDownloadedStatus(model.fileType, model.fileId, model.name)
    }
}
