/*
 * Shows setting rows inflated from gc_adapter_item_setting, with each row binding a
 * NormalItemBean's logo as the icon background and its title as text. setItems swaps in a new list
 * and redraws every row. A click on a row passes that row's bean to the listener registered
 * through setOnItemClickListener.
 */
package com.xj.gamecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.xj.gamecenter.R
import com.xj.gamecenter.data.bean.NormalItemBean

class GameDetailSettingListAdapter : RecyclerView.Adapter<GameDetailSettingListAdapter.NormalItemViewHolder>() {

    class NormalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the layout lacks the id, hence the nullable fields and
         * the ?. calls in onBindViewHolder.
         */
        var iconView: AppCompatImageView? =
            itemView.findViewById<AppCompatImageView>(R.id.iv_bg)
        var nameView: AppCompatTextView? =
            itemView.findViewById<AppCompatTextView>(R.id.tv_setting_name)

    }

    private var items: ArrayList<NormalItemBean> = arrayListOf()


    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NormalItemViewHolder, position: Int) {
        holder.iconView?.setBackgroundResource(items[position].logo)
        holder.nameView?.text = items[position].title
        // A new click listener is set on every bind; with no listener registered, clicks do
        // nothing.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.let {
                it.onItemClick(items[position])
            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalItemViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.gc_adapter_item_setting, parent, false)
        return NormalItemViewHolder(view)
    }


    fun setItems(gameInfoList: ArrayList<NormalItemBean>) {
        // The adapter keeps the caller's list object rather than a copy, so later edits to it
        // appear only after another notify call.
        this.items = gameInfoList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: NormalItemBean)
    }
}
