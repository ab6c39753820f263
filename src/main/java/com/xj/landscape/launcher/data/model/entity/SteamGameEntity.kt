/*
 * Pairs a game with its install state and tracks download progress as a percentage.
 */
package com.xj.landscape.launcher.data.model.entity

import androidx.annotation.Keep

@Keep
data class SteamGameEntity(
    var state: UserSteamGameState = UserSteamGameState.Normal,
    val item: GameDetailEntity
) {
    var downloadedSize: Long = 0L
    var size: Long = 0L
    fun getPercent(): Int {
        if (isCanPlayState()) return 100
        // Multiplies in Long before dividing, so 512 of 2048 bytes gives 25; a zero or negative
        // size gives 0.
        return if (size <= 0) 0 else (downloadedSize * 100 / size).toInt()
    }


    //可启动状态
    fun isCanPlayState(): Boolean {
        return state == UserSteamGameState.Downloaded || state == UserSteamGameState.ImportedByTool || state == UserSteamGameState.ImportedByUser
    }
}
