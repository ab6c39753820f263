package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.GameDetailEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterSearchCardItemBinding

/**
 * Search result grid: one card a game with its cover and name.
 */
class ComponentListAdapter(private val activity: Activity) :
    ViewBindingAdapter<GameDetailEntity, LlauncherAdapterSearchCardItemBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        LlauncherAdapterSearchCardItemBinding.inflate(inflater, parent, false)

    override fun onBindItem(
        holder: ViewBindingViewHolder<LlauncherAdapterSearchCardItemBinding>,
        position: Int,
        item: GameDetailEntity
    ) {
        GlideApp.with(activity)
            .load(item.cover_image)
            .placeholder(R.drawable.llauncher_default_card_info)
            .error(R.drawable.llauncher_default_card_info)
            .into(holder.binding.ivCover)
        holder.binding.viewCustom.setTitle(item.name)
    }
}
