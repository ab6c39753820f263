/*
 * Adapter for a tab strip where each row shows one GlTab icon: the selected image for the row at
 * selectedPosition and the normal image for all others.
 */
package com.xj.prilefen.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.databinding.PrilefenGlHomeTabItemBinding

class GameLibraryMainAdapter : ViewBindingAdapter<GlTab, PrilefenGlHomeTabItemBinding>() {

    /**
     * Starts at 0, so the first tab appears selected before any update.
     */
    var selectedPosition = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PrilefenGlHomeTabItemBinding {
        return PrilefenGlHomeTabItemBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenGlHomeTabItemBinding>,
        position: Int,
        item: GlTab
    ) {
        if (selectedPosition == position) {
            holder.binding.ivTab.setImageResource(
                item.tabSelectImg
            )
        } else {
            holder.binding.ivTab.setImageResource(
                item.tabImg
            )
        }
    }

    fun updateSelectedPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        this.selectedPosition = position
        // Rebinds every row so both the old and new selections refresh; moving from 0 to 2 turns
        // row 0 back to tabImg and row 2 to tabSelectImg.
        notifyDataSetChanged()
    }


}
