package com.xj.common.utils

import java.util.Locale

/** The region the device is set to, from its locale. */
object RegionUtils {
    enum class DeviceRegion {
        CHINA_MAINLAND, HONG_KONG, MACAU, TAIWAN, JAPAN, SOUTH_KOREA, VIETNAM, GERMANY, RUSSIA, THAILAND, OTHER
    }

    fun getDeviceRegion(): DeviceRegion = when (Locale.getDefault().country.uppercase(Locale.ROOT)) {
        "CN" -> DeviceRegion.CHINA_MAINLAND
        "HK" -> DeviceRegion.HONG_KONG
        "MO" -> DeviceRegion.MACAU
        "TW" -> DeviceRegion.TAIWAN
        "JP" -> DeviceRegion.JAPAN
        "KR" -> DeviceRegion.SOUTH_KOREA
        "VN" -> DeviceRegion.VIETNAM
        "DE" -> DeviceRegion.GERMANY
        "RU" -> DeviceRegion.RUSSIA
        "TH" -> DeviceRegion.THAILAND
        else -> DeviceRegion.OTHER
    }

    /** Mainland China, or a "zh-Hans" locale anywhere. */
    fun isSimplifiedChinese(region: DeviceRegion): Boolean =
        region == DeviceRegion.CHINA_MAINLAND || Locale.getDefault().let { it.language == "zh" && it.script == "Hans" }

    fun isTraditionalChinese(region: DeviceRegion): Boolean =
        region == DeviceRegion.HONG_KONG || region == DeviceRegion.MACAU || region == DeviceRegion.TAIWAN ||
            Locale.getDefault().let { it.language == "zh" && it.script == "Hant" }
}
