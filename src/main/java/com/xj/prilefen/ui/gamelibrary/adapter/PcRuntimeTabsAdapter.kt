/*
 * Lists runtime environment tabs by name and moves focus to whichever bound tab equals
 * selectedTab.
 */
package com.xj.prilefen.ui.gamelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.data.bean.EnvTabEntity
import com.xj.prilefen.databinding.PrilefenAdapterRuntimeTabItemBinding

class PcRuntimeTabsAdapter(var selectedTab: EnvTabEntity?) :
    ViewBindingAdapter<EnvTabEntity, PrilefenAdapterRuntimeTabItemBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): PrilefenAdapterRuntimeTabItemBinding {
        // Inflates with a LayoutInflater taken from the parent's context; the inflater argument is
        // not used.
        return PrilefenAdapterRuntimeTabItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterRuntimeTabItemBinding>,
        position: Int,
        item: EnvTabEntity,
    ) {
        val binding = holder.binding as PrilefenAdapterRuntimeTabItemBinding
        binding.root.text = item.name
        // Uses EnvTabEntity equality. A null selectedTab matches no tab, and assigning a new
        // selectedTab only moves focus once rows are bound again.
        if (selectedTab == item) {
            binding.root.requestFocus()
        }
    }
}
