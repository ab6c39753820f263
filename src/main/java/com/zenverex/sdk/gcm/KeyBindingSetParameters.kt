/*
 * Serializes a KeyBinding into a 3-byte header followed by a 6-byte key block. The header holds
 * the source key's HID code, a 0/1 repeat flag and the repeat rate. The key block has three fixed
 * 2-byte slots, each holding a key class then a HID code, for up to three bound keys.
 */
package com.zenverex.sdk.gcm

import com.zenverex.sdk.device.config.base.KeyBinding
import com.zenverex.sdk.gcm.parameters.GcmCmdParameters
import com.zenverex.sdk.utils.BitConverter
import com.zenverex.sdk.utils.KeyCodeUtil

class KeyBindingSetParameters : GcmCmdParameters {

    /**
     * Must be assigned before toByteArray runs, otherwise accessing the lateinit property throws.
     */
    lateinit var binding :KeyBinding

    override fun toByteArray(): ByteArray {
        val hidCode = KeyCodeUtil.toHidCode(binding.originalKeyCode)
        val isContinue = (if (binding.isContinue) 1 else 0)
        // Rates above 255 keep only their low byte.
        val autoRepeatRate = binding.autoRepeatRate.toByte()

        val param = byteArrayOf(hidCode, isContinue.toByte(), autoRepeatRate)

        // Keys beyond the third are dropped and unused slots stay zero. With one bound key,
        // keyParam holds its class and HID code in bytes 0–1 and zeros in 2–5.
        val keyParamList = binding.bindingKeyList.take(3)
        // 固定3组按键参数，每组2字节，不足补0
        val keyParam = ByteArray(6)

        for ((index, keyCode) in keyParamList.withIndex()) {
            val keyHidCode = KeyCodeUtil.toHidCode(keyCode)
            val keyClass = KeyCodeUtil.getKeyClass(keyCode)

            keyParam[0 + index * 2] = keyClass.toByte()
            keyParam[1 + index * 2] = keyHidCode
        }

        return BitConverter.concat(param, keyParam)
    }
}
