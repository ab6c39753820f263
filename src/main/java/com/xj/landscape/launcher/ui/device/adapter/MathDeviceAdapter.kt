/*
 * Shows device entries as rows whose width is 80% of the parent's width, using a diff callback
 * under which no two items match. The adapter binds the entry at each position and passes the
 * focus callback to each holder it creates.
 */
package com.xj.landscape.launcher.ui.device.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.databinding.LlauncherAdapterMathDeviceItemBinding
import com.xj.landscape.launcher.ui.device.holder.MathDeviceViewHolder

class MathDeviceAdapter(
    val hasFocusInv: (Boolean, Int) -> Unit
) : MutableListAdapter<DeviceItemEntity, MathDeviceViewHolder>(diffCallback) {

    companion object {
        // Items are never treated as equal, so every submitted list rebinds all rows.
        val diffCallback = object : DiffUtil.ItemCallback<DeviceItemEntity>() {
            override fun areItemsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = false

            override fun areContentsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = false

        }
    }

    /**
     * Gets the entry from the superclass's current list and hands it to the holder to bind.
     */
    override fun onBindViewHolder(holder: MathDeviceViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MathDeviceViewHolder {
        val binding = LlauncherAdapterMathDeviceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The parent's width is read when the holder is created, so a 1000 px parent gives 800 px
        // rows. A parent that has not been laid out yet has width 0, so its rows get width 0.
        val width = (parent.width * 0.8).toInt()
        val layoutParams = binding.rootView.layoutParams
        layoutParams.width = width
        binding.rootView.layoutParams = layoutParams
        // The focus callback goes to the holder unchanged; this adapter never calls it.
        return MathDeviceViewHolder(binding, hasFocusInv)
    }
}
