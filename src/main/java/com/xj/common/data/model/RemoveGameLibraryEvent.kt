/*
 * Carries a library id, the removed game rows, an optional package and game type, and a flag for
 * removal from the game detail page.
 */
package com.xj.common.data.model

import androidx.annotation.Keep

import com.xj.common.data.table.GameLibraryTable

@Keep
data class RemoveGameLibraryEvent(
    val id: String,
    val removeGames: List<GameLibraryTable> = emptyList(),
    var pkg:String? = "",
    var gameType:Int =  GameType.DEFAULT.value
) {
    //是否是在游戏详情页面移除游戏
    var isRemoveInGameDetail = false
}
