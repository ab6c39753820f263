package com.xj.cloud.view.popup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.shape.layout.ShapeRelativeLayout
import com.xj.cloud.R
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.data.model.entity.DialogSettingListItemEntity
import com.xj.cloud.databinding.CloudDialogListSelectBinding
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.dialog.CommFullScreenDialog

/**
 * Single-choice list of one cloud game setting: choosing a row stores its value (imageId) for the
 * game, calls back and closes.
 */
class SelectAndSingleInputDialog(
    context: Context,
    private val gameId: String,
    private val contentType: Int,
    private val callback: (item: DialogSettingListItemEntity) -> Unit
) : CommFullScreenDialog(context, R.layout.cloud_dialog_list_select) {

    private val adapterItems: List<DialogSettingListItemEntity> = when (contentType) {
        CloudSettingItemEntity.CONTENT_TYPE_FPS_LIMEIT -> CloudGameSettingDataHelper.buildFpsOptions(contentType, gameId)
        CloudSettingItemEntity.CONTENT_TYPE_BIT_BUFFER -> CloudGameSettingDataHelper.buildBitBufferOptions(contentType, gameId)
        CloudSettingItemEntity.CONTENT_TYPE_VIDEO_CODEC -> CloudGameSettingDataHelper.buildCodecOptions(contentType, gameId)
        CloudSettingItemEntity.CONTENT_TYPE_JITTER -> CloudGameSettingDataHelper.buildJitterOptions(contentType, gameId)
        else -> arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CloudDialogListSelectBinding.bind(findViewById(R.id.dialog_layout))
        binding.dialogLayout.setThrottledClickListener { dismiss() }
        // Clickable makes the backdrop focusable by default: it must not take the D-pad's focus
        // (and A) from the rows.
        binding.dialogLayout.isFocusable = false
        binding.recyclerView.linear().setup {
            addType<DialogSettingListItemEntity>(R.layout.cloud_dialog_list_item_text)
            onBind {
                val item = getModel<DialogSettingListItemEntity>()
                val tvTitle = findView<TextView>(R.id.tv_title)
                val layout = findView<ShapeRelativeLayout>(R.id.layout)
                findView<ImageView>(R.id.iv_select_tag).visibility = if (item.isSelected) View.VISIBLE else View.GONE
                tvTitle.text = item.titleText
                layout.setOnFocusChangeListener { _, hasFocus ->
                    layout.shapeDrawableBuilder
                        .setSolidColor(if (hasFocus) Color.WHITE else Color.TRANSPARENT)
                        .intoBackground()
                    tvTitle.setTextColor(if (hasFocus) Color.parseColor("#252525") else Color.WHITE)
                }
                // Once the row is in the list: a row being bound is not attached yet and cannot take focus.
                if (item.isSelected) layout.post { layout.requestFocus() }
                layout.setThrottledClickListener {
                    adapterItems.forEach { it.isSelected = it.id == item.id }
                    CloudGameSettingDataHelper.getSettingsStore()
                        .put(CloudGameSettingDataHelper.getSettingKey(contentType, gameId), item.imageId)
                    callback(item)
                    dismiss()
                }
            }
        }.models = adapterItems
        adapterItems.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { binding.recyclerView.scrollToPosition(it) }
    }
}
