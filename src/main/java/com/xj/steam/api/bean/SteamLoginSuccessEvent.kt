package com.xj.steam.api.bean

/**
 * Steam登录成功事件，没有字段就是空对象事件。
 */
class SteamLoginSuccessEvent
