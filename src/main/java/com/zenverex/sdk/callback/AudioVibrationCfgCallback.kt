/*
 * Declares listener hooks for audio vibration: the switch state as a Boolean, and a nullable
 * configuration when it is loaded, changed or saved.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.AudioVibrationCfg

interface AudioVibrationCfgCallback {
    fun onVibrationEnabled(enabled: Boolean)
    fun onVibrationCfgLoaded(cfg: AudioVibrationCfg?)
    fun onVibrationCfgChanged(cfg: AudioVibrationCfg?)
    fun onVibrationCfgSaved(cfg: AudioVibrationCfg?)
    fun onVibrationSwitchChanged(enabled: Boolean)
}
