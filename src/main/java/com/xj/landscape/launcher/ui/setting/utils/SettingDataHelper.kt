/*
 * Reads the screen-recording settings kept in the "ScreenRecordVideoConfig" SPUtils store: bit
 * rate as an int, frame rate as a string and encoder as an int. Each value becomes either a
 * display label or a list of dialog rows in which the row matching the stored value is checked.
 * The stored value must equal one of the hard-coded literals exactly, otherwise it falls back to a
 * default. The build methods end their list with a cancel row that is never checked. Nothing here
 * writes to the store, so the checked state only reflects what other code saved earlier.
 */
package com.xj.landscape.launcher.ui.setting.utils

import android.content.Context
import android.media.MediaRecorder
import com.blankj.utilcode.util.SPUtils
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity
import com.xj.landscape.launcher.R

/**
 * description ：录制数据帮助类
 */
object SettingDataHelper {
    /**
     * 构建码率选择列表
     */
    fun buildBitRateItems(context: Context): MutableList<DialogSettingListItemEntity> {
        // When "BitRate" is absent it reads as -1, which checks the default row. A stored value
        // outside the four listed rates, such as 12000000, leaves every row unchecked.
        val bitRate =
            SPUtils.getInstance("ScreenRecordVideoConfig").getInt("BitRate", -1)
        val items: MutableList<DialogSettingListItemEntity> = mutableListOf()
        // Ids run 0 to 5 in list order, and the type field carries a per-row code, not the bit
        // rate itself.
        items.add(DialogSettingListItemEntity(0, checked = bitRate == -1, title = context.getString(R.string.llauncher_setting_record_bitrat_default), type = 20))
        items.add(
            DialogSettingListItemEntity(
                1,
                checked = bitRate == 24000000,
                title = "24Mbps",
                type = 30
            )
        )
        items.add(DialogSettingListItemEntity(2, checked = bitRate == 20000000, title = "20Mbps", type = 40))
        items.add(DialogSettingListItemEntity(3, checked = bitRate == 16000000, title = "16Mbps", type = 50))
        items.add(DialogSettingListItemEntity(4, checked = bitRate == 10000000, title = "10Mbps", type = 60))
        // The cancel row is always last and always unchecked, so it never shows as the current
        // choice.
        items.add(DialogSettingListItemEntity(5, checked = false, title = context.getString(com.xj.common.R.string.comm_cancel), type = 50))
        return items
    }

    /**
     * 构建帧率选择列表
     */
    fun buildFrameRateItems(context: Context): MutableList<DialogSettingListItemEntity> {
        // The default "1080p 60 FPS" means the first row is checked when nothing has been saved
        // yet.
        val frameRate =
            SPUtils.getInstance("ScreenRecordVideoConfig").getString("videoFrameRate", "1080p 60 FPS")
        val items = mutableListOf<DialogSettingListItemEntity>()
        // Matching is exact string equality, so a stored string with different case or spacing
        // checks no row.
        items.add(DialogSettingListItemEntity(0, checked =frameRate == "1080p 60 FPS", title ="1080p 60 FPS", type =  30))
        items.add(DialogSettingListItemEntity(1, checked =frameRate == "1080p 30 FPS", title ="1080p 30 FPS", type =  40))
        items.add(DialogSettingListItemEntity(2, checked =frameRate == "720p 30 FPS", title ="720p 30 FPS", type =  60))
        items.add(DialogSettingListItemEntity(3, checked =false, title =context.getString(com.xj.common.R.string.comm_cancel), type =  60))
        return items
    }

    /**
     * 获取帧率文本
     */
    fun getFrameRate(): String {
        // Each known string maps to itself, so this only filters. Any unrecognised stored value,
        // for example "4K 60 FPS", is reported as "1080p 60 FPS".
        return when (SPUtils.getInstance("ScreenRecordVideoConfig").getString("videoFrameRate", "1080p 60 FPS")) {
            "1080p 60 FPS" -> "1080p 60 FPS"
            "1080p 30 FPS" -> "1080p 30 FPS"
            "720p 30 FPS" -> "720p 30 FPS"
            else -> "1080p 60 FPS"
        }
    }

    /**
     * 获取码率文本
     */
    fun getBitRateText(context: Context): String {
        val bitRate =
            SPUtils.getInstance("ScreenRecordVideoConfig").getInt("BitRate", -1)
        // For example, 16000000 gives "16Mbps", while -1 or any other number gives the localised
        // default label.
        return when (bitRate) {
            24000000 -> "24Mbps"
            20000000 -> "20Mbps"
            16000000 -> "16Mbps"
            10000000 -> "10Mbps"
            else -> context.getString(R.string.llauncher_setting_record_bitrat_default)
        }
    }

    /**
     * 获取编码器文本
     */
    fun getEncoderText(context: Context): String {
        // A missing "VideoEncoder" key reads as the H264 constant.
        val encoder =
            SPUtils.getInstance("ScreenRecordVideoConfig").getInt("VideoEncoder", MediaRecorder.VideoEncoder.H264)
        // Any stored encoder other than HEVC, for example VP8, is labelled as H.264.
        return when (encoder) {
            MediaRecorder.VideoEncoder.H264 -> context.getString(R.string.llauncher_setting_record_encoder_h264)
            MediaRecorder.VideoEncoder.HEVC -> context.getString(R.string.llauncher_setting_record_encoder_hevc)
            else -> context.getString(R.string.llauncher_setting_record_encoder_h264)
        }
    }

    /**
     * 构建编码器列表
     */
    fun buildEncoderItems(context: Context): MutableList<DialogSettingListItemEntity> {
        val encoder =
            SPUtils.getInstance("ScreenRecordVideoConfig").getInt("VideoEncoder", MediaRecorder.VideoEncoder.H264)
        val items = mutableListOf<DialogSettingListItemEntity>()
        // HEVC is listed first. Here type holds the MediaRecorder encoder constant itself, unlike
        // the bit rate and frame rate lists.
        items.add(DialogSettingListItemEntity(0,  checked = encoder == MediaRecorder.VideoEncoder.HEVC, title = context.getString(R.string.llauncher_setting_record_encoder_hevc), type = MediaRecorder.VideoEncoder.HEVC))
        items.add(DialogSettingListItemEntity(1,  checked = encoder == MediaRecorder.VideoEncoder.H264, title = context.getString(R.string.llauncher_setting_record_encoder_h264), type = MediaRecorder.VideoEncoder.H264))
        // The cancel row stays last and unchecked, as in the other lists.
        items.add(DialogSettingListItemEntity(2,  checked = false, title = context.getString(com.xj.common.R.string.comm_cancel), type = 50))
        return items
    }
}
