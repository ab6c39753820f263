package com.xj.prilefen.utils

import com.xj.common.utils.LogA
import com.xj.common.utils.getStringRes
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity

/** 通知「未匹配到的游戏-xx成功」 */
private suspend fun notifyUnmatchedSuccess(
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
    LogA.debug("导入未匹配到的游戏-${entity.name}成功")
    // Reports success with game, possibly null, not entity; entity supplies only the name. The
    // importing flag stays set.
    callback?.invoke(true, "导入未匹配到的游戏-${entity.name}成功", game)
}
