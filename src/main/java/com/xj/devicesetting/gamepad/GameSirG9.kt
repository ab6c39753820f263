/*
 * Builds the G9 button setting lists after adding one macro entry under key -1 to the inherited
 * button map. The entry is written in the constructor, so it is present before any create method
 * can be called. Its images and label follow the device's primary locale.
 */
package com.xj.devicesetting.gamepad

import android.content.res.Configuration
import com.therouter.getApplicationContext
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * G9的按钮ID与页面对应
 * 多了一个宏按钮，是个特例
 */
class GameSirG9 : BaseGamePadConfig() {
    /**
     * The application context must be available when the object is built; the !! makes
     * construction throw if it is null.
     */
    init {
        val config: Configuration = getApplicationContext()!!.resources.configuration
        val locale = config.locales.get(0)
        val language = locale.language.lowercase()

        // Matching is by substring of the lowercased language code. A code such as "en" picks the
        // English images and label, and every other language gets the Chinese ones.
        val isEnglish = language.contains("en")

        if (isEnglish) {
            buttonMap[-1] = ButtonModel(
                -1,
                R.drawable.button_mapping_macro_norm_en,
                R.drawable.button_mapping_macro_focus_en,
                R.drawable.button_mapping_macro_select_en,
                "MACRO",
            )
        } else {
            buttonMap[-1] = ButtonModel(-1, R.drawable.button_mapping_macro_norm_zh, R.drawable.button_mapping_macro_focus_zh, R.drawable.button_mapping_macro_select_zh,
                "宏",)
        }

    }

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

    /**
     * Same one-to-one wrapping as the other two create methods, over the tertiary button set.
     */
    override fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity> {
        mutableListOf<ButtonSettingItemEntity>().run {
            getTertiaryButtons().forEach {
                add(ButtonSettingItemEntity(it))
            }
            return this
        }
    }
}
