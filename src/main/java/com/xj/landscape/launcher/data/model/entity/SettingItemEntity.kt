/*
 * Describes one row of a settings list: `type` picks the row kind from the TYPE_ codes, and
 * `contentType` picks which setting the row stands for from the CONTENT_TYPE_ codes. The two
 * display methods turn `contentType` into a localized title and, for notification settings only, a
 * second line of text, both read from the application's string resources on every call. Any extra
 * per-row data goes into `params`, an int-keyed SparseArray that putParams writes and getParams
 * reads back.
 */
package com.xj.landscape.launcher.data.model.entity

import android.util.SparseArray
import com.blankj.utilcode.util.Utils
import com.xj.landscape.launcher.R

data class SettingItemEntity(
    var type: Int,
    var contentType: Int = 0,
    var params: SparseArray<Any> = SparseArray()
) {

    /**
     * The codes are plain Int vals rather than const values or an enum, so any Int can be stored
     * in type or contentType; values with no branch in the methods below produce empty text.
     */
    companion object {
        // 空白分割
        val TYPE_EMPTY_SPACE = -1

        // 跳转设计项
        val TYPE_JUMP_ITEM = 1

        // 文本框输入
        val TYPE_TEXT_INPUT = 2

        // 单按钮
        val TYPE_BTN = 3

        // 版本更新
        val TYPE_UPDATE = 4

        val TYPE_SWITCH = 5
        val TYPE_SHOW_SELECT_TEXT = 6

        // 视频参数
        val CONTENT_TYPE_RECODE_FPS = 1
        val CONTENT_TYPE_RECODE_TYPE = 2
        val CONTENT_TYPE_RECODE_BIT = 3

        // 重制录制
        val CONTENT_TYPE_RESET_MAPPING = 4

        // 清除缓存
        val CONTENT_TYPE_CLEAR_CAHCE = 5

        // 删除模拟器_PC
        val CONTENT_TYPE_DELETE_PC_MU = 7

        // 全局设置
        // 通知屏蔽
        val CONTENT_TYPE_NOTIFICATION_BLOCK = 8

        // 推送通知
        val CONTENT_TYPE_NOTIFICATION_PUSH = 9

        // 其他提醒
        val CONTENT_TYPE_NOTIFICATION_ORTHER = 10

        // 好友直播提醒
        val CONTENT_TYPE_NOTIFICATION_FRIEND = 11

        // 高光时刻通知
        val CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT = 12

        // 反馈
        val CONTENT_TYPE_FEEDBACK = 13

        // 官网
        val CONTENT_TYPE_HOMEPAGE = 14

        // HID协议教程
        val CONTENT_TYPE_HID_TIPS = 15

        // 注销
        val CONTENT_TYPE_Legion_Logout = 16
    }

    fun getContentName(): String {
        // Looks up the title for contentType; any code without a branch, such as the default 0,
        // yields an empty string instead of throwing.
        return when (contentType) {
            CONTENT_TYPE_RECODE_FPS -> Utils.getApp().getString(R.string.llauncher_setting_record_title1)
            CONTENT_TYPE_RECODE_TYPE -> Utils.getApp()
                .getString(R.string.llauncher_setting_record_title2)

            CONTENT_TYPE_RECODE_BIT -> Utils.getApp()
                .getString(R.string.llauncher_setting_record_title3)

            // 重制录制
            CONTENT_TYPE_RESET_MAPPING -> Utils.getApp()
                .getString(R.string.llauncher_setting_record_reset_mapping)

            // 清除缓存
            CONTENT_TYPE_CLEAR_CAHCE -> Utils.getApp()
                .getString(R.string.llauncher_setting_record_clear_cache)


            CONTENT_TYPE_DELETE_PC_MU -> Utils.getApp()
                .getString(R.string.llauncher_setting_delete_simulator)


            // 全局设置 ：

            // 消息免打扰
            CONTENT_TYPE_NOTIFICATION_BLOCK -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_title1)

            // 推送通知
            CONTENT_TYPE_NOTIFICATION_PUSH -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_title3)

            // 其他提醒
            CONTENT_TYPE_NOTIFICATION_ORTHER -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_title4)

            // 好友直播提醒
            CONTENT_TYPE_NOTIFICATION_FRIEND -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_title5)

            // 高光时刻通知
            CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_title6)

            // 帮助与反馈： 反馈 官网  HID协议教程

            CONTENT_TYPE_FEEDBACK -> Utils.getApp()
                .getString(R.string.llauncher_setting_help_feedback)

            CONTENT_TYPE_HOMEPAGE -> Utils.getApp()
                .getString(R.string.llauncher_setting_help_home_page)

            CONTENT_TYPE_HID_TIPS -> Utils.getApp()
                .getString(R.string.llauncher_setting_help_hid_mode_tips)


            CONTENT_TYPE_Legion_Logout -> Utils.getApp()
                .getString(R.string.llauncher_logout_account)

            else -> ""
        }
    }

    // 获取二级文本
    fun getSubContentName(): String {
        // Only the five notification codes (8 to 12) have a second line; every other contentType,
        // including feedback and logout, returns an empty string.
        return when (contentType) {


            // 全局设置 ：

            // 消息免打扰
            CONTENT_TYPE_NOTIFICATION_BLOCK -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_desc1)

            // 推送通知
            CONTENT_TYPE_NOTIFICATION_PUSH -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_desc3)

            // 其他提醒
            CONTENT_TYPE_NOTIFICATION_ORTHER -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_desc4)

            // 好友直播提醒
            CONTENT_TYPE_NOTIFICATION_FRIEND -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_desc5)

            // 高光时刻通知
            CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT -> Utils.getApp()
                .getString(R.string.llauncher_setting_notification_desc6)

            else -> ""
        }
    }


    /**
     * Reads the value stored under index and casts it to the caller's T; because T is erased at
     * runtime, the cast is not checked here, so a wrong type shows up as a ClassCastException
     * where the caller uses the result. An absent key and a key stored with null both give null.
     */
    fun <T> getParams(index: Int): T? {
        if (params.get(index) != null) {
            return params.get(index) as T
        }
        return null
    }

    /**
     * Replaces any earlier value under the same index; passing null stores a null entry, which
     * getParams reports the same as a missing one.
     */
    fun putParams(index: Int, value: Any?) {
        params.put(index, value)
    }
}
