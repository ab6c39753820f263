/*
 * Binds device entries to product list holders. Each bind gets the item and the click listener,
 * and each new holder gets the focus callback. The superclass receives
 * MutableGridDeviceAdapter.diffCallback, so rows are matched by id and compared by equals, as in
 * the grid adapters.
 */
package com.xj.landscape.launcher.ui.device.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.databinding.LlauncherAdapterSelectProductItemBinding
import com.xj.landscape.launcher.ui.device.holder.GridProductItemViewHolder

class MutableProductListDeviceAdapter(
    val itemClickListener: GridProductItemViewHolder.ItemClickListener,
    val hasFocusInv: (Boolean, Int) -> Unit
) : MutableListAdapter<DeviceItemEntity, GridProductItemViewHolder>(MutableGridDeviceAdapter.diffCallback) {

    companion object {
        /**
         * Applies the same id and equals rules as the callback given to the superclass.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DeviceItemEntity>() {
            override fun areItemsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: DeviceItemEntity,
                newItem: DeviceItemEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: GridProductItemViewHolder, position: Int) =
        holder.bind(getItem(position), itemClickListener)

    /**
     * Calls the holder's recycle after the superclass has handled the recycled row.
     */
    override fun onViewRecycled(holder: GridProductItemViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    /**
     * The binding is inflated with the parent so it gets layout params, but it is not attached;
     * RecyclerView adds the view later.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GridProductItemViewHolder =
        GridProductItemViewHolder(
            hasFocusInv, LlauncherAdapterSelectProductItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
}
