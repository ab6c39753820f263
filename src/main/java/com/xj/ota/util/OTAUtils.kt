package com.xj.ota.util

import android.content.Context
import com.xj.ota.OTAInfor
import com.xj.ota.set.BaseOTA
import com.xj.ota.set.IUpListener
import com.xj.ota.set.legion.G7OTA
import com.xj.ota.set.legion.G9OTA
import com.xj.ota.set.legion.G9Wuji_OTA
import com.xj.ota.set.legion.G9_2026OTA
import com.xj.ota.set.x5_lite.ZikWayUsbOTA
import com.xj.ota.set.zhiwan.JieLiSingleFirmwareDeviceOTA
import com.xj.ota.set.zhiwan.JieLiUsbOTA

/**
 * Picks the flasher for a device type (the names the firmware checks use) and runs it on its own
 * thread. A type without a flasher fails at once with [ERROR_UNSUPPORTED].
 */
object OTAUtils {
    const val ERROR_UNSUPPORTED = 100

    private fun createOta(context: Context, otaInfor: OTAInfor, deviceType: String, listener: IUpListener): BaseOTA? =
        when (deviceType) {
            "Legion Gaming Controller G7", "Legion Gaming Controller G7 USB DFU" -> G7OTA(context, otaInfor, listener)
            "Legion Gaming Controller G9", "Legion Gaming Controller G9_DFU" -> G9OTA(context, otaInfor, listener)
            "Legion Gaming Controller G9 2026", "Legion Gaming Controller G9 2026_DFU" -> G9_2026OTA(context, otaInfor, listener)
            "Legion Gaming Controller G9Wuji", "Gaming Controller G9Wuji_DFU" -> G9Wuji_OTA(context, otaInfor, listener)
            "Legion Gaming Controller-G3", "Legion Gaming Controller G3", "Legion Gaming Controller-G3_DFU" -> JieLiUsbOTA(context, otaInfor, listener)
            "GameSir-X5 Lite", "X5 LITE USB DFU", "X5 LITE USB DF" -> ZikWayUsbOTA(context, otaInfor, listener)
            // The BLE models flash one .ufw image through the JieLi OTA manager.
            "GameSir-Nova Lite", "GameSir-Nova Lite-G", "OTA Device-L", "GameSir-Nova Pro", "OTA Device",
            "GameSir-X3 Pro", "GameSir-Nova 2 Lite" -> object : JieLiSingleFirmwareDeviceOTA(context, otaInfor, listener) {
                override fun getDeviceType() = deviceType
            }
            else -> null
        }

    @JvmStatic
    fun startOta(context: Context, otaInfor: OTAInfor?, deviceType: String, listener: IUpListener) {
        val ota = otaInfor?.let { createOta(context, it, deviceType, listener) }
        if (ota == null) {
            listener.onUpFail(ERROR_UNSUPPORTED)
            return
        }
        Thread(ota, "ota-$deviceType").start()
    }
}
