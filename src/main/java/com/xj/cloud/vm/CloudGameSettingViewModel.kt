package com.xj.cloud.vm

import com.blankj.utilcode.util.Utils
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.cloud.R
import com.xj.cloud.data.model.entity.CloudSettingEntity
import com.xj.cloud.data.model.entity.CloudSettingItemEntity

/**
 * The cloud game settings menu: a general page (idle pause, frame rate, bit buffer, codec,
 * jitter) and a controller page (vibration, Xbox mouse), as the two reset actions split them.
 */
class CloudGameSettingViewModel : BaseViewModel() {

    var gameId: String = ""
        private set

    fun initGame(gameId: String) {
        this.gameId = gameId
    }

    /** The menu with the entry of selectedMenuId marked selected (status 1). */
    fun getMenuList(selectedMenuId: Int, gameId: String): List<CloudSettingEntity> {
        val app = Utils.getApp()
        fun item(type: Int, name: Int) = CloudSettingItemEntity(type, app.getString(name))
        val general = CloudSettingEntity(
            CloudSettingEntity.TYPE_GENERAL,
            items = mutableListOf(
                item(CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE, R.string.cloud_cc_idle),
                item(CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT, R.string.cloud_cc_fps),
                item(CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER, R.string.cloud_cc_bitrate),
                item(CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC, R.string.cloud_cc_video_codece),
                item(CloudSettingItemEntity.CONTENT_TYPE_JITTER, R.string.cloud_cc_jitter)
            )
        )
        val controller = CloudSettingEntity(
            CloudSettingEntity.TYPE_CONTROLLER,
            items = mutableListOf(
                item(CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION, R.string.cloud_cc_device_activate),
                item(CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE, R.string.cloud_cc_use_xbox_mouse)
            )
        )
        return listOf(general, controller).onEach {
            if (it.id == selectedMenuId) it.selectStatus = 1
        }
    }
}
