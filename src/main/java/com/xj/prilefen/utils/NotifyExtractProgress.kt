package com.xj.prilefen.utils

import com.xj.common.utils.getStringRes
import com.xj.prilefen.R
import com.xj.prilefen.bean.LocalPcGameManifest
import net.lingala.zip4j.progress.ProgressMonitor

private suspend fun notifyExtractProgress(
    manifest: LocalPcGameManifest,
    percentStr: String,
    monitor: ProgressMonitor
) {
    // Argument order must match the resource: name, percent text, then the formatted size of
    // monitor.getWorkCompleted().
    ImportPcGameHelper.showNotification(
        String.format(
            getStringRes(R.string.prilefen_import_steam_progress_extract),
            manifest.name,
            percentStr, ImportPcGameHelper.formatSize(monitor.getWorkCompleted())
        )
    )
}
