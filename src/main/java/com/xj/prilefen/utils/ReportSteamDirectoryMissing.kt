package com.xj.prilefen.utils

import com.xj.prilefen.data.bean.GameInfoEntity

/** 通知 Steam 目录不存在，并复位导入状态 */
private suspend fun reportSteamDirectoryMissing(
    callback: ((result: Boolean, msg: String?, localGameInfo: GameInfoEntity?) -> Unit)?,
) {
    callback?.invoke(false, "读取steam游戏失败，目录不存在或不是目录", null)
    // Clears the importing flag even when callback is null, ending this import.
    ImportPcGameHelper.importing = false
}
