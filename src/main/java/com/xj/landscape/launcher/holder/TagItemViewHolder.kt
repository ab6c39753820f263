package com.xj.landscape.launcher.holder

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterSearchTagBinding

/**
 * One search category tag: the selected tag is drawn light with dark text, and a tag marked
 * needFouse takes the focus when bound. A click reports the tag's position.
 */
class TagItemViewHolder(private val binding: LlauncherAdapterSearchTagBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder {

    fun bind(item: ClassifyListEntity, itemClickListener: ItemClickListener?) {
        binding.tvTag.text = item.name
        binding.tvTag.shapeDrawableBuilder
            .setRadius(binding.tvTag.resources.displayMetrics.density * 16)
            .setSolidColor(if (item.select) Color.WHITE else 0x33FFFFFF)
            .setSolidFocusedColor(0x66FFFFFF)
            .intoBackground()
        binding.tvTag.setTextColor(if (item.select) Color.parseColor("#252525") else Color.WHITE)
        binding.tvTag.setThrottledClickListener {
            itemClickListener?.onItemClick(bindingAdapterPosition)
        }
        if (item.needFouse) {
            binding.tvTag.requestFocus()
        }
    }

    interface ItemClickListener {
        fun onItemClick(clickedIndex: Int)
    }
}
