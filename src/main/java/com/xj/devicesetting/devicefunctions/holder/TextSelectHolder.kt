package com.xj.devicesetting.devicefunctions.holder

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.hjq.shape.view.ShapeView
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemTextSelectBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * Text row (sleep time): the title and the sleep time in minutes the device reported.
 */
object TextSelectHolder {

    fun getLayoutId(): Int = R.layout.item_text_select

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        viewHolder.getBinding<ItemTextSelectBinding>().apply {
            tvTitle.text = entity.contentName
            tvSelect.text = viewModel.deviceSettingEntity.otherSetting.auto_sleep_time.toString()
            // The row takes the focus as the page's other rows do, and shows it as they do.
            root.setOnFocusChangeListener { _, hasFocus ->
                viewHolder.findView<ShapeView>(R.id.bg_view).shapeDrawableBuilder
                    .setSolidColor(Color.parseColor(if (hasFocus) "#ffffff" else "#735a6375")).intoBackground()
                tvTitle.setTextColor(Color.parseColor(if (hasFocus) "#252525" else "#ffffff"))
                tvSelect.setTextColor(Color.parseColor(if (hasFocus) "#252525" else "#B8BBC2"))
            }
        }
    }
}
