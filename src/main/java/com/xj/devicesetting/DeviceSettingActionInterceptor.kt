package com.xj.devicesetting

import com.therouter.router.action.interceptor.ActionInterceptor

/**
 * 设备设置Module rAction事件拦截器, registered for "zenverex://action/devicesetting".
 */
class DeviceSettingActionInterceptor : ActionInterceptor()
