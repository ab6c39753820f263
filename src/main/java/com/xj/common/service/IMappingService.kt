package com.xj.common.service

import android.app.Activity
import com.xj.common.entity.StartInfoModel

/**
 * 按键映射服务
 */
interface IMappingService {
    /** 注入服务是否已启动 */
    fun isInjectServerStart(): Boolean

    /** 映射服务是否已启动 */
    fun isServerStarted(): Boolean

    /** 映射是否开启 */
    fun isMappingEnabled(): Boolean

    /** 映射悬浮窗是否在显示 */
    fun isShowing(): Boolean

    /** 关闭映射悬浮窗 */
    fun hide()

    /** 按启动信息启动游戏映射 */
    fun start(activity: Activity?, startInfoModel: StartInfoModel)
}
