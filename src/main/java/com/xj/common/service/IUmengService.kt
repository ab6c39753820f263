package com.xj.common.service

import android.content.Context

/**
 * 统计服务
 */
interface IUmengService {
    /** 初始化统计 SDK */
    fun init(context: Context)

    /** 用户登录后上报账号 */
    fun onUserLogin(context: Context)
}
