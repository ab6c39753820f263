/*
 * Serializable game startup settings: display name and icons, start and jump types, optional
 * extension data, and flags.
 */
package com.xj.landscape.launcher.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class GameStartupParams(
    val start_name: String = "",
    val start_icon: String = "",
    val start_e_icon: String = "",
    val start_s_icon: String = "",
    var start_type: Int = 1,
    val jump_type: Int = 1,
    var start_ext: StartExt? = null,
    var local_icon:Int ?=null, //本地图标
    val is_old:Boolean = false,  //是否是旧数据兼容
    var isLocalGame:Boolean = false,
    val is_auto_game:Int = 0, //是否自动入库到游戏库默认不自动.1-自动入库  0-不自动入库
    val enable_auto_steam_booster: Boolean = false,
    val steam_save_file_backup: Boolean = false
) : StartupParamsBean {
    //是否自动加入游戏库
    fun isAutoAddToGameLib() = is_auto_game == 1
}
