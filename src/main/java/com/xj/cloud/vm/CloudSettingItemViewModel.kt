package com.xj.cloud.vm

import com.drake.brv.BindingAdapter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.cloud.data.model.entity.CloudSettingEntity
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.ui.setting.holder.CloudJumpHolder
import com.xj.cloud.ui.setting.holder.CloudSwitchHolder

/**
 * One page of cloud game settings: the game it edits and the row kind of each setting (on/off
 * settings are switches, the others open a choice list).
 */
class CloudSettingItemViewModel : BaseViewModel() {

    private var gameId: String = ""
    var pageEntity: CloudSettingEntity? = null
        private set

    fun initPage(entity: CloudSettingEntity, gameId: String) {
        pageEntity = entity
        this.gameId = gameId
    }

    fun getGameId(): String = gameId

    private fun isSwitch(contentType: Int) = when (contentType) {
        CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE,
        CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION,
        CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE -> true
        else -> false
    }

    fun getItemLayout(item: CloudSettingItemEntity): Int =
        if (isSwitch(item.contentType)) CloudSwitchHolder.getLayoutId() else CloudJumpHolder.getLayoutId()

    fun onBindItem(holder: BindingAdapter.BindingViewHolder, item: CloudSettingItemEntity) {
        if (isSwitch(item.contentType)) CloudSwitchHolder.onBind(holder, item, this) else CloudJumpHolder.onBind(holder, item, this)
    }
}
