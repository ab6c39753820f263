/*
 * Reads and writes per-game cloud streaming settings in the SPUtils store "cloud_g_setting". Every
 * per-game value lives under a key from getSettingKey, which joins a fixed prefix for the content
 * type with the gameId, so each game keeps its own values. Text getters turn stored ints into
 * labels, the build functions turn them into dialog rows whose isLs marks the stored value, and
 * the reset functions write defaults back. The defaults used when reading, in the option builders
 * and in the resets agree: codec 1, fps 30, buffer 4, jitter 20, idle and vibration on, Xbox mouse
 * off.
 */
package com.xj.cloud.ui.setting

import com.blankj.utilcode.util.SPUtils
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity

object CloudGameSettingDataHelper {

    private val settingsStore = SPUtils.getInstance("cloud_g_setting")

    /**
     * Fixed key not built by getSettingKey, so it carries no gameId.
     */
    val resolutionWidthKey = "pc_s_resolution_w"

    val resolutionHeightKey = "pc_s_resolution_h"


    /**
     * Unset keys return defaultValue; the typed wrappers below pass the matching isXxxDefault so
     * reads and resets agree.
     */
    fun getBooleanSetting(contentType: Int, gameId: String, defaultValue: Boolean = false): Boolean {
        val key = getSettingKey(contentType, gameId)
        return settingsStore.getBoolean(key, defaultValue)
    }

    /**
     * Exposes the same store, so callers can put values under keys from getSettingKey.
     */
    fun getSettingsStore(): SPUtils {

        return settingsStore
    }

