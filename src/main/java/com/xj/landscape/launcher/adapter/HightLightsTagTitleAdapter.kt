/*
 * Supplies a list with one fixed tag-title row, inflated from a layout and never filled with data.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.R

class HightLightsTagTitleAdapter(val context: Activity): RecyclerView.Adapter<HightLightsTagTitleAdapter.TagTitleVH>() {
    override fun onBindViewHolder(holder: TagTitleVH, position: Int) {

    }

    /**
     * Always one row, whatever data exists elsewhere.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagTitleVH {
        return TagTitleVH(LayoutInflater.from(context).inflate(R.layout.llauncher_adapter_item_tag_title, parent, false))
    }

    class TagTitleVH(view: View):RecyclerView.ViewHolder(view)
}
