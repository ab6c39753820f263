/*
 * Registers a DeviceSettingActionInterceptor with TheRouter, so actions on the devicesetting
 * action path go through it.
 */
package com.xj.devicesetting

import android.content.Context
import com.therouter.TheRouter

/**
 * 设备设置Module rAction事件路由拦截
 */
fun registerActionInterceptor(context: Context) {
    TheRouter.addActionInterceptor("zenverex://action/devicesetting", DeviceSettingActionInterceptor())
}
