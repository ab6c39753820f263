/*
 * Supplies the fixed content of a settings screen as three lists: the basic toggle settings, the
 * export/import actions and the section titles. Each property is a getter that builds a new
 * mutable list on every read and resolves titles and descriptions from string resources through
 * StringUtils at that moment. Callers may change their copy freely, and the text follows the
 * current resources. Entries are told apart by the numeric id passed first, not by their position
 * in the list.
 */
package com.xj.psplay.ui.mode.repository

import com.blankj.utilcode.util.StringUtils
import com.zenverex.module.psstream.R
import com.xj.psplay.ui.mode.entity.BasicSettingEntity
import com.xj.psplay.ui.mode.entity.SettingTitleFocusEntity

object SettingData {
        /**
         * 基础设置
         */
        val basicSettingDataList: MutableList<BasicSettingEntity>
            get() {
                // A new list is built on each read, so a change to switchStatus made on one read's
                // entries is not seen by the next read.
                val basicSettingDataList = mutableListOf<BasicSettingEntity>()
                basicSettingDataList.add(
                    BasicSettingEntity(
                        1,
                        StringUtils.getString(R.string.psstream_swap_button),
                        StringUtils.getString(R.string.psstream_swap_button_tips),
                    )
                )

                // Ids jump from 1 to 4 here, so position and id differ in this list: index 1 holds
                // id 4. Anything that dispatches on id must use these exact values.
                basicSettingDataList.add(
                    BasicSettingEntity(
                        4,
                        StringUtils.getString(R.string.psstream_vibration),
                        StringUtils.getString(R.string.psstream_vibration_tips),
                    )
                )

                basicSettingDataList.add(
                    BasicSettingEntity(
                        5,
                        StringUtils.getString(R.string.psstream_somatosensory),
                        StringUtils.getString(R.string.psstream_somatosensory_tips),
                    )
                )
                basicSettingDataList.add(
                    BasicSettingEntity(
                        6,
                        StringUtils.getString(R.string.psstream_detailed_logging),
                        StringUtils.getString(R.string.psstream_detailed_logging_tips),
                    )
                )
                // Last basic entry, id 7. Every basic entry starts with switchStatus and hasFocus
                // false from the entity defaults.
                basicSettingDataList.add(
                    BasicSettingEntity(
                        7,
                        StringUtils.getString(R.string.psstream_session),
                        StringUtils.getString(R.string.psstream_session_tips),
                    )
                )

                return basicSettingDataList
            }

        /**
         * 导入导出
         */
        val exportImportDataListDataList: MutableList<BasicSettingEntity>
            get() {
                // Ids restart at 1 here, so an id alone does not tell a basic entry from an
                // export/import entry; the list it came from does.
                val exportImportDataList = mutableListOf<BasicSettingEntity>()
                exportImportDataList.add(
                    BasicSettingEntity(
                        1,
                        StringUtils.getString(R.string.psstream_export_settings),
                        StringUtils.getString(R.string.psstream_export_settings_tips),
                    )
                )

                exportImportDataList.add(
                    BasicSettingEntity(
                        2,
                        StringUtils.getString(R.string.psstream_import_settings),
                        StringUtils.getString(R.string.psstream_import_settings_tips),
                    )
                )
                return exportImportDataList
            }

        /**
         * 设置标题
         */
        val titleDataList: MutableList<SettingTitleFocusEntity>
            get() {
                // The titles use ids 1 to 3, one per section, in insertion order.
                val titleDataList = mutableListOf<SettingTitleFocusEntity>()
                // Only this first title passes the three nulls and the trailing 1 explicitly. The
                // other two rely on SettingTitleFocusEntity's defaults for those parameters.
                titleDataList.add(
                    SettingTitleFocusEntity(
                        1,
                        StringUtils.getString(R.string.psstream_basic_settings),
                        null,
                        null,
                        null,
                        1,
                    )
                )
                titleDataList.add(
                    SettingTitleFocusEntity(
                        2,
                        StringUtils.getString(R.string.psstream_streaming_settings),
                    )
                )
                titleDataList.add(
                    SettingTitleFocusEntity(
                        3,
                        StringUtils.getString(R.string.psstream_import_export),
                    )
                )
                return titleDataList
            }
    }
