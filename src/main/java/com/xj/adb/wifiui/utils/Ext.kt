/*
 * Decides whether ADB is usable by reading global settings and, on Xiaomi devices only, a system
 * property read through a shell getprop. It also adds a View extension that animates the view's
 * width to a dimension resource.
 */
package com.xj.adb.wifiui.utils

import android.animation.ValueAnimator
import android.os.Build
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.ShellUtils
import com.xj.adb.wifiui.getAppContext

// 检查开发者选项
fun isDevelopmentSettingsEnabled(): Boolean {
    // A missing setting falls back to 0 and reads as disabled; any positive value counts as
    // enabled.
    return Settings.Global.getInt(
        getAppContext()?.contentResolver,
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
        0
    ) > 0
}

// 检查是否为小米设备
fun isXiaomiDevice(): Boolean {
    return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
}

// 检查小米设备ADB安全输入开关
fun isAdbInputSecured(): Boolean {
    // 仅在小米设备上检查第二个条件
    if (!isXiaomiDevice()) return false

    // 通过ShellUtils获取系统属性
    val prop = "persist.security.adbinput"
    // Runs getprop without root; only an output of exactly "0" makes this return false.
    val result = ShellUtils.execCmd("getprop $prop", false)
    // 命令无结果或值非0时返回true
    return result?.successMsg != "0"
}

// 检查ADB是否启用（结合两项检测）
fun isAdbUsable(): Boolean {
    // 第一项：通用ADB使能状态
    val isAdbEnabled =
        Settings.Global.getInt(getAppContext()?.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0

    // 第二项：小米特有安全检查
    return if (isXiaomiDevice()) {
        // Example: ADB_ENABLED = 1 with the property at "0" gives false.
        val isInputSecured = isAdbInputSecured()

        // 两项同时满足才返回true
        isAdbEnabled && isInputSecured
    } else {
        // 非小米设备只需检查第一项
        isAdbEnabled
    }
}


fun View.animateWidth(
    widthDimenRes: Int,
    duration: Long = 200L // 默认动画时长
) {
    // Starts from the current laid-out width, which is 0 if the view has not been measured yet.
    val startWidth = this.width
    val targetWidth = this.context.resources.getDimensionPixelSize(widthDimenRes)

    val animator = ValueAnimator.ofInt(startWidth, targetWidth)
    animator.addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        val layoutParams = this.layoutParams
        layoutParams.width = animatedValue
        // Assigning the params back makes the view request a new layout, so each frame's width
        // takes effect.
        this.layoutParams = layoutParams
    }
    animator.duration = duration
    animator.start()
}
