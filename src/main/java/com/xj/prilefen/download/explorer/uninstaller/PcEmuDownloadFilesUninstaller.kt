package com.xj.prilefen.download.explorer.uninstaller

import com.arialyy.aria.core.download.DownloadEntity
import com.xj.common.utils.XjLog
import com.xj.prilefen.download.PrileFenDownloadManager
import com.xj.prilefen.download.getDownloadExtendInfo

/**
 * Removes the emulator's downloaded files (image-fs, Wine, components: fileType 2 to 4) with their
 * download tasks. Game downloads are left to the game uninstaller.
 */
class PcEmuDownloadFilesUninstaller : IPcEmuUninstaller {
    override suspend fun uninstall(): Result<Boolean> = runCatching {
        PrileFenDownloadManager.getDownloadEntities().filter { it.isEmuFile() }.forEach {
            XjLog.info("IPcEmuUninstaller", "remove download ${it.fileName}")
            PrileFenDownloadManager.removeTask(it.id, true)
        }
        true
    }

    private fun DownloadEntity.isEmuFile(): Boolean = getDownloadExtendInfo()?.fileType in 2..4
}
