/*
 * Holds a command key and value. The typed getters return 0 or false when the value is null or of
 * another type.
 */
package com.xj.devicesetting.bean

/**
 * 命令实体类
 */
data class CmdEntity(var key: String, var value: Any? = null) {

    fun getIntValue(): Int = if (value is Int) value as Int else 0

    fun getBoolValue(): Boolean = if (value is Boolean) value as Boolean else false

}
