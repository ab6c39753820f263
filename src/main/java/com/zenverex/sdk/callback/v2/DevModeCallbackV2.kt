package com.zenverex.sdk.callback.v2

import com.zenverex.sdk.device.config.base.KeyModeV2Cfg

/**
 * Key mode replies (commands 9 and 8 sub 2). Empty defaults.
 */
interface DevModeCallbackV2 {
    fun onGetDevMode(cfg: KeyModeV2Cfg?) {}
    fun onSetDevMode(cfg: KeyModeV2Cfg?) {}
}
