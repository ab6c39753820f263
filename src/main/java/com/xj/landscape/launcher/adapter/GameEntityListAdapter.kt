package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGameTypeBinding

/**
 * 游戏启动方式列表：每行是一个启动参数的图标与名称，点击把该参数交给监听器
 */
class GameEntityListAdapter(private val itemClickListener: ListViewHolder.ItemClickListener) :
    RecyclerView.Adapter<GameEntityListAdapter.ListViewHolder>() {

    private var items: List<GameStartupParams> = emptyList()

    fun setItems(newItems: List<GameStartupParams>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = LlauncherAdapterItemGameTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun getItemCount(): Int = items.size

    class ListViewHolder(private val binding: LlauncherAdapterItemGameTypeBinding) :
        RecyclerView.ViewHolder(binding.root), DpadViewHolder {

        fun bind(item: GameStartupParams, clickListener: ItemClickListener) {
            binding.tvType.text = item.start_name
            // A local icon wins over the server's icon.
            val icon = item.local_icon
            if (icon != null) {
                binding.ivLogo.setImageResource(icon)
            } else {
                GlideApp.with(binding.ivLogo).load(item.start_icon).into(binding.ivLogo)
            }
            binding.viewRoot.setThrottledClickListener { clickListener.onItemClick(item) }
        }

        interface ItemClickListener {
            fun onItemClick(selectType: GameStartupParams)
        }
    }
}
