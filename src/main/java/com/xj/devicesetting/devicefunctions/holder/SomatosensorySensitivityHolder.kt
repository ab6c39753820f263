package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemSomatosensorySensitivityBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * Row that shows its entity's title.
 */
object SomatosensorySensitivityHolder {

    fun getLayoutId(): Int = R.layout.item_somatosensory_sensitivity

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        viewHolder.getBinding<ItemSomatosensorySensitivityBinding>().tvTitle.text = entity.contentName
    }
}