    // region 文本获取与默认值
    fun getBitBufferText(gameId: String): String {
        // Reads with -1 as the unset marker; any value outside 4, 6, 8, 10, 12 and 16, including
        // unset, shows as "4 MB", e.g. a stored 5 reads "4 MB".
        val value = settingsStore.getInt(
            getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER, gameId),
            -1
        )
        return when (value) {
            4 -> "4 MB"
            6 -> "6 MB"
            8 -> "8 MB"
            10 -> "10 MB"
            12 -> "12 MB"
            16 -> "16 MB"
            else -> "4 MB"
        }
    }

    fun isVibrationEnabled(gameId: String): Boolean {
        return getBooleanSetting(
            CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION,
            gameId,
            defaultValue = isVibrationDefault()
        )
    }

    fun getFpsLimitText(gameId: String): String {
        val value = settingsStore.getInt(
            getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT, gameId),
            -1
        )
        // Only 30, 40 and 60 have labels; a stored 45 or an unset key both show "30 FPS".
        return when (value) {
            30 -> "30 FPS"
            40 -> "40 FPS"
            60 -> "60 FPS"
            else -> "30 FPS"
        }
    }

    fun isIdleEnabled(gameId: String): Boolean {
        return getBooleanSetting(
            CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE,
            gameId,
            defaultValue = isIdleDefault()
        )
    }

    fun getJitterText(gameId: String): String {
        val value = settingsStore.getInt(
            getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_JITTER, gameId),
            -1
        )
        // Any stored number is shown as is, even one not offered by buildJitterOptions; an unset
        // key, or a stored -1, shows "20".
        return if (value != -1) value.toString() else "20"
    }

    fun isXboxMouseEnabled(gameId: String): Boolean {
        return getBooleanSetting(
            CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE,
            gameId,
            defaultValue = isXboxMouseDefault()
        )
    }

    fun getCodecText(gameId: String): String {
        val value = settingsStore.getInt(
            getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC, gameId),
            -1
        )
        // 1 is AVC and 2 is HEVC; any other value, including unset, shows "AVC".
        return when (value) {
            1 -> "AVC"
            2 -> "HEVC"
            else -> "AVC"
        }
    }

    fun isIdleDefault() = true

    fun isVibrationDefault() = true

    fun isXboxMouseDefault() = false


    /**
     * The key is the prefix with gameId appended and no separator, e.g. the FPS limit for game
     * "42" is "cloud_ls_fps_limit42". Any other content type yields an empty key, so all unknown
     * types would share one entry.
     */
    fun getSettingKey(contentType: Int, gameId: String): String {
        return when (contentType) {
            CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE -> "cloud_ls_idle$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION -> "cloud_ls_device_activate$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE -> "cloud_ls_use_xbox_mouse$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT -> "cloud_ls_fps_limit$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER -> "cloud_ls_bit_buffer$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC -> "cloud_ls_video_codec$gameId"
            CloudSettingItemEntity.CONTENT_TYPE_JITTER -> "cloud_ls_jitter$gameId"
            else -> ""
        }
    }
    // endregion

    // region 列表弹窗数据构建
    fun buildCodecOptions(contentType: Int, gameId: String): List<DialogSettingListItemEntity> {
        // Rows carry their position as the first argument and the stored setting value in imageId;
        // isLs is true on the row whose value equals the stored int. The key comes from the
        // caller's contentType, and if the stored value is neither 1 nor 2, no row is marked.
        val currentValue =
            settingsStore.getInt(getSettingKey(contentType, gameId), 1)
        return mutableListOf(
            DialogSettingListItemEntity(
                0,
                titleText = "AVC",
                imageId = 1,
                isLs = currentValue == 1
            ),
            DialogSettingListItemEntity(
                1,
                titleText = "HEVC",
                imageId = 2,
                isLs = currentValue == 2
            ),
        )
    }

    fun buildFpsOptions(contentType: Int, gameId: String): MutableList<DialogSettingListItemEntity> {
        // The default of 30 means a game with no stored value gets the "30 FPS" row marked.
        val currentValue =
            settingsStore.getInt(getSettingKey(contentType, gameId), 30)
        return mutableListOf(
            DialogSettingListItemEntity(
                0,
                titleText = "30 FPS",
                imageId = 30,
                isLs = currentValue == 30
            ),
            DialogSettingListItemEntity(
                1,
                titleText = "40 FPS",
                imageId = 40,
                isLs = currentValue == 40
            ),
            DialogSettingListItemEntity(
                2,
                titleText = "60 FPS",
                imageId = 60,
                isLs = currentValue == 60
            ),
        )
    }

    fun buildBitBufferOptions(contentType: Int, gameId: String): MutableList<DialogSettingListItemEntity> {
        val currentValue =
            settingsStore.getInt(getSettingKey(contentType, gameId), 4)
        return mutableListOf(
            DialogSettingListItemEntity(
                0,
                titleText = "4 MB",
                imageId = 4,
                isLs = currentValue == 4
            ),
            DialogSettingListItemEntity(
                1,
                titleText = "6 MB",
                imageId = 6,
                isLs = currentValue == 6
            ),
            DialogSettingListItemEntity(
                2,
                titleText = "8 MB",
                imageId = 8,
                isLs = currentValue == 8
            ),
            DialogSettingListItemEntity(
                3,
                titleText = "10 MB",
                imageId = 10,
                isLs = currentValue == 10
            ),
            DialogSettingListItemEntity(
                4,
                titleText = "12 MB",
                imageId = 12,
                isLs = currentValue == 12
            ),
            DialogSettingListItemEntity(
                5,
                titleText = "16 MB",
                imageId = 16,
                isLs = currentValue == 16
            ),
        )
    }

    fun buildJitterOptions(contentType: Int, gameId: String): MutableList<DialogSettingListItemEntity> {
        val currentValue =
            settingsStore.getInt(getSettingKey(contentType, gameId), 20)
        // 15 values, indexes 0 to 14; an unset key reads 20, which marks index 2.
        val values = listOf(15, 18, 20, 23, 25, 28, 30, 33, 35, 38, 40, 45, 50, 55, 60)
        return values.mapIndexed { index, value ->
            DialogSettingListItemEntity(
                index,
                titleText = value.toString(),
                imageId = value,
                isLs = currentValue == value
            )
        }.toMutableList()
    }

    /**
     * Returns the raw int with 20 as default, unlike getJitterText, which reads -1 first; both
     * give 20 when unset.
     */
    fun getJitter(gameId: String): Int {
        return settingsStore.getInt(getSettingKey(CloudSettingItemEntity.CONTENT_TYPE_JITTER, gameId), 20)
    }
    // endregion

    // region 业务重置逻辑
    fun resetVibrationAndMouse(gameId: String) {
        // Writes only vibration and the Xbox mouse; resetGameDefaults covers the other five
        // per-game keys, so the two together restore all seven.
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_DEVICE_ACTIVATE_VIBRATION,
                gameId
            ),
            isVibrationDefault()
        )
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_USE_XBOX_MOUSE,
                gameId
            ),
            isXboxMouseDefault()
        )
    }

    /**
     * Writes the same defaults the text getters fall back to: idle on, codec 1, fps 30, buffer 4,
     * jitter 20.
     */
    fun resetGameDefaults(gameId: String) {
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_IDLE_ALITE,
                gameId
            ),
            isIdleDefault()
        )
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC,
                gameId
            ),
            1
        )
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT,
                gameId
            ),
            30
        )
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER,
                gameId
            ),
            4
        )
        settingsStore.put(
            getSettingKey(
                CloudSettingItemEntity.CONTENT_TYPE_JITTER,
                gameId
            ),
            20
        )
    }
    // endregion
}
