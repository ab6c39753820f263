package com.zenverex.sdk.device.config.base

/** Lighting of the partner devices (version 99): only the strip effects they support. */
class LightingCfgV99 {
    val supportStripEffectList: MutableList<Int> = mutableListOf(1, 2, 3, 4, 255)
}
