/*
 * Builds the X3Pro button setting lists after giving SELECT and START their own images in the
 * inherited button map. Unlike the G9 and T4nPro configs, it adds no macro entry and reads no
 * locale.
 */
package com.xj.devicesetting.gamepad

import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * X3Pro的按钮ID与页面对应
 */
class GameSirX3Pro : BaseGamePadConfig() {
    init {
        // SELECT/START 按钮
        buttonMap[444] = ButtonModel(444, R.drawable.button_mapping_select_g_norm, R.drawable.button_mapping_select_g_focus, R.drawable.button_mapping_select_g_select, "SELECT键")
        buttonMap[445] = ButtonModel(445, R.drawable.button_mapping_start_s_norm, R.drawable.button_mapping_start_s_focus, R.drawable.button_mapping_start_s_select, "START键")
    }


    /**
     * Each create method wraps the matching inherited button list one-to-one, in iteration order,
     * into a new mutable list.
     */
    override fun createSettingItems(): MutableList<ButtonSettingItemEntity> {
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
