/*
 * Parses a UUID reply into a hex byte string, a productionData string, a hex chip id, a device id
 * and a color id; from must be called before these fields hold anything.
 */
package com.zenverex.sdk.device.config.base

import com.zenverex.sdk.utils.StringUtils

class GcmUuid {
    var uuid: String = ""
    var productionData: String = ""
    var cpuId: String = ""
    var deviceId: Int = 0
    var colorId: Int = 0
    var sourceData: ByteArray?=null

    private fun uuidBytesToString(data: ByteArray?): String{
        if (null!=data && data.isNotEmpty()){
            return data.joinToString(separator = ",") {
                "0x" + String.format("%02X", it)
            }
        }
        return ""
    }

    fun from(sourceData: ByteArray){
        this.sourceData = sourceData
        // Frames shorter than 16 bytes or not starting with 0x50 only store sourceData and leave
        // the parsed fields unchanged.
        if (sourceData.size >= 16 && sourceData[0] == 0x50.toByte()){
            // Drops the first and last byte, so a 16-byte frame yields 14 bytes; colorId at index
            // 14 needs at least 17 input bytes.
            val data = sourceData.copyOfRange(1, sourceData.size - 1)
            uuid = uuidBytesToString(data)
            val sb = StringBuilder()
            // The first two bytes are written as unsigned decimals with no separator, so bytes 1,
            // 2, 3, 4 give 12.3.4.
            sb.append("").append(data[0].toInt() and 0xff).append(data[1].toInt() and 0xff)
            productionData = "$sb."+(data[2].toInt() and 0xff)+"."+(data[3].toInt() and 0xff)
            val ids = data.copyOfRange(4, 13)
            cpuId = StringUtils.bytesToHex(ids, true)
            deviceId = data[13].toInt() and 0xFF
            if (data.size >= 15)
                colorId = data[14].toInt() and 0xFF
        }
    }

    override fun toString(): String {
        return "获取到的uuid为："+this.uuid+" \n生产日期："+this.productionData + ", 芯片ID: "+this.cpuId + ", 设备ID: "+this.deviceId + ", 颜色ID: "+this.colorId
    }
}
