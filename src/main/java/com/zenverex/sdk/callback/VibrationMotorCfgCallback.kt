/*
 * Adds motor hooks: raw data bytes that are never null, and a nullable enable flag.
 */
package com.zenverex.sdk.callback

interface VibrationMotorCfgCallback: ModifyCfgCallback {
    fun setVibrationMotorData(data: ByteArray)
    fun setVibrationMotorEnabled(value: Boolean?)
}
