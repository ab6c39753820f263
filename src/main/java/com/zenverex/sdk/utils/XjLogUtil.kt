/*
 * Writes "tag: message" lines to standard output through println, using one shared enabled flag
 * that starts as true. logIfEnabled, logIfEnabledOnly and logThrowableIfEnabled return silently
 * when the flag is false. logAlways and logUnconditional ignore it.
 */
package com.zenverex.sdk.utils

/**
 * 日志工具类：统一管理 SDK 调试日志输出。
 *
 * 使用方式：
 * 1. 在需要时调用 [setLogEnabled] 来控制是否显示日志；
 * 2. 使用 [logIfEnabled] 输出受开关控制的日志。
 */
class XjLogUtil {

    companion object {

        /**
         * 内部日志开关。false 时关闭受开关控制的日志输出。
         * 可通过外部调用 [setLogEnabled] 进行修改。
         */
        private var enabled: Boolean = true

        /**
         * 判断当前是否启用了日志输出。
         */
        fun isLogEnabled(): Boolean = enabled

        /**
         * 设置是否启用日志。
         */
        fun setLogEnabled(enable: Boolean) {
            // Because the flag lives in the companion object, the change affects every later call
            // from any caller.
            enabled = enable
        }

        /**
         * 如果当前启用了日志，则将消息打印到控制台。
         * @param tag 日志标记，比如模块名。
         * @param message 日志内容。
         */
        fun logIfEnabled(tag: String, message: String) {
            if (!enabled) return
            println("$tag: $message")
        }

        /**
         * 无论是否启用普通日志，都确保输出。
         */
        fun logAlways(tag: String, message: String) {
            // Produces the same output as logUnconditional; KeyCodeUtil.toHidCode calls this one.
            println("$tag: $message")
        }

        /**
         * 输出日志但不检查开关，方便在需要强制输出的场景调用。
         */
        fun logUnconditional(tag: String, message: String) {
            println("$tag: $message")
        }

        /**
         * 仅在启用日志时输出。
         */
        fun logIfEnabledOnly(tag: String, message: String) {
            if (!enabled) return
            println("$tag: $message")
        }

        /**
         * 启用日志时输出消息，异常本身不会被打印。
         */
        fun logThrowableIfEnabled(tag: String, message: String, throwable: Throwable) {
            if (!enabled) return
            println("$tag: $message")
        }
    }
}
