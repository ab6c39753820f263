package com.xj.common.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.xj.common.R
import com.xj.common.data.model.EmulatorInfo

/**
 * Popup listing the emulators as a grid of names (layout comm_game_filter_popup); the one with
 * [selectedId] is highlighted, and picking one reports its id and closes the popup.
 */
@SuppressLint("ViewConstructor")
class GameFilterPopupView(
    context: Context,
    private val list: List<EmulatorInfo>,
    private val selectedId: Int,
    private val onSelect: (Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.comm_game_filter_popup

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.mFilterRv)
        rv.layoutManager = GridLayoutManager(context, 4)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.comm_game_filter_popup_item, parent, false)
            ) {}

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = list[position]
                val tv = holder.itemView as TextView
                tv.text = item.name
                tv.setTextColor(if (item.id == selectedId) Color.parseColor("#FF4D7A") else Color.WHITE)
                tv.setOnClickListener {
                    dismiss()
                    onSelect(item.id)
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // The selected row takes the focus, so the controller starts from it and CENTER picks the focused row.
        findViewById<RecyclerView>(R.id.mFilterRv).findViewHolderForAdapterPosition(list.indexOfFirst { it.id == selectedId })
            ?.itemView?.requestFocus()
    }
}
