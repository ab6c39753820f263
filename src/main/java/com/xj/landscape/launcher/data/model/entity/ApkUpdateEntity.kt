/*
 * Update record for the app: getDesc picks the Chinese or English upgrade message from the system
 * language, and the companion constants name the two upgrade_type values.
 */
package com.xj.landscape.launcher.data.model.entity

import com.blankj.utilcode.util.LanguageUtils

class ApkUpdateEntity {
    var id: Int = 0
    var version: String = ""
    var upgrade_msg_zh: String = ""
    var upgrade_msg_en: String = ""
    var download_url: String = ""
    /**
     * The default 0 matches neither companion constant (1 or 2).
     */
    var upgrade_type: Int = 0
    var file_md5: String = ""
    var file_size: String = ""
    var created_time: String = ""

    /**
     * Returns upgrade_msg_zh only when the system locale's language code is "zh", so zh-TW also
     * gets it; every other language falls back to upgrade_msg_en.
     */
    fun getDesc(): String {
        return when (LanguageUtils.getSystemLanguage().language) {
            "zh" -> {
                upgrade_msg_zh
            }

            else -> {
                upgrade_msg_en
            }
        }
    }

    override fun toString(): String {
        return "ApkUpdateEntity(id=$id, version='$version', upgrade_msg_zh='$upgrade_msg_zh', upgrade_msg_en='$upgrade_msg_en', download_url='$download_url', upgrade_type=$upgrade_type, file_md5='$file_md5', file_size='$file_size', created_time='$created_time')"
    }

    companion object {
        /**
         * 提示升级，可忽略
         */
        const val UPGRADE_TYPE_NO_FORCE = 1

        /**
         * 强制升级，不可忽略
         */
        const val UPGRADE_TYPE_FORCE = 2
    }
}
