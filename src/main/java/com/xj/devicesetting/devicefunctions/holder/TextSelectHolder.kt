package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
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
        }
    }
}
