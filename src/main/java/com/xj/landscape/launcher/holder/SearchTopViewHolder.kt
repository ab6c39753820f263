/*
 * Hosts the horizontal list of category tags in the search header and turns a tag click into a
 * ChangeCategoryTagEvent. The first bind sets up the tag adapter, spacing and pivot scrolling, and
 * every bind schedules a scroll. selectedIndex holds the chosen tag, is copied into each tag's
 * select and needFouse flags, and is applied again by refreshSelection. After a new selection,
 * focus is taken away from the search field in a posted task.
 */
package com.xj.landscape.launcher.holder

import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.common.utils.VUiKit
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.adapter.SearchTagListAdapter
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemSearchBinding
import com.xj.landscape.launcher.event.ChangeCategoryTagEvent

class SearchTopViewHolder(var binding: LlauncherAdapterItemSearchBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder {

    val tagList = binding.rvTagList

    val searchEdit = binding.editSearch
    val tagAdapter = SearchTagListAdapter()
    /**
     * Makes scrollToSelected act only once per holder.
     */
    private var  scrolled =false

    // 点击去抖
    private val debounce = Debounce(200)

    /**
     * Starts at 0, so a click on tag 0 before any other choice counts as a repeat and is ignored.
     */
    var selectedIndex = 0

    fun bind(list: List<ClassifyListEntity>, position: Int) {
        // The adapter acts as the setup flag: later binds skip this block, so a different list
        // passed to them is not applied.
        if (tagList.adapter == null) {
            tagList.addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    itemView.resources.getDimensionPixelOffset(R.dimen.dp_20)
                )
            )
            tagList.adapter = tagAdapter
            (tagList.layoutManager as PivotHorizontalLayoutManager).setPivotEnabled(true)

            tagAdapter.replaceItems(list)
            tagAdapter.setItemClickListener(object : TagItemViewHolder.ItemClickListener {
                override fun onItemClick(clickedIndex: Int) {
                    //分区点击重复点击不做任何操作
                    if (selectedIndex >= 0 && clickedIndex >= 0) {
                        if (selectedIndex == clickedIndex) {
                            return
                        }
                        val list = tagAdapter.items
                        selectedIndex = clickedIndex
                        list.forEachIndexed { index, tagEntity ->
                            tagEntity.select = (index == selectedIndex)
                            tagEntity.needFouse = (index == selectedIndex)
                        }

                        tagList.setSelectedPosition(this@SearchTopViewHolder.selectedIndex)
                        tagAdapter.notifyDataSetChanged()

                        VUiKit.post{
                            com.xj.common.utils.LogA.debug("search lock foucs $selectedIndex")
                            searchEdit.isFocusable = false
                            searchEdit.isFocusableInTouchMode = false

                        }
                        // The event carries the id of the tag now at selectedIndex, read from the
                        // adapter's items.
                        debounce.submit {
                            sendEvent(ChangeCategoryTagEvent(list[selectedIndex].id))
                        }
                    }
                }
            })
        }
        VUiKit.post {
            scrollToSelected(position)
        }
    }

    private fun scrollToSelected(position: Int) {
        // -1 means there is no position to scroll to. Example: bind(list, 3) scrolls to 3, and a
        // later bind(list, 5) does nothing because scrolled is already true.
        if (position != -1 && !scrolled) {
            tagList.scrollToPosition(position)
            scrolled = true
        }
    }

    fun refreshSelection() {
        tagList.setSelectedPosition(selectedIndex)
        tagAdapter.notifyDataSetChanged()
    }
}
