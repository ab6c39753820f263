package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemDoubleSingleProgressBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * Reverse stick dead zones: one bar for the left stick and one for the right, showing the values
 * the device reported.
 */
object DoubleSingleDragProgressHolder {

    fun getLayoutId(): Int = R.layout.item_double_single_progress

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        val joystick = viewModel.deviceSettingEntity.joystickData
        viewHolder.getBinding<ItemDoubleSingleProgressBinding>().apply {
            tvTitleLeft.setText(R.string.left_rocker_dead_zone_reverse)
            tvTitleRight.setText(R.string.right_rocker_dead_zone_reverse)
            leftSeekbar.setCProcess(joystick.dead_zone_ljs_reverse)
            rightSeekbar.setCProcess(joystick.dead_zone_rjs_reverse)
        }
    }
}
