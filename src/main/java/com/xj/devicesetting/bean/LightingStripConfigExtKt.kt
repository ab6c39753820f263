package com.xj.devicesetting.bean

import com.zenverex.sdk.device.config.base.LightingCfgV3

/**
 * mode 3 和 mode 4 使用 brightness 字段。
 */
fun usesBrightnessField(mode: Int): Boolean = mode == 4 || mode == 3

/**
 * 直接在当前 Strip 上仅替换 effect 字段，**保持原 brightness 值不变**。
 */
fun LightingCfgV3.LightingCfgV3Strip.switchEffectKeepingBrightnessValues(newEffect: Int) {
    // Only effect is set, on this same object; color, speed and brightness keep their current
    // values.
    this.effect = newEffect
}

/**
 * stripId defaults to the source strip's id; pass another id to copy these settings onto a
 * different strip. Color goes through clone(), while effect, speed and brightness are passed as
 * they are.
 */
fun LightingCfgV3.LightingCfgV3Strip.deepCopy(stripId: Int = this.stripId): LightingCfgV3.LightingCfgV3Strip =
    LightingCfgV3.LightingCfgV3Strip(
        stripId,
        this.color.clone(),
        this.effect,
        this.speed,
        this.brightness
    )
