package com.xj.bussiness.devicemanagement.utils

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.bussiness.devicemanagement.R

/**
 * The title menu of the settings panel: one row per page. Clicking or focusing a row selects
 * its page; pressing right on a row moves on into the page.
 */
object KeyConfigMenuUtils {

    class MenuData(val index: Int, val title: String)

    fun setupMenu(
        recyclerView: RecyclerView,
        onSelectedCallback: (MenuData) -> Unit,
        onNavigateCallback: () -> Unit
    ) {
        val context = recyclerView.context
        val menus = listOf(MenuData(0, context.getString(R.string.bussiness_region)))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private var selected = 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.bussiness_xgs_setting_adapter_item_view, parent, false)
                ) {}

            override fun getItemCount(): Int = menus.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val menu = menus[position]
                val title = holder.itemView.findViewById<TextView>(R.id.tv_title)
                title.text = menu.title
                holder.itemView.isSelected = position == selected
                val select = {
                    if (selected != menu.index) {
                        val old = selected
                        selected = menu.index
                        notifyItemChanged(old)
                        notifyItemChanged(selected)
                    }
                    onSelectedCallback(menu)
                }
                holder.itemView.setOnClickListener { select() }
                holder.itemView.setOnFocusChangeListener { _: View, hasFocus: Boolean -> if (hasFocus) select() }
                holder.itemView.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN) {
                        onNavigateCallback()
                        true
                    } else false
                }
            }
        }
    }
}
