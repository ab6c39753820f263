/*
 * Shows VideoTagListEntity items in a grid, using the companion diffCallback to compare lists. Two
 * entries are the same item when their ids match and unchanged when equals holds. The click
 * listener passed to the constructor is given to every holder as it is bound.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.data.model.entity.VideoTagListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterVideoTagItemBinding
import com.xj.landscape.launcher.holder.GridVideoTagItemViewHolder

class MutableVideoTagAdapter(onItemClickListener: GridVideoTagItemViewHolder.ItemClickListener)
    : MutableListAdapter<VideoTagListEntity, GridVideoTagItemViewHolder>(
    diffCallback
) {
   /**
    * Stored once and given to every holder on bind, so all items report clicks to the same
    * listener.
    */
   private val itemClickListener = onItemClickListener

    override fun onBindViewHolder(holder: GridVideoTagItemViewHolder, position: Int) {
        holder.bindData(getItem(position),itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridVideoTagItemViewHolder {
        val binding = LlauncherAdapterVideoTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridVideoTagItemViewHolder(binding)
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<VideoTagListEntity> = object : DiffUtil.ItemCallback<VideoTagListEntity>() {
            override fun areContentsTheSame(oldItem: VideoTagListEntity, newItem: VideoTagListEntity): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: VideoTagListEntity, newItem: VideoTagListEntity): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
