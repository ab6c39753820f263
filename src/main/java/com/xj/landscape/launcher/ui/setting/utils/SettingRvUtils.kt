/*
 * Builds the list of entries shown in the settings centre's main menu. The method creates six menu
 * entries, but only the advanced settings entry and the about entry are added to the returned
 * list, in that order. The remaining entries are built with the same field pattern but stay local.
 * Every entry starts with count 0 and state 0, a black and a grey icon resource, a localised title
 * and a numeric id. Each call returns a fresh mutable list, so callers may change it without
 * affecting later calls.
 */
package com.xj.landscape.launcher.ui.setting.utils

import android.content.Context
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity

/**
 * description ：设置中心：菜单数据帮助类
 */
object SettingRvUtils {
    /**
     * The result always holds exactly two entries: advanced settings with id 1, then about with id
     * 5.
     */
    fun buildMainMenu(context: Context): MutableList<RecordMainMenuEntity> {
        val mainMenuList: MutableList<RecordMainMenuEntity> = mutableListOf()
        //通知中心（未加入菜单）
        val notificationMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_notification_black
            state = 0
            title = context.getString(R.string.llauncher_setting_main_menu_notification)
            id = 3
            icon_whiter_res = R.drawable.llanuncher_icon_menu_notification_grey
        }
        //模拟器设置（未加入菜单）
        val emulatorMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_simulator_black
            state = 0
            title = context.getString(R.string.llauncher_setting_main_menu_emulator)
            id = 2
            icon_whiter_res = R.drawable.llanuncher_icon_menu_simulator_grey
        }
        //配对连接（未加入菜单）
        val connectMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_connect_black
            state = 0
            id = 2
            title = context.getString(R.string.llauncher_setting_main_menu_connect)
            icon_whiter_res = R.drawable.llanuncher_icon_menu_connect_grey
        }
        //设备设置（未加入菜单）
        val deviceMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_gamepad_black
            state = 0
            id = 3
            title = context.getString(R.string.llauncher_setting_main_menu_device)
            icon_whiter_res = R.drawable.llanuncher_icon_menu_gamepad_grey
        }
        //高级设置
        mainMenuList.add(RecordMainMenuEntity().apply {
            count = 0
            // Each entry supplies two drawables: a black variant in icon_black_res and a grey
            // variant in icon_whiter_res.
            icon_black_res = R.drawable.llanuncher_icon_menu_advanced_black
            state = 0
            title = context.getString(R.string.llauncher_setting_main_menu_advanced)
            id = 1
            icon_whiter_res = R.drawable.llanuncher_icon_menu_advanced_grey
        })
        //帮助中心（未加入菜单）
        val helpMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_help_black
            state = 0
            id = 4
            title = context.getString(R.string.llauncher_setting_main_menu_help)
            icon_whiter_res = R.drawable.llanuncher_icon_menu_help_grey
        }
        //关于
        mainMenuList.add(RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_about_black
            state = 0
            id = 5
            title = context.getString(R.string.llauncher_setting_main_menu_about)
            icon_whiter_res = R.drawable.llanuncher_icon_menu_about_grey
        })

        //账户中心（未加入菜单）
        val accountMenu = RecordMainMenuEntity().apply {
            count = 0
            icon_black_res = R.drawable.llanuncher_icon_menu_account_black
            state = 0
            id = 6
            title = context.getString(R.string.llauncher_setting_main_menu_account)
            icon_whiter_res = R.drawable.llanuncher_icon_menu_account_grey
        }
        // Only the two added entries are returned, since the other locals are never put into
        // mainMenuList.
        return mainMenuList
    }
}
