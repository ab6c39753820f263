/*
 * Maps stored integer codes to game list filters; fromType returns null for unknown codes such as
 * 2.
 */
package com.xj.landscape.launcher.data.model.entity

enum class SteamGameType(val type: Int) {
    Steam_All(0),//所有游戏
    HasDownload(1);//当前已下载游戏
    companion object {
        fun fromType(type: Int): SteamGameType? {
            return entries.firstOrNull { it.type == type }
        }
    }
}
