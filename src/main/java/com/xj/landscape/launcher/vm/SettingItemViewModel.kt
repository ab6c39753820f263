/*
 * Builds the item list for each settings section and maps each item's type to a row layout and a
 * binder. Every build method returns a fresh list in the order of its add calls, and each entry
 * pairs a type (button, switch or jump) with a content constant. getItemLayout and bindItem switch
 * on the same three type constants. A new type therefore needs a branch in both: the layout for
 * the adapter's view type, and the holder that fills it and receives this VM and the focus
 * callback.
 */
package com.xj.landscape.launcher.vm

import androidx.lifecycle.LifecycleObserver
import com.drake.brv.BindingAdapter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.ui.setting.holder.SettingBtnHolder
import com.xj.landscape.launcher.ui.setting.holder.SettingJumpHolder
import com.xj.landscape.launcher.ui.setting.holder.SettingSwitchHolder

class SettingItemViewModel: BaseViewModel(), LifecycleObserver {
    /**
     * Returns a new list on each call, so callers may change it without affecting later builds.
     */
    fun buildGeneralItems(): MutableList<SettingItemEntity> {
        val list = mutableListOf<SettingItemEntity>()
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_FEEDBACK))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_HOMEPAGE))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_HID_TIPS))
        return list
    }
    fun getItemLayout(viewType: Int): Int {
        // Unknown view types fall back to the unsupported-item layout instead of throwing. The
        // button holder exposes its layout through getLayoutRes, and the other two through
        // getLayoutId.
        return when (viewType) {
            SettingItemEntity.TYPE_JUMP_ITEM -> SettingJumpHolder.getLayoutId()
            SettingItemEntity.TYPE_SWITCH -> SettingSwitchHolder.getLayoutId()
            SettingItemEntity.TYPE_BTN -> SettingBtnHolder.getLayoutRes()
            else -> R.layout.item_un_support
        }
    }

    fun buildLogoutItems(): MutableList<SettingItemEntity>{
        val list = mutableListOf<SettingItemEntity>()
        // The same Legion_Logout entry also ends buildDataItems.
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_Legion_Logout))
        return list
    }

    fun buildNotificationItems(): MutableList<SettingItemEntity>{
        val list = mutableListOf<SettingItemEntity>()
        // All five are switch rows, so each binds through SettingSwitchHolder.
        list.add(SettingItemEntity(SettingItemEntity.TYPE_SWITCH, SettingItemEntity.CONTENT_TYPE_NOTIFICATION_BLOCK))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_SWITCH, SettingItemEntity.CONTENT_TYPE_NOTIFICATION_PUSH))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_SWITCH, SettingItemEntity.CONTENT_TYPE_NOTIFICATION_ORTHER))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_SWITCH, SettingItemEntity.CONTENT_TYPE_NOTIFICATION_FRIEND))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_SWITCH, SettingItemEntity.CONTENT_TYPE_NOTIFICATION_HIGHTLIGHT))
        return list
    }

    fun buildDataItems(): MutableList<SettingItemEntity> {
        val list = mutableListOf<SettingItemEntity>()
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_RESET_MAPPING))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_CLEAR_CAHCE))
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_Legion_Logout))
        return list
    }

    fun buildDeleteItems(): MutableList<SettingItemEntity> {
        val list = mutableListOf<SettingItemEntity>()
        list.add(SettingItemEntity(SettingItemEntity.TYPE_BTN, SettingItemEntity.CONTENT_TYPE_DELETE_PC_MU))
        return list
    }

    fun bindItem(
        hasFocusInv: ((Boolean) -> Unit),
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: SettingItemEntity
    ) {
        val itemViewType = entity.type
        // Used as a statement with no else, so an item of any other type is left unbound and shows
        // whatever getItemLayout gave it.
        when (itemViewType) {
            SettingItemEntity.TYPE_JUMP_ITEM ->
                SettingJumpHolder.bind(hasFocusInv, viewHolder, entity, this@SettingItemViewModel)
            SettingItemEntity.TYPE_SWITCH ->
                SettingSwitchHolder.bind(hasFocusInv, viewHolder, entity, this@SettingItemViewModel)
            SettingItemEntity.TYPE_BTN ->
                SettingBtnHolder.onBind(hasFocusInv, viewHolder, entity, this@SettingItemViewModel)
        }
    }
}
