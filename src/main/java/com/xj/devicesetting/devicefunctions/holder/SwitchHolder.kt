package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemGeneralSwitchBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * On/off row: the row's SwitchView shows the entity's state and sends its command on click.
 */
object SwitchHolder {

    fun getLayoutId(): Int = R.layout.item_general_switch

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        viewHolder.getBinding<ItemGeneralSwitchBinding>().viewSwitch.bind(entity, viewModel)
    }
}
