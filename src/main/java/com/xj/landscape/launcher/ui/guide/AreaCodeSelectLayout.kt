package com.xj.landscape.launcher.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.AreaCodeItem

/**
 * Area (dialling) code picker laid over the phone and e-mail screens: the codes of
 * R.array.llauncher_area_codes ("name|zone" each); clicking one hands it to the caller and closes.
 */
class AreaCodeSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val listView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    init {
        visibility = GONE
        setBackgroundResource(R.color.llauncher_area_code_bg)
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showSelect(selected: AreaCodeItem, onSelect: (AreaCodeItem) -> Unit) {
        val items = resources.getStringArray(R.array.llauncher_area_codes).map {
            AreaCodeItem(name = it.substringBefore('|'), zone = it.substringAfter('|'))
        }
        listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    isFocusable = true
                    setPadding(32, 16, 32, 16)
                    setBackgroundResource(R.drawable.llauncher_area_code_item_bg)
                }) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = "${item.name}  +${item.zone}"
                holder.itemView.isSelected = item.zone == selected.zone
                holder.itemView.setOnClickListener {
                    dismiss()
                    onSelect(item)
                }
            }
        }
        visibility = VISIBLE
        listView.scrollToPosition(items.indexOfFirst { it.zone == selected.zone }.coerceAtLeast(0))
        listView.requestFocus()
    }

    fun dismiss() {
        visibility = GONE
    }

    companion object {
        fun defaultAreaCodeItem() = AreaCodeItem(name = "中国", zone = "86")
    }
}
