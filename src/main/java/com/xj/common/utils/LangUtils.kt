package com.xj.common.utils

object LangUtils {
    @JvmField
    val instance: LangUtils = this

    fun isChineseLocale(): Boolean = CommonUtil.isChineseLocale()
}
