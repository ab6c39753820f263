package com.xj.cloud.data.model.entity

/**
 * One row of the cloud game settings; contentType picks the setting and its row kind.
 */
data class CloudSettingItemEntity(
    val contentType: Int,
    val contentName: String
) {
    companion object {
        const val CONTENT_TYPE_IDLE_ALITE = 1
        const val CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION = 2
        const val CONTENT_TYPE_USE_XBOX_MOUSE = 3
        const val CONTENT_TYPE_FPS_LIMEIT = 4
        const val CONTENT_TYPE_BIT_BUFFER = 5
        const val CONTENT_TYPE_VIDEO_CODEC = 6
        const val CONTENT_TYPE_JITTER = 7
    }
}
