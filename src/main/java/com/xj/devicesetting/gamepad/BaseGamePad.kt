package com.xj.devicesetting.gamepad

import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * Config of a controller without a model of its own: the base table, rows in table order.
 */
open class BaseGamePad : BaseGamePadConfig() {
    override fun createSettingItems(): MutableList<ButtonSettingItemEntity> =
        getButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }

    override fun createSecondarySettingItems(): MutableList<ButtonSettingItemEntity> =
        getSecondaryButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }

    override fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity> =
        getTertiaryButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }
}
