package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.xj.landscape.launcher.data.model.entity.MoreInfo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemDetailMoreInfoBinding
import com.xj.landscape.launcher.holder.MoreDetailInfoViewHolder

/**
 * Cards of the game detail's more-info row; setItems replaces the list whole.
 */
class MoreDetailInfoAdapter : RecyclerView.Adapter<MoreDetailInfoViewHolder>() {

    private var items = listOf<MoreInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDetailInfoViewHolder {
        val binding = LlauncherAdapterItemDetailMoreInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MoreDetailInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreDetailInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setItems(newList: List<*>) {
        items = newList.filterIsInstance<MoreInfo>()
        notifyDataSetChanged()
    }
}
