/*
 * Builds the T4nPro button setting lists after putting its own SELECT, START and macro entries
 * into the inherited button map. All three are written in the constructor, so they are present
 * before any create method can be called. The macro entry uses one image for every state, chosen
 * by the primary locale.
 */
package com.xj.devicesetting.gamepad

import android.content.res.Configuration
import androidx.annotation.RequiresApi
import com.therouter.getApplicationContext
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * T4nPro的按钮ID与页面对应
 */
@RequiresApi
class GameSirT4nPro : BaseGamePadConfig() {
    init {
        // SELECT/START 按钮
        buttonMap[444] = ButtonModel(444, R.drawable.button_mapping_select_minus_norm,
            R.drawable.button_mapping_select_minus_focus,
            R.drawable.button_mapping_select_minus_select, "SELECT键")
        buttonMap[445] = ButtonModel(445, R.drawable.button_mapping_start_plus_norm,
            R.drawable.button_mapping_start_plus_focus,
            R.drawable.button_mapping_start_plus_select, "START键")

        // The application context must exist at construction; !! throws if it is null.
        val config: Configuration = getApplicationContext()!!.resources.configuration
        val locale = config.locales.get(0)
        val language = locale.language.lowercase()

        val isEnglish = language.contains("en")

        // Only the image differs by locale; the label is identical in both branches. Any language
        // code containing "en" counts as English.
        if (isEnglish) {
            val drawable = R.drawable.button_mapping_macro_select_en
            buttonMap[-1] = ButtonModel(-1, drawable,drawable,drawable,"宏")
        } else {
            val drawable = R.drawable.button_mapping_macro_select_zh
            buttonMap[-1] = ButtonModel(-1, drawable,drawable,drawable, "宏")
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

    override fun createTertiarySettingItems(): MutableList<ButtonSettingItemEntity> {
        mutableListOf<ButtonSettingItemEntity>().run {
            getTertiaryButtons().forEach {
                add(ButtonSettingItemEntity(it))
            }
            return this
        }
    }
}
