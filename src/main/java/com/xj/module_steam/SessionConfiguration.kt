package com.xj.module_steam

/**
 * @description: SteamSession参数配置
 */
class SessionConfiguration(
    val timeout : Int,
){
}
