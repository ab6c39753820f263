package com.xj.landscape.launcher.ui.record.adapter

import androidx.recyclerview.widget.DiffUtil
import com.xj.landscape.launcher.data.model.entity.UserVideoListEntity
import com.xj.landscape.launcher.data.model.vo.RecordVideoFragmentVo

/** Grid cells are the same cell when their ids match, and unchanged when they are equal. */
val photographsDiffCallback = createItemCallback()

fun createItemCallback() = object : DiffUtil.ItemCallback<RecordVideoFragmentVo>() {
    override fun areItemsTheSame(oldItem: RecordVideoFragmentVo, newItem: RecordVideoFragmentVo) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecordVideoFragmentVo, newItem: RecordVideoFragmentVo) = oldItem == newItem
}

fun highlightsDiffCallback() = object : DiffUtil.ItemCallback<UserVideoListEntity>() {
    override fun areItemsTheSame(oldItem: UserVideoListEntity, newItem: UserVideoListEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserVideoListEntity, newItem: UserVideoListEntity) = oldItem == newItem
}
