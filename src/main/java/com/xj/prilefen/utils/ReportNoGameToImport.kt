package com.xj.prilefen.utils

import com.xj.prilefen.data.bean.GameInfoEntity

/** 提示无可导入游戏，并复位导入状态 */
private suspend fun reportNoGameToImport(
    callback: ((result: Boolean, msg: String?, localGameInfo: GameInfoEntity?) -> Unit)?,
) {
    callback?.invoke(false, "无游戏可导入", null)
    // Reset runs after the failure callback, and even when callback is null.
    ImportPcGameHelper.importing = false
}
