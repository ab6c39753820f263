package com.xj.cloud.data.model.entity

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.xj.cloud.R
import com.xj.cloud.ui.setting.CommCloudSettingItemFragment
import com.xj.common.data.model.SelectEntity

/**
 * One category of the cloud game settings menu: its title, its rows and the page that shows them.
 */
data class CloudSettingEntity(
    override var id: Int,
    var itemFragment: CommCloudSettingItemFragment? = null,
    var items: MutableList<CloudSettingItemEntity>? = null
) : SelectEntity() {

    val titleName: String
        get() = when (id) {
            TYPE_GENERAL -> Utils.getApp().getString(R.string.cloud_title_general)
            TYPE_CONTROLLER -> Utils.getApp().getString(R.string.cloud_title_controller)
            else -> ""
        }

    /**
     * Builds the page once and caches it; later calls return the same instance and ignore map.
     */
    fun getFragment(map: Map<String, String>? = null): CommCloudSettingItemFragment {
        if (itemFragment == null) {
            itemFragment = CommCloudSettingItemFragment()
            itemFragment?.setSettingEntity(this)
            val bundle = Bundle()
            map?.forEach { (key, value) -> bundle.putString(key, value) }
            itemFragment?.arguments = bundle
        }
        return itemFragment!!
    }

    companion object {
        const val TYPE_GENERAL = 1
        const val TYPE_CONTROLLER = 2
    }
}
