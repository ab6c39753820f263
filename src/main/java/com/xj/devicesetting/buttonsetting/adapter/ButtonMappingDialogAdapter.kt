package com.xj.devicesetting.buttonsetting.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.utils.VUiKit
import com.xj.devicesetting.bean.ButtonSettingItemEntity

/**
 * The mapping targets of the key-mapping dialog, one icon each: the select icon for the current
 * target, the focus icon while focused, the normal one otherwise. A click reports the item.
 */
class ButtonMappingDialogAdapter(private val onPick: (ButtonSettingItemEntity) -> Unit) :
    RecyclerView.Adapter<ButtonMappingDialogAdapter.Holder>() {

    private val items = ArrayList<ButtonSettingItemEntity>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setItems(list: List<ButtonSettingItemEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = VUiKit.dpToPx(64)
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            isFocusable = true
            isClickable = true
        }
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val model = item.buttonModel
        holder.image.contentDescription = model.label
        holder.image.setImageResource(if (item.currentSelect) model.selectRes else model.normalRes)
        holder.image.setOnFocusChangeListener { _, focused ->
            holder.image.setImageResource(if (focused) model.focusRes else if (item.currentSelect) model.selectRes else model.normalRes)
        }
        holder.image.setOnClickListener { onPick(item) }
    }
}
