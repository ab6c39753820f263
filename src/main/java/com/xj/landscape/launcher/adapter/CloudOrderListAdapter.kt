package com.xj.landscape.launcher.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.OrderListEntity

/**
 * Cloud play order rows: title and price on one line, order number and time below.
 */
class CloudOrderListAdapter : MutableListAdapter<OrderListEntity.Order, CloudOrderListAdapter.ListViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            isFocusable = true
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()) }
        val detail = TextView(context).apply { setTextColor(0xFFB8BBC2.toInt()) }
        row.addView(title)
        row.addView(detail)
        return ListViewHolder(row, title, detail)
    }

    class ListViewHolder(itemView: LinearLayout, private val title: TextView, private val detail: TextView) :
        RecyclerView.ViewHolder(itemView), DpadViewHolder {
        fun bind(order: OrderListEntity.Order) {
            title.text = "${order.title}  ${order.price}"
            detail.text = "${order.order_no}  ${order.created_time}"
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderListEntity.Order>() {
            override fun areItemsTheSame(oldItem: OrderListEntity.Order, newItem: OrderListEntity.Order) =
                oldItem.order_no == newItem.order_no

            override fun areContentsTheSame(oldItem: OrderListEntity.Order, newItem: OrderListEntity.Order) =
                oldItem == newItem
        }
    }
}
