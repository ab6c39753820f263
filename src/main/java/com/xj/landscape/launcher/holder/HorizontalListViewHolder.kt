/*
 * Binds one home-screen row made of a title and a horizontal nested list, sizing the list from the
 * entity's size_type and tracking which child card is selected. bindItem installs a fresh
 * ItemNestedAdapter and re-registers the scroll listener. When the list comes to rest,
 * onScrollIdle moves the selection to the snapped or first fully visible child. Row selection
 * flows through onSelected, which focuses the list and selects a child through updateSelection.
 * onUnselected stops videos and clears the child selection.
 */
package com.xj.landscape.launcher.holder

import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xj.base.R
import com.xj.common.utils.VUiKit
import com.xj.dpadrecyclerview.SubPositionAlignment
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.adapter.ItemNestedAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemHomeListBinding
import com.xj.landscape.launcher.help.MainListSnapHelper
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView
import java.lang.ref.WeakReference

/**
 * Row holding a horizontal nested list. selectedChildPosition is the selected child's adapter
 * position, -1 when none, and is mirrored into HomeDpadHorizontalRecyclerView after each change.
 */
class HorizontalListViewHolder(
    val binding: LlauncherAdapterItemHomeListBinding,
    config: HorizontalListConfig
) : BaseItemScrollViewHolder(binding.root, config) {
    // 当前
    private var currentItem: HomeInfoEntity? = null
    var adapter: ItemNestedAdapter? = null
        private set

    private val bindingRecyclerView = binding.recyclerView
    /**
     * Weak reference to the last selected child holder, so the row can call its onUnselected later
     * without keeping that holder reachable.
     */
    private var selectedHolderRef: WeakReference<SelectCallbackHolder>? = null

    private val snapHelper = MainListSnapHelper(this@HorizontalListViewHolder)
    var selectedChildPosition = -1

    init {
        bindingRecyclerView.addItemDecoration(
            DpadLinearSpacingDecoration.create(
                itemView.resources.getDimensionPixelOffset(
                    R.dimen.dp_12
                )
            )
        )
        // The snap helper attached next settles each scroll on one child, which onScrollIdle reads
        // back through findSnapView.
        scroller.attach(bindingRecyclerView)
        // 处理吸附效果
        snapHelper.attachToRecyclerView(bindingRecyclerView)
    }

    /**
     * Initialised in declaration order, after bindingRecyclerView is set. The nested list is both
     * the alignment anchor and the focus target.
     */
    private val subPositionAlignments = listOf(
        SubPositionAlignment(
            alignmentViewId = bindingRecyclerView.id,
            focusViewId = bindingRecyclerView.id
        )
    )

    /**
     * Starts from the first fully visible child but prefers the snap view. For example, if child 3
     * is the first fully visible one but child 2 is snapped, position 2 is used.
     */
    override fun onScrollIdle(recyclerView: RecyclerView) {

        // 查找第一个完全可见的位置
        var nowSelectPosition: Int =
            (recyclerView.layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
        val snap = snapHelper.findSnapView(recyclerView.layoutManager)
        if (snap != null) {
            nowSelectPosition = recyclerView.getChildViewHolder(snap).bindingAdapterPosition
        }

        // 添加取消选中效果，避免同时有多个被选中
        recyclerView.findViewHolderForAdapterPosition(nowSelectPosition)?.apply {
            if (this is SelectCallbackHolder) {
                // Same child as before, so leave early and keep its onSelected from firing twice.
                if (nowSelectPosition == selectedChildPosition) return@apply

                // Deselect the previous child first so that only one card shows the selected look.
                // A cleared reference skips this step.
                selectedHolderRef?.get()?.onUnselected(selectedChildPosition)
                selectedChildPosition = nowSelectPosition
                (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = nowSelectPosition
                selectedHolderRef = WeakReference(this)
                // Sets isSelect to true only at the new index. Items that are not CardInfo are
                // left alone.
                adapter?.getItemList()?.forEachIndexed { index, item ->
                    (item as? HomeInfoEntity.CardInfo)?.isSelect = index == nowSelectPosition
                }
                // Inside apply, this resolves to the child holder's onSelected, not the row's.
                onSelected(nowSelectPosition)
            }
        }
    }

    override fun getAlignments(): List<SubPositionAlignment> {
        return subPositionAlignments
    }


    override fun onSelected(position: Int) {
        super.onSelected(position)
        recyclerView?.requestFocus()
        updateSelection()
    }


    override fun onUnselected(position: Int) {
        super.onUnselected(position)

        // Stops video playback before the row loses selection.
        GSYVideoManager.releaseAllVideos()
        // 查找当前选中的位置
        recyclerView?.apply {
            // If the stored position is -1 or off-screen, no holder is found and only the reset to
            // -1 runs.
            val nowSelectPosition = selectedChildPosition

            (findViewHolderForAdapterPosition(nowSelectPosition) as? SelectCallbackHolder)?.onUnselected(
                nowSelectPosition
            )

            selectedChildPosition = -1
            (this as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = selectedChildPosition

        }
    }

    /**
     * 更新选中项
     */
    private fun updateSelection() {
        // Uses only the first fully visible child. It ignores the snap view and does not touch the
        // isSelect flags.
        recyclerView?.apply {
            val nowSelectPosition =
                (layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
            // 获取当前选中的ViewHolder并设置选中状态
            findViewHolderForAdapterPosition(nowSelectPosition)?.apply {
                if (this is SelectCallbackHolder) {
                    selectedChildPosition = nowSelectPosition
                    (this@HorizontalListViewHolder.recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = selectedChildPosition
                    selectedHolderRef = WeakReference(this)
                    onSelected(nowSelectPosition)
                }
            }
        }
    }

    fun bindItem(item: HomeInfoEntity) {
        currentItem = item
        adapter = ItemNestedAdapter(config, item)

        val layoutParams = bindingRecyclerView.layoutParams

        // The values for 1, 2 and 3 give width factor and height of dp_192/dp_126, dp_246/dp_158
        // and dp_312/dp_200. Any other value keeps the current params and widthFactor.
        when (item.size_type) {
            1 -> {

                resetOriginalSize()
                // 设置占位大小
                widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_192).toFloat()
                layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_126)
            }

            2 -> {

                resetOriginalSize()
                // 设置占位大小
                widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_246).toFloat()
                layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_158)
            }


            3 -> {
                resetOriginalSize()
                // 设置占位大小
                widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_312).toFloat()
                layoutParams.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_200)
            }

        }

        VUiKit.post {
            bindingRecyclerView.layoutParams = layoutParams
        }


        binding.tvTitle.text = item.name

        // Removing before adding stops a rebound holder from registering the same listener twice.
        bindingRecyclerView.removeOnScrollListener(scrollListener)
        bindingRecyclerView.addOnScrollListener(scrollListener)
        // With a null or empty list the new adapter is not attached, and mAdapterCount is not
        // updated.
        if (!item.list.isNullOrEmpty()) {
            adapter?.setItems(item.list!!)
            bindingRecyclerView.adapter = adapter

            (recyclerView as HomeDpadHorizontalRecyclerView).mAdapterCount = adapter?.itemCount ?: 0
        }
        // 禁用Y轴滚动
        bindingRecyclerView.setVerticalScrollingAllowed(false)

        // 初次绑定更新选中状态
        if (this.focused) {
            // If the row already has focus, the stale child is cleared and a new one is picked in
            // a posted task, after the new children can be looked up by position.
            selectedChildPosition = -1
            (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = selectedChildPosition
            VUiKit.post { updateSelection() }
        }

    }

    fun releaseData() {
        bindingRecyclerView.adapter = null
        currentItem = null
    }
}
