package com.xj.devicesetting.devicefunctions.holder

import com.drake.brv.BindingAdapter
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ItemTriggerDieZoneBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

/**
 * Trigger dead zones: the left and right bars show the front (inner) and back (outer) dead zone
 * the device reported. The row is shared by the trigger page and let go when the page closes.
 */
object TriggerDieZoneHolder {

    private var binding: ItemTriggerDieZoneBinding? = null

    fun getLayoutId(): Int = R.layout.item_trigger_die_zone

    fun bindItem(
        viewHolder: BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity,
        viewModel: DeviceSettingItemViewModel
    ) {
        val trigger = viewModel.deviceSettingEntity.triggerData
        binding = viewHolder.getBinding<ItemTriggerDieZoneBinding>().apply {
            tvTitleLeft.setText(R.string.left_trigger_dead_zone)
            tvTitleRight.setText(R.string.right_trigger_dead_zone)
            leftSeekbar.setDeadZone(trigger.dz_lts_inner, trigger.dz_lts_outer)
            rightSeekbar.setDeadZone(trigger.dz_rts_inner, trigger.dz_rts_outer)
        }
    }

    fun release() {
        binding = null
    }
}
