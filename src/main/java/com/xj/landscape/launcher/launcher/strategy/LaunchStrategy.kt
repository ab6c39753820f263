package com.xj.landscape.launcher.launcher.strategy

import com.xj.landscape.launcher.launcher.AppLauncher
import com.xj.landscape.launcher.launcher.config.LauncherConfig

/**
 * 启动策略接口
 */
interface LaunchStrategy {
    /**
     * 执行游戏启动逻辑
     * @param config 启动配置
     * @return 启动结果
     */
    fun launch(config: LauncherConfig): AppLauncher.Result<Any>
}
