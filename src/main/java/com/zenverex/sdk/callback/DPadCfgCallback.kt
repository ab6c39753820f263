package com.zenverex.sdk.callback

/**
 * D-pad replies: the diagonal lock from GcmProtocol, the other values from GcmKeyUtil.dispatchKeyResult. Values are null when a reply fails verification. Empty defaults.
 */
interface DPadCfgCallback : ModifyCfgCallback {
    fun onGetDPadObliqueLock(value: Boolean?) {}
    fun onSetDPadObliqueLock(value: Boolean?) {}
    fun setDPadMode(value: Int?) {}
    fun setDPadReversed(value: Boolean?) {}
    fun setDPadSensitivity(value: Int?) {}
    fun setDPadOffset(value: Int?) {}
}
