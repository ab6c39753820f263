/*
 * Lists downloads about to start, always under a title header at position 0 (taskType 1). The
 * header shows the task count, shows an empty hint when there are no tasks, and shows an optional
 * subtitle.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import androidx.viewbinding.ViewBinding

import android.view.View
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ext.getStr
import com.xj.prilefen.ui.download.NewDownloadTasksFragment

/**
 * 即将开始下载的任务
 */
class NewDownloadSoonAdapter(fragment: NewDownloadTasksFragment) : NewBaseDownloadTaskAdapter(fragment) {

    override val taskType = 1

    @Suppress("PropertyName", "VariableNaming")
    var subTitleItem: DownloadUIItem? = null

    private fun bindTitle(holder: ViewBindingViewHolder<ViewBinding>) {
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskTitleBinding
        // The header is always present, so 1 is subtracted: itemCount 3 gives 2 tasks.
        val count = itemCount - 1
        binding.tvTitle.isFocusable = true
        binding.tvTitle.text = getStr(R.string.prilefen_download_soon)
        binding.tvNum.text = getStr(R.string.prilefen_count_fmt).format(count)
        // The empty hint tvContent is visible only when count is 0.
        binding.tvContent.visibility = if (count > 0) View.GONE else View.VISIBLE
        binding.tvSubTitle.visibility = if (subTitleItem?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSubTitle.text = subTitleItem?.subTitle ?: ""
    }

    override fun onBindHeader(holder: ViewBindingViewHolder<ViewBinding>, position: Int) {
        bindTitle(holder)
    }

    /**
     * 外部刷新任务列表Title数量
     */
    fun refreshTitle(){
        // No data check is needed because this adapter always has a header at position 0.
        notifyItemChanged(0)
    }
}
