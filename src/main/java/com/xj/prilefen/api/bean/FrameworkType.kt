package com.xj.prilefen.api.bean

/** The framework names a translator component reports. */
object FrameworkType {
    private const val BOX64 = "box64"

    @JvmStatic
    fun getBox64(): String = BOX64
}
