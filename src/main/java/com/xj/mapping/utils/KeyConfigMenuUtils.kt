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
import com.xj.mapping.bean.Btn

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

    /** The button each palette icon places (as KeyboardViewNew's drop gives it), whose name the icon shows. */
    private val placedBtns = mapOf(
        R.id.rocker_left to Btn.L, R.id.ten to Btn.TEN, R.id.rocker_right to Btn.R,
        R.id.e1 to Btn.BTNE1, R.id.e2 to Btn.BTNE2, R.id.e3 to Btn.BTNE3, R.id.e4 to Btn.BTNE4,
        R.id.kb_add to Btn.Q, R.id.kb_mouse_left to Btn.Y, R.id.kb_mouse_right to Btn.L3, R.id.kb_aim to Btn.MOUSE,
        R.id.kb_rock to Btn.L, R.id.kb_ten to Btn.TEN, R.id.kb_wheel to Btn.WHEEL, R.id.add_mix to Btn.Q_MIX,
        R.id.map_up_arrow to Btn.UP, R.id.map_down_arrow to Btn.DOWN, R.id.map_left_arrow to Btn.LEFT,
        R.id.map_right_arrow to Btn.RIGHT, R.id.map_kb_a to Btn.A, R.id.map_kb_b to Btn.B, R.id.map_kb_x to Btn.X,
        R.id.map_kb_y to Btn.Y, R.id.map_kb_l1 to Btn.L1, R.id.map_kb_r1 to Btn.R1, R.id.map_kb_l2 to Btn.L2,
        R.id.map_kb_r2 to Btn.R2, R.id.map_kb_l3 to Btn.L3, R.id.map_kb_r3 to Btn.R3, R.id.map_kb_g to Btn.SELECT,
        R.id.map_kb_s to Btn.START, R.id.map_kb_m1 to Btn.KB_M1, R.id.map_kb_m2 to Btn.KB_M2,
        R.id.map_kb_m3 to Btn.KB_M3, R.id.map_kb_m4 to Btn.KB_M4
    )

    /** The palette's key views by id; every palette icon shows the button it places, as a placed key does. */
    fun collectKeyButtons(views: ArrayMap<Int, ImageView>, layout: FlexboxLayout) {
        views.clear()
        for (id in keyIds) {
            (layout.findViewById<View>(id) as? ImageView)?.let { views[id] = it }
        }
        for ((id, btn) in placedBtns) {
            (layout.findViewById<View>(id) as? ImageView)?.setImageDrawable(btn.getBtnDrawable(layout.context))
        }
    }
}
