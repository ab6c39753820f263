/*
 * Binds device entries to grid item holders. Each bind gets the item and the click listener, and
 * each new holder gets the focus callback. The diff callback is public, and the big-grid and
 * product-list adapters also pass it to their superclass.
 */
package com.xj.landscape.launcher.ui.device.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectDeviceItemBinding
import com.xj.landscape.launcher.ui.device.holder.GridDeviceItemViewHolder

class MutableGridDeviceAdapter(
    val itemClickListener: GridDeviceItemViewHolder.ItemClickListener,
    val hasFocusInv: (Boolean, Int) -> Unit
) : MutableListAdapter<DeviceItemEntity, GridDeviceItemViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeviceItemEntity>() {
            // A matching id marks the same row, so DiffUtil can move or update that row instead of
            // removing it and inserting a new one.
            override fun areItemsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = oldItem.id == newItem.id

            // If the entries are equal by equals, the bound row is kept; if not, the row is
            // rebound.
            override fun areContentsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: GridDeviceItemViewHolder, position: Int) =
        holder.bind(getItem(position), itemClickListener)

    /**
     * Calls the holder's recycle after the superclass has handled the recycled row.
     */
    override fun onViewRecycled(holder: GridDeviceItemViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridDeviceItemViewHolder =
        GridDeviceItemViewHolder(
            hasFocusInv, LlauncherAdapterSelectDeviceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
}
