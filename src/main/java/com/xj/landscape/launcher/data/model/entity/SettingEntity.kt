/*
 * Describes a settings category by id, with an optional fragment and item list; titleName turns
 * the id into a display title.
 */
package com.xj.landscape.launcher.data.model.entity

import com.blankj.utilcode.util.Utils
import com.xj.cloud.R
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.ui.setting.CommCloudSettingItemFragment
import com.xj.common.data.model.SelectEntity

data class SettingEntity(
    override var id: Int,
    var itemFragment: CommCloudSettingItemFragment? = null,
    var items: List<CloudSettingItemEntity>? = null
) : SelectEntity() {

    /**
     * Looked up on each read through the application context; any id besides the two constants
     * yields an empty title.
     */
    val titleName: String
        get() = when (id) {
            TYPE_GENERAL -> Utils.getApp().getString(R.string.cloud_title_general)
            TYPE_CONTROLLER -> Utils.getApp().getString(R.string.cloud_title_controller)
            else -> ""
        }

    companion object {

        val TYPE_GENERAL = 1
        val TYPE_CONTROLLER = 2
    }
}
