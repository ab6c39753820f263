/*
 * Lists finished downloads under a title header that exists only while there is data (taskType 2).
 * The header shows the task count, an optional subtitle and an action button. Its checked state
 * and clicks are passed to the owning fragment's clear-all controls.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import androidx.viewbinding.ViewBinding

import android.view.View
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.utils.setThrottledClickListener
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ext.getStr
import com.xj.prilefen.ext.setOnCheckedListener
import com.xj.prilefen.ui.download.NewDownloadTasksFragment

/**
 * 已完成下载的任务
 */
class NewDownloadCompletedAdapter(fragment: NewDownloadTasksFragment) : NewBaseDownloadTaskAdapter(fragment) {

    /**
     * With taskType 2, getItemViewType gives 2 at position 0 only while data exists.
     */
    override val taskType = 2

    @Suppress("PropertyName", "VariableNaming")
    var subTitleItem: DownloadUIItem? = null

    private fun bindTitle(binding: PrilefenAdapterItemDownloadTaskTitleBinding) {
        // The header is excluded from the count, so itemCount 5 with headerCount 1 shows 4.
        val count = itemCount - headerCount
        binding.tvTitle.isFocusable = false
        binding.tvTitle.text = getStr(R.string.prilefen_completed_task)
        binding.tvNum.text = getStr(R.string.prilefen_count_fmt).format(count)
        // The subtitle is hidden when subTitleItem is null or its subTitle is empty.
        binding.tvSubTitle.visibility = if (subTitleItem?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSubTitle.text = subTitleItem?.subTitle
        binding.btnTitleAction.visibility = View.VISIBLE
        bindTitleAction(binding)
    }

    private fun bindTitleAction(binding: PrilefenAdapterItemDownloadTaskTitleBinding){
        // Checking the button shows or hides the fragment's clear-all button, and a throttled
        // click opens the clear-all options.
        binding.btnTitleAction.setOnCheckedListener { isChecked ->
            fragment.showClearAllButton(binding.btnTitleAction, isChecked)
        }
        binding.btnTitleAction.setThrottledClickListener{
            fragment.showClearAllOptions()
        }
    }

    override fun onBindHeader(holder: ViewBindingViewHolder<ViewBinding>, position: Int) {
        bindTitle(holder.binding as PrilefenAdapterItemDownloadTaskTitleBinding)
    }

    /**
     * 外部刷新任务列表Title数量
     */
    fun refreshTitle(){
        // With no data, headerCount is 0 and position 0 holds no title, so there is nothing to
        // refresh.
        if (getDataCount() > 0) {
            notifyItemChanged(0)
        }
    }
}
