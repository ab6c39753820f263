package com.zenverex.sdk.callback

/**
 * Every value is nullable, so implementations must handle null for each setter.
 */
interface DPadCfgCallback: ModifyCfgCallback {
    fun setDPadMode(value: Int?)
    fun setDPadEnabled(value: Boolean?)
    fun setDPadReversed(value: Boolean?)
    fun setDPadFlag(value: Boolean?)
    fun setDPadSensitivity(value: Int?)
    fun setDPadOffset(value: Int?)
}
