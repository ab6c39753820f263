package com.xj.common.service

import android.content.Context

/**
 * 游戏启动器导航服务
 */
interface IStarterNavService {
    /**
     * 导航到游戏启动器页面
     *
     * @param context 调用方上下文
     * @param gameId 游戏 ID
     * @param channel 渠道号
     */
    fun navigateToStarter(context: Context?, gameId: Int, channel: String?)
}
