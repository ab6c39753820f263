package com.zenverex.sdk.device.config.base

class DPadCfg {
    /** Diagonal lock of the d-pad (function id 1). */
    var obliqueLock: Boolean = false
}
