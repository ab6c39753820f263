package com.xj.prilefen.utils

import com.xj.common.utils.getStringRes
import com.xj.prilefen.R
import com.xj.prilefen.bean.LocalPcGameManifest

private suspend fun notifyExtractStart(manifest: LocalPcGameManifest) {
    // The format resource must take exactly the manifest name as its one argument.
    ImportPcGameHelper.showNotification(
        String.format(
            getStringRes(R.string.prilefen_import_steam_start_extract),
            manifest.name
        )
    )
}
