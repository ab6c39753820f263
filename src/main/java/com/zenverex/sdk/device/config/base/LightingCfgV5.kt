/*
 * Extends LightingCfgV3 with its own list of supported strip effects.
 */
package com.zenverex.sdk.device.config.base

class LightingCfgV5 : LightingCfgV3() {

    var stripSupportEffectList = listOf(
        1,
        2,
        3,
        4,
        5,
        255
    )

}
