/*
 * Builds the three levels of button setting lists for the G7 layout from the inherited button
 * sets, with no extra entries of its own.
 */
package com.xj.devicesetting.gamepad

import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * G7的按钮ID与页面对应
 */
class GameSirG7 : BaseGamePadConfig() {
    override fun createSettingItems(): MutableList<ButtonSettingItemEntity> {
        // Wraps each button from getButtons() in a new entity, keeping iteration order. An empty
        // button set gives an empty list, and each call returns a fresh mutable list.
        mutableListOf<ButtonSettingItemEntity>().run {
            getButtons().forEach {
                add(ButtonSettingItemEntity(it))
            }
            return this
        }
    }

    override fun createSecondarySettingItems(): MutableList<ButtonSettingItemEntity> {
        mutableListOf<ButtonSettingItemEntity>().run {
            getSecondaryButtons().forEach {
                add(ButtonSettingItemEntity(it))
            }
            return this
        }
    }

    override fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity> {
        mutableListOf<ButtonSettingItemEntity>().run {
            getTertiaryButtons().forEach {
                add(ButtonSettingItemEntity(it))
            }
            return this
        }
    }
}
