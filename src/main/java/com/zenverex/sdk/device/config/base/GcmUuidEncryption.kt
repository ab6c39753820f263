/*
 * Checks a reply frame for length and header byte 0x51, then formats its inner bytes as a
 * comma-separated hex string.
 */
package com.zenverex.sdk.device.config.base

class GcmUuidEncryption {
    var uuidEncryptResultStr: String = ""
    var sourceData: ByteArray?=null

    private fun uuidBytesToString(data: ByteArray?): String{
        if (null != data && data.isNotEmpty()){
            return data.joinToString(separator = ",") {
                "0x" + String.format("%02X", it)
            }
        }
        return ""
    }

    fun from(sourceData: ByteArray){
        this.sourceData = sourceData
        if (sourceData.size >= 13 && sourceData[0] == 0x51.toByte()){
            // Skips the header and the last byte, so a 13-byte frame gives 11 entries such as
            // 0x0A,0x1F; frames that fail the check keep the earlier string.
            uuidEncryptResultStr = uuidBytesToString(sourceData.copyOfRange(1, sourceData.size - 1))
        }
    }

    override fun toString(): String {
        return "UUID加密结果:$uuidEncryptResultStr"
    }
}
