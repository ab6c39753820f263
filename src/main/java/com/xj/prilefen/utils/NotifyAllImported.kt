package com.xj.prilefen.utils

import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.data.bean.LocalGameInfoSvrEntity

/** 通知全部导入完成，并复位导入状态 */
private suspend fun notifyAllImported(
    callback: ((result: Boolean, msg: String?, localGameInfo: GameInfoEntity?) -> Unit)?,
    fetchLocalGameInfoList: List<LocalGameInfoSvrEntity>?,
) {
    // Message lists entries via contentToString, e.g. "[a, b]"; an empty list gives "[]", a null
    // list "null".
    callback?.invoke(
        true,
        "全部导入完成 ${fetchLocalGameInfoList?.toTypedArray()?.contentToString()}",
        null
    )
    ImportPcGameHelper.importing = false
}
