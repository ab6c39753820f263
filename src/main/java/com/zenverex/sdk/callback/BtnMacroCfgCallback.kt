package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.KeyCfg

/**
 * Button macro (0x53) replies, keyed by the original key code. Empty defaults.
 */
interface BtnMacroCfgCallback {
    fun onRecordingStatus(keyCode: Int, success: Boolean) {}
    fun onClearMacroEvent(keyCode: Int, success: Boolean) {}
    fun onSetMacroSettings(keyCode: Int, success: Boolean) {}
    fun onGetMacroSettings(keyCode: Int, settings: KeyCfg.MacroSettings?) {}
    fun onResetMacroSettings(keyCode: Int, settings: KeyCfg.MacroSettings?) {}
    fun onSetMacroEvent(keyCode: Int, packageIndex: Int, success: Boolean) {}
    fun onGetMacroEvent(keyCode: Int, packageIndex: Int, events: ArrayList<KeyCfg.MacroEvent>?) {}
}
