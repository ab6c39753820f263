/*
 * Shows at most one row, made of a title and a horizontal list built from the entity's
 * modeInfoList, and keeps track of which child of that list is selected. Binding the row fills the
 * title, gives the list to the view holder and registers the inner RecyclerView with the shared
 * DpadHorizontalStateHolder under that title. When the row is selected, the holder requests focus
 * and takes the first completely visible child as the selected one. It sends a ScrollToNewInfo
 * event for it and calls onSelected or onUnselected on every attached child. When the row is
 * unselected, all children are cleared and the selection goes back to -1 in both
 * selectedChildPosition and mCurrentSelectPosition.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.common.utils.FontUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.runIfMatches
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.GameDetailMoreInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameDetailListBinding
import com.xj.landscape.launcher.event.ScrollToNewInfo
import com.xj.landscape.launcher.help.MainListSnapHelper
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView

/**
 * 游戏详情更多游戏Adapter
 */
class MoreDetailTitleAdapter(val context: Activity, val stateHolder: DpadHorizontalStateHolder,):
    RecyclerView.Adapter<MoreDetailTitleAdapter.MoreInfoTitleViewHolder>() {

    private var entity: GameDetailMoreInfoEntity? = null

    /**
     * An entity that brings the row inserts row 0, one that keeps it rebinds that row, and one
     * with an empty list removes it.
     */
    fun setEntity(entity: GameDetailMoreInfoEntity){
        // itemCount is derived from entity, so it is read before and after the assignment to
        // choose the notification; for example 0 before and 1 after sends an insert, while 0
        // before and still 0 after sends nothing.
        if (itemCount == 0){
            this.entity = entity
            if (itemCount == 1) notifyItemInserted(0)
        }else{
            this.entity = entity
            // Here the old count was 1, so a new entity with a non-empty list keeps the single row
            // and rebinds it, otherwise the row is removed.
            if (itemCount == 1) notifyItemChanged(0) else notifyItemRemoved(0)
        }
    }

    override fun getItemCount(): Int {
       // The result is 1 only when entity and its list are both non-null and the list is
       // non-empty; a null entity, a null list or an empty list all give 0.
       return if (entity?.modeInfoList?.isNotEmpty() == true) 1 else  0
    }

    override fun onBindViewHolder(holder: MoreInfoTitleViewHolder, position: Int) {
        val entity= entity?:return
        FontUtils.setFontType(holder.itemView.context,holder.binding.tvTitle)
        holder.binding.tvTitle.text=entity.title
        holder.setItems(entity.modeInfoList)
        holder.recyclerView?.defaultFocusHighlightEnabled = false
        // itemAdapter!! depends on setItems, two lines up, having just created a new adapter; the
        // registration is keyed by the entity title.
        stateHolder.register(holder.binding.recyclerView,entity.title,holder.itemAdapter!!)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreInfoTitleViewHolder {
        val binding = LlauncherAdapterGameDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreInfoTitleViewHolder(binding)
    }

    class MoreInfoTitleViewHolder(val binding: LlauncherAdapterGameDetailListBinding) :
        BaseItemScrollViewHolder(binding.root, HorizontalListConfig(
      widthScale = 1.16f,
      heightScale = 1.16f
        )){
        private var items: List<*>? = null
        var itemAdapter: MoreDetailInfoAdapter?=null
        /**
         * -1 means no child is selected; onScrollIdle compares it with the first fully visible
         * position to skip work when nothing moved.
         */
        private var selectedChildPosition: Int = -1
        private val snapHelper = MainListSnapHelper(this)
        /**
         * Mirrored into mCurrentSelectPosition of the list view; it is set to -1 again when the
         * row is unselected.
         */
        protected var pendingPosition:Int=-1

        init {
            // Decoration, scroller and snap helper are attached once per holder here, so rebinding
            // through setItems does not add them again.
            binding.recyclerView.addItemDecoration(DpadLinearSpacingDecoration.create(itemView.resources.getDimensionPixelOffset(R.dimen.dp_12)))
            scroller.attach(binding.recyclerView)
            // 设置自定义的snapHelper
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }

        /**
         * Each call builds a new MoreDetailInfoAdapter, sets widthFactor to the dp_312 size in
         * pixels and the list height to dp_200, and applies the layout params later through a
         * posted task.
         */
        fun setItems(items: List<*>) {
            this.items = items
            itemAdapter = MoreDetailInfoAdapter()
            val lp = binding.recyclerView.layoutParams
            resetOriginalSize()
            widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_312).toFloat()
            lp.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_200)
            VUiKit.post{
                binding.recyclerView.layoutParams=lp
            }
            // Removing before adding leaves exactly one registration of scrollListener when the
            // same holder is bound again.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            // Only a non-empty list is given to the new adapter, attached to the RecyclerView and
            // counted into mAdapterCount.
            items.takeIf { !it.isNullOrEmpty() }?.let {
                itemAdapter?.setItems(this.items!!)
                binding.recyclerView.adapter = itemAdapter
                // 设置适配器数量
                (recyclerView as HomeDpadHorizontalRecyclerView).mAdapterCount = itemAdapter?.itemCount ?: 0
            }
            binding.recyclerView.setVerticalScrollingAllowed(false)
        }
        /**
         * Deselects all items in the carousel.
         */
        fun deselectAll() {
            // Clearing this means the next onScrollIdle does not skip, even when the same child
            // becomes visible first again.
            selectedChildPosition = -1
            // The loop walks attached children by index and ends at the first index with no child,
            // or once the index equals the adapter count.
            val count = binding.recyclerView.adapter!!.itemCount
            var position = 0
            while (true) {
                val child = binding.recyclerView.getChildAt(position) ?: return
                val viewHolder = binding.recyclerView.getChildViewHolder(child)
                if (viewHolder is SelectCallbackHolder) {
                    viewHolder.onUnselected(position)
                }
                if (position == count) {
                    break
                }
                position++
            }
        }


        /** 发送 scroll 消息，再通过监听 scroll 消息的状态来改变 选择的item **/
        private fun notifyScrollSettled() {
            recyclerView?.let {recycleView->
                with(recycleView){
                    // 特殊刷新,获取屏幕第一个可见item的位置
                    val manager = layoutManager as PivotHorizontalLayoutManager
                    // The first completely visible child is treated as the selected one, both here
                    // and in onScrollIdle.
                    val posScrollTo = manager.findFirstCompletelyVisibleItemPosition()
                    // 根据poscrolto的位置找到对应的ViewHolder
                    sendEvent(ScrollToNewInfo(posScrollTo))
                    val viewHolderScrolled = findViewHolderForAdapterPosition(posScrollTo)
                    runIfMatches(viewHolderScrolled,
                        { viewHolder -> viewHolder.isCallbackHolder() },
                        { viewHolder ->
                            updateCurrentSelect(posScrollTo,viewHolder)
                        })
                }
            }


        }

        /**
         * Nothing happens unless the holder is a SelectCallbackHolder; otherwise the position is
         * stored in pendingPosition and on the list view, and the selection pass is run.
         */
        private fun updateCurrentSelect(position: Int, viewHolder:RecyclerView.ViewHolder? ) {
            if (viewHolder is SelectCallbackHolder) {
                pendingPosition = position
                (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = pendingPosition
                // onScrollIdle acts only while the list has focus, which is why onSelected
                // requests focus before reaching this path.
                onScrollIdle(recyclerView!!)
            }

        }

        private fun RecyclerView.ViewHolder?.isCallbackHolder(): Boolean {
            return this is SelectCallbackHolder
        }

        /**
         * Runs the selection pass again; it does nothing if the first fully visible position has
         * not changed.
         */
        fun onItemFocused() {
            onScrollIdle(binding.recyclerView)
        }

        /**
         * The order matters: focus is requested before notifyScrollSettled, because onScrollIdle
         * does nothing without focus.
         */
        override fun onSelected(position: Int) {
            LogA.instance.debug("MoreDetailT我是身，我被选中了 $position")
            super.onSelected(position)
            recyclerView?.requestFocus()
            notifyScrollSettled()
        }

        override fun onUnselected(position: Int) {
            LogA.instance.debug("我是身，我不被选中了 $position")
            super.onUnselected(position)
            // Every attached child is unselected first, then the first fully visible one is
            // unselected again through its own holder.
            deselectAll()
            recyclerView?.let {recycleView->
                with(recycleView){
                    // 特殊刷新,获取屏幕第一个可见item的位置
                    val manager = layoutManager as PivotHorizontalLayoutManager
                    val posScrollTo = manager.findFirstCompletelyVisibleItemPosition()
                    // 根据poscrolto的位置找到对应的ViewHolder
                    val viewHolderScrolled = findViewHolderForAdapterPosition(posScrollTo)
                    runIfMatches(viewHolderScrolled,
                        { viewHolder -> viewHolder.isSelectCallbackHolder() },
                        { viewHolder ->
                            viewHolder.unselectCallbackHolder(posScrollTo)
                        })
                    // -1 marks that no child is selected and is copied to mCurrentSelectPosition
                    // on the list view.
                    pendingPosition=-1
                    (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = pendingPosition
                }
            }

        }

        private fun RecyclerView.ViewHolder?.isSelectCallbackHolder() =
            this is SelectCallbackHolder

        private fun RecyclerView.ViewHolder?.unselectCallbackHolder(position: Int) {
            (this as? SelectCallbackHolder)?.onUnselected(
                position
            )
        }

        override fun onScrollIdle(view: RecyclerView) {
            if (view.hasFocus()) {
                val manager = view.layoutManager as PivotHorizontalLayoutManager
                val position = manager.findFirstCompletelyVisibleItemPosition()
                if (selectedChildPosition == position) {
                    return  //no action if still the same position
                }
                // Example: the first fully visible item moves from 2 to 3. Then 3 is stored here,
                // the event carries 3, the holder bound to 3 gets onSelected(3), and every
                // other attached holder gets onItemDeselected.
                selectedChildPosition = position
                (view as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = position
                // 更新当前 选中 item
                sendEvent(ScrollToNewInfo(position))
                // manager.itemCount is the adapter count, but the loop reads children by index and
                // stops at the first missing one, so only attached children are visited; a child
                // with NO_POSITION is unselected.
                val count = manager.itemCount
                for (i in 0 until count) {
                    val child = manager.getChildAt(i) ?: return
                    val viewHolder = binding.recyclerView.getChildViewHolder(child)
                    val pos = viewHolder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
                    if (viewHolder is SelectCallbackHolder) {
                        if (selectedChildPosition == pos) {
                            viewHolder.onSelected(pos)
                        } else {
                            viewHolder.onUnselected(pos)
                        }
                    }
                }
            }
        }
    }
}
