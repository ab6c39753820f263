/*
 * Shows GameDetailEntity cards in a grid, each bound through GridGameItemViewHolder with the
 * shared click listener. On every bind, the card's ShimmerLayout is joined to one ShimmerGroup
 * kept in the companion object, so all holders of every instance share that group. A holder that
 * is recycled also runs its own recycle step.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.common.view.MutableListAdapter
import com.xj.common.view.shimmerlayout.ShimmerGroup
import com.xj.common.view.shimmerlayout.ShimmerLayout
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterSearchCardItemBinding
import com.xj.landscape.launcher.holder.GridGameItemViewHolder

class MutableGridGameAdapter protected constructor() : MutableListAdapter<GameDetailEntity, GridGameItemViewHolder>(null) {

     var itemClickListener: GridGameItemViewHolder.ItemClickListener? = null

    override fun onBindViewHolder(holder: GridGameItemViewHolder, position: Int) {
        // The group is created lazily on the first bind and then kept for the life of the process,
        // because it sits in the companion object.
        if (shimmerGroup == null) {
            shimmerGroup = ShimmerGroup()
        }
        holder.itemView.findViewById<ShimmerLayout>(R.id.root).setShimmerGroup(shimmerGroup)
        holder.bindData(getItem(position),itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridGameItemViewHolder {
        val binding = LlauncherAdapterSearchCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridGameItemViewHolder(binding)
    }

    override fun onViewRecycled(holder: GridGameItemViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle() // 调用自定义回收逻辑
    }

    companion object {
        private var shimmerGroup: ShimmerGroup? = null

        /**
         * Two entries count as the same item when their ids are equal and as unchanged when they
         * are equal by equals.
         */
        val diffCallback: DiffUtil.ItemCallback<GameDetailEntity> = object : DiffUtil.ItemCallback<GameDetailEntity>() {
            override fun areContentsTheSame(oldItem: GameDetailEntity, newItem: GameDetailEntity): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GameDetailEntity, newItem: GameDetailEntity): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

}
