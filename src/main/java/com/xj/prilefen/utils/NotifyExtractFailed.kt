package com.xj.prilefen.utils

import com.xj.common.utils.getStringRes
import com.xj.prilefen.R

private suspend fun notifyExtractFailed(errorMsg: String?) {
    kotlin.run {
        // errorMsg may be null; it is passed to the format unchanged.
        ImportPcGameHelper.showNotification(
            String.format(
                getStringRes(R.string.prilefen_import_steam_extract_fail),
                errorMsg
            )
        )
    }
}
