/*
 * Describes a settings category by its numeric id, lazily builds and caches one settings fragment
 * for it, and maps the id to a localized title. getFragment creates the fragment only on its first
 * call, hands it this entity and copies the given string map into its arguments bundle. Later
 * calls return the cached fragment and ignore the map. titleName reads app strings through
 * Utils.getApp(), so the app must be set up first.
 */
package com.xj.prilefen.bean

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.xj.common.data.model.SelectEntity
import com.xj.prilefen.R
import com.xj.prilefen.settings.CommPcSettingItemFragment

data class PcSettingEntity(
    override var id: Int,
    var itemFragment: CommPcSettingItemFragment? = null,
    var items: MutableList<PcSettingItemEntity>? = null
) :
    SelectEntity() {
    /**
     * Example: a call with mapOf("k" to "v") and then a call with null return the same fragment,
     * whose arguments still hold k.
     */
    fun getFragment(map: Map<String, String>? = null): CommPcSettingItemFragment {
        if (itemFragment == null) {
            itemFragment = CommPcSettingItemFragment()
            itemFragment?.setSettingEntity(this)
            val bundle = Bundle()
            map?.forEach { (key, value) ->
                bundle.putString(key, value)
            }
            itemFragment?.arguments = bundle
        }
        // Not null here, because the block above assigns it whenever it was null.
        return itemFragment!!
    }

    /**
     * Any id outside 1..7 gives an empty title.
     */
    val titleName: String
        get() = when (id) {
            TYPE_GENERAL -> {
                Utils.getApp().getString(R.string.pc_title_general)
            }

            TYPE_COMPATIBILITY -> {
                Utils.getApp().getString(R.string.pc_title_compatibility)
            }

            TYPE_UPDATE -> {
                Utils.getApp().getString(R.string.pc_title_update)
            }

            TYPE_CONTROLLER -> {
                Utils.getApp().getString(R.string.pc_title_controller)
            }

            TYPE_BACKUP_RECOVERY -> {
                Utils.getApp().getString(R.string.pc_title_data_backup_recover)
            }

            TYPE_COMPONENT -> {
                Utils.getApp().getString(R.string.pc_title_data_component)
            }

            TYPE_KEY_MAPPING -> {
                Utils.getApp().getString(R.string.prilefen_key_mapping)
            }

            else -> ""
        }

    companion object {
        const val TYPE_GENERAL = 1
        const val TYPE_COMPATIBILITY = 2
        const val TYPE_UPDATE = 3
        const val TYPE_CONTROLLER = 4
        const val TYPE_BACKUP_RECOVERY = 5
        const val TYPE_COMPONENT = 6
        const val TYPE_KEY_MAPPING = 7
    }


}
