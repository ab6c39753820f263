package com.xj.prilefen.utils

import com.xj.common.utils.LogA
import com.xj.common.utils.getStringRes
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity

/** 通知「匹配到的游戏-xx成功」 */
private suspend fun notifyMatchedSuccess(
    entity: GameInfoEntity,
    callback: ((result: Boolean, msg: String?, localGameInfo: GameInfoEntity?) -> Unit)?,
    game: GameInfoEntity?,
) {
    kotlin.run {
        ImportPcGameHelper.showNotification(
            String.format(
                getStringRes(R.string.prilefen_import_steam_match_succ),
                entity.name
            )
        )
    }
    LogA.debug("导入匹配到的游戏-${entity.name}成功")
    // Passes game, which may be null, rather than entity; the importing flag stays set, unlike the
    // completion path.
    callback?.invoke(true, "导入匹配到的游戏-${entity.name}成功", game)
}
