package com.zenverex.sdk.callback.v2

import com.zenverex.sdk.device.config.base.KeyMapping

/**
 * Key layout (command 30) and key mapping (command 31) replies. Empty defaults.
 */
interface KeyCfgCallbackV2 {
    fun onKeyLayoutNotify(layoutType: Int?) {}
    fun onKeyLayoutChanged(layoutType: Int?) {}
    fun onGetKeyMapping(mapping: KeyMapping?) {}
    fun onSetKeyMapping(mapping: KeyMapping?) {}
    fun onResetKeyMapping(mapping: KeyMapping?) {}
    fun onKeyMappingChanged(mapping: KeyMapping?) {}
}
