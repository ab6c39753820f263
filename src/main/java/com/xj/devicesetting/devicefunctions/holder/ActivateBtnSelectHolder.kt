package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemActivateBtnSelectBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * Row that shows its entity's title.
 */
object ActivateBtnSelectHolder {

    fun getLayoutId(): Int = R.layout.item_activate_btn_select

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        viewHolder.getBinding<ItemActivateBtnSelectBinding>().tvTitle.text = entity.contentName
    }
}
