package com.xj.steam.api.bean

/**
 * Steam登录状态更新事件
 */
class SteamLoginStateEvent(
    /**
     * 是否登录成功
     */
    var isLoginOn: Boolean
)
