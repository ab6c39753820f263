package com.xj.devicesetting.buttonsetting.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.bean.ClickMappingButtonEvent
import com.xj.devicesetting.buttonsetting.MappingButtonView

/**
 * One side's buttons of the key-remap screen, each a MappingButtonView with the side's arrow. A
 * tap reports the button as a ClickMappingButtonEvent.
 */
class ButtonMappingAdapter(private val arrowType: MappingButtonView.ArrowType) :
    RecyclerView.Adapter<ButtonMappingAdapter.Holder>() {

    private val items = ArrayList<ButtonSettingItemEntity>()

    class Holder(val view: MappingButtonView) : RecyclerView.ViewHolder(view)

    fun setList(list: List<ButtonSettingItemEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = MappingButtonView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setArrowType(arrowType)
        view.setItemClickListener { sendEvent(ClickMappingButtonEvent(it.getItem())) }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.setItem(items[position])
    }
}
