package com.zenverex.sdk.device.config.base

/** Audio-driven vibration: switch, strength and the frequency range it follows. */
class AudioVibrationCfg {
    var isOpen: Boolean = false
    var strength: Byte = 0
    var rangeMin: Int = 0
    var rangeMax: Int = 0

    override fun toString(): String = "AudioVibrationCfg(isOpen=$isOpen, strength=$strength, rangeMin=$rangeMin, rangeMax=$rangeMax)"
}
