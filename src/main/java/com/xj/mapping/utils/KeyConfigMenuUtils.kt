package com.xj.mapping.utils

import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.xj.mapping.R

/**
 * The editor menu's tab list (edit, recommended, settings, tutorial) and the key palette.
 */
object KeyConfigMenuUtils {
    data class MenuData(val index: Int, val title: String)

    private val keyIds = intArrayOf(
        R.id.map_up_arrow, R.id.map_down_arrow, R.id.map_left_arrow, R.id.map_right_arrow,
        R.id.map_kb_a, R.id.map_kb_b, R.id.map_kb_x, R.id.map_kb_y, R.id.map_kb_l1, R.id.map_kb_r1,
        R.id.map_kb_l2, R.id.map_kb_r2, R.id.map_kb_l3, R.id.map_kb_r3, R.id.map_kb_g, R.id.map_kb_s,
        R.id.map_kb_m1, R.id.map_kb_m2, R.id.map_kb_m3, R.id.map_kb_m4
    )

    private class TabAdapter(val titles: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selected = 0
        var onSelected: ((MenuData) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96)
                setPadding(24, 16, 24, 16)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount() = titles.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
            holder.itemView.isSelected = position == selected
            holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
        }

        fun select(position: Int) {
            if (position < 0 || position >= titles.size) return
            selected = position
            notifyDataSetChanged()
            onSelected?.invoke(MenuData(position, titles[position]))
        }
    }

    private fun adapter(recyclerView: RecyclerView): TabAdapter {
        (recyclerView.adapter as? TabAdapter)?.let { return it }
        val c = recyclerView.context
        val adapter = TabAdapter(
            listOf(
                c.getString(R.string.edit_config_title), c.getString(R.string.kbv_menu_recommend),
                c.getString(R.string.general_settings), c.getString(R.string.mapping_all_tutorial)
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(c)
        recyclerView.adapter = adapter
        return adapter
    }

    fun selectTab(recyclerView: RecyclerView, index: Int) {
        adapter(recyclerView).select(index)
    }

    fun setOnTabSelected(recyclerView: RecyclerView, listener: (MenuData) -> Unit) {
        adapter(recyclerView).onSelected = listener
    }

    /** The palette's key views by id. */
    fun collectKeyButtons(views: ArrayMap<Int, ImageView>, layout: FlexboxLayout) {
        views.clear()
        for (id in keyIds) {
            (layout.findViewById<View>(id) as? ImageView)?.let { views[id] = it }
        }
    }
}
