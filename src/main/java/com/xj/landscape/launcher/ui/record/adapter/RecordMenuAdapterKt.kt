/*
 * Decides list diffs for menu entries: rows match by id, and contents count as equal when count
 * matches, so a change to title or icon alone does not rebind the row.
 */
@file:JvmName("RecordMenuAdapterKt")

package com.xj.landscape.launcher.ui.record.adapter

import androidx.recyclerview.widget.DiffUtil
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity

val recordMenuDiffCallback = object : DiffUtil.ItemCallback<RecordMainMenuEntity>() {
    override fun areItemsTheSame(
        oldItem: RecordMainMenuEntity,
        newItem: RecordMainMenuEntity
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RecordMainMenuEntity,
        newItem: RecordMainMenuEntity
    ): Boolean {
        return oldItem.count == newItem.count
    }

}
