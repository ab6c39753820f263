package com.xj.devicesetting.gamepad

import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * G8的按钮ID与页面对应: the base table, as the G7.
 */
class GameSirG8 : BaseGamePadConfig() {
    override fun createSettingItems(): MutableList<ButtonSettingItemEntity> =
        getButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }

    override fun createSecondarySettingItems(): MutableList<ButtonSettingItemEntity> =
        getSecondaryButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }

    override fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity> =
        getTertiaryButtons().mapTo(mutableListOf()) { ButtonSettingItemEntity(it) }
}
