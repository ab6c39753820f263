/*
 * Shows one row of game screenshots. The outer adapter holds at most one GameScreenShortEntity,
 * and its single ScreenshotViewHolder hosts a nested horizontal list fed by ScreenShortAdapter.
 * updateEntity replaces the entity and notifies position 0, onBindViewHolder hands the title and
 * screenshot list to the holder, and bindScreenshots rebuilds the nested adapter and sizes the
 * list. Selection inside the row is kept in selectPosition and mirrored to the list's
 * mCurrentSelectPosition. It moves when the row itself is selected or when scrolling goes idle,
 * and each move posts a ScrollToNewPic event and calls onSelected or onUnselected on the matching
 * child holder.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.runIfHolderMatches
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.GameScreenShortEntity
import com.xj.landscape.launcher.data.model.entity.ScreenShortEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameDetailListBinding
import com.xj.landscape.launcher.event.ScrollToNewPic
import com.xj.landscape.launcher.help.MainListSnapHelper
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView
import java.lang.ref.WeakReference

/**
 * 游戏截屏适配器，用于展示游戏列表界面中的截屏功能
 *
 * 这个适配器继承自 RecyclerView.Adapter，专门用于处理游戏截屏的展示
 * 它管理一个游戏截屏的数据模型，并在 RecyclerView 中展示游戏的截图
 *
 * 主要功能：
 * 1. 管理游戏截屏数据
 * 2. 创建和绑定游戏截屏项的 ViewHolder
 * 3. 处理截屏的显示和更新
 *
 * @param context 所在的 Activity
 * @param stateHolder 横向列表的状态持有者
 */
class GameScreenshotAdapter(
    private val context: Activity,
    private val stateHolder: DpadHorizontalStateHolder
) :
    RecyclerView.Adapter<GameScreenshotAdapter.ScreenshotViewHolder>() {

    // 游戏截屏实体，包含游戏截屏的相关信息
    private var screenshotEntity: GameScreenShortEntity? = null

    /**
     * 更新游戏截屏实体
     * 当需要显示新的截屏时，调用此方法进行更新
     *
     * @param entity 新的游戏截屏实体
     */
    fun updateEntity(entity: GameScreenShortEntity) {
        // 如果没有现有的截屏实体，插入新的一条
        if (screenshotEntity == null) {
            this.screenshotEntity = entity
            // The first entity takes the adapter from zero items to one, so it is an insertion at
            // position 0; later entities replace that single row in place.
            notifyItemInserted(0)
        } else {
            // 如果有现有的截屏实体，更新显示
            this.screenshotEntity = entity
            notifyItemChanged(0)
        }
    }

    /**
     * 获取项数量
     * 如果有截屏实体，则显示一项截屏内容
     *
     * @return 项数量
     */
    override fun getItemCount(): Int = if (screenshotEntity != null) 1 else 0

    /**
     * 绑定视图持有者
     * 将游戏截屏数据绑定到游戏截屏项视图上
     *
     * @param holder 游戏截屏项视图持有者
     * @param position 当前位置
     */
    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        // The position is not read because getItemCount is never more than 1, so the only row
        // always shows the current entity.
        screenshotEntity?.let {
            // 设置标题
            holder.binding.tvTitle.text = it.title
            // 绑定截屏数据
            holder.bindScreenshots(it.screen_short)
            // 禁用默认焦点高亮
            holder.recyclerView?.setDefaultFocusHighlightEnabled(false)
        }
    }

    /**
     * 创建视图持有者
     * 当RecyclerView需要一个新的视图持有者时，此方法会被调用
     *
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 新创建的视图持有者
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        val binding = LlauncherAdapterGameDetailListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ScreenshotViewHolder(binding)
    }

    /**
     * 游戏截屏项视图持有者类
     * 负责管理和绑定游戏截屏项的视图
     *
     * @param binding 游戏截屏项的数据绑定对象
     */
    class ScreenshotViewHolder(val binding: LlauncherAdapterGameDetailListBinding) :
        BaseItemScrollViewHolder(
            itemView = binding.root,
            config = HorizontalListConfig(
                widthScale = 1.16F,
                heightScale = 1.16F
            )
        ) {
        // 截屏项列表
        private var items: List<ScreenShortEntity>? = null
        // 截屏适配器
        private var screenshotAdapter: ScreenShortAdapter? = null
        // 上次选中的项索引
        private var mPositionSaved: Int = -1
        // 紧邻的滑动助手
        private val mSnapHelper = MainListSnapHelper(this)
        // 选中回调的持有者
        private var holderSelected: WeakReference<SelectCallbackHolder>? = null

        // 选中的位置
        private var selectPosition = -1

        /**
         * The decoration, scroller and snap helper are attached once per holder here rather than
         * in bindScreenshots, so rebinding the same holder does not add the spacing decoration a
         * second time.
         */
        init {
            binding.recyclerView.addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    itemView.resources.getDimensionPixelOffset(R.dimen.dp_12)
                )
            )
            scroller.attach(binding.recyclerView)
            // The snap helper supplies the snap view that onScrollIdle prefers over the first
            // fully visible item when it picks the selection.
            mSnapHelper.attachToRecyclerView(binding.recyclerView)
        }

        /**
         * 绑定截屏列表
         * 设置RecyclerView的数据和适配器
         *
         * @param items 截屏列表
         */
        fun bindScreenshots(items: List<ScreenShortEntity>) {
            this.items = items
            // A fresh ScreenShortAdapter is created on every bind, so the nested list never keeps
            // the adapter of the previous entity.
            screenshotAdapter = ScreenShortAdapter()
            val lp = binding.recyclerView.layoutParams
            resetOriginalSize()
            widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_192).toFloat()

            // The height is written into the existing params object, but handing them back to the
            // list is deferred with VUiKit.post, so the dp_126 height takes effect only after the
            // current bind has returned.
            lp.height = itemView.resources.getDimensionPixelSize(R.dimen.dp_126)
            VUiKit.post(Runnable {
                binding.recyclerView.layoutParams = lp
            })
            // Removing before adding keeps exactly one copy of scrollListener on the list, however
            // many times the holder is rebound.
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            // The adapter and mAdapterCount are replaced on every bind, including an empty list.
            screenshotAdapter?.setItems(items.toMutableList())
            // mAdapterCount is read from the new adapter after setItems, so it matches what the
            // list now shows; the cast requires the inner list to be a
            // HomeDpadHorizontalRecyclerView.
            binding.recyclerView.adapter = screenshotAdapter
            (recyclerView as HomeDpadHorizontalRecyclerView).mAdapterCount =
                screenshotAdapter?.itemCount ?: 0
            binding.recyclerView.setVerticalScrollingAllowed(false)

        }

        /**
         * 分发选中的页面
         * 当选中项变化时，通知相关组件
         */
        private fun dispatchSelectedPage() {
            val recyclerView = recyclerView
            if (null != recyclerView) {
                // The selection here is the first completely visible item, not the snap view that
                // onScrollIdle uses.
                val bindingAdapterPosition =
                    (recyclerView.layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
                // The event is posted even when the child at that position is not a
                // SelectCallbackHolder.
                sendEvent(ScrollToNewPic(bindingAdapterPosition))
                recyclerView.findViewHolderForAdapterPosition(bindingAdapterPosition)
                    .runIfHolderMatches({ it is SelectCallbackHolder }) {
                        if (this is SelectCallbackHolder) {
                            // The position is stored both locally and on the list, and the child
                            // is held only through a WeakReference, so this holder does not keep
                            // it alive.
                            selectPosition = bindingAdapterPosition
                            (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition =
                                selectPosition
                            this@ScreenshotViewHolder.holderSelected = WeakReference(this)
                            // Inside this block the receiver is the child holder, so this calls
                            // the child's onSelected, not the row's.
                            onSelected(selectPosition)
                        }
                    }
            }

        }

        /**
         * 当项被选中时调用
         * 请求焦点并更新选中状态
         *
         * @param position 选中项的位置
         */
        override fun onSelected(position: Int) {
            LogA.debug("ScreenshotA我是身，我被选中了 $position")
            super.onSelected(position)
            // The row takes focus for its inner list first, then dispatchSelectedPage picks a
            // child and selects it, provided that child is a SelectCallbackHolder.
            recyclerView?.requestFocus()
            dispatchSelectedPage()
        }

        /**
         * 当项未被选中时调用
         * 通知当前可见项取消选中并重置选中位置
         *
         * @param position 未选中项的位置
         */
        override fun onUnselected(position: Int) {
            LogA.debug("我是身，我不被选中了 $position")
            super.onUnselected(position)
            val recyclerView = recyclerView ?: return
            val curIndex = selectPosition
            // The child recorded in selectPosition is told to unselect. The index is then reset to
            // -1 locally and on the list, so the next onScrollIdle treats any position as a
            // change.
            val vh = recyclerView.findViewHolderForAdapterPosition(curIndex)
            vh.runIfHolderMatches({ it is SelectCallbackHolder }) {
                if (this is SelectCallbackHolder) {
                    onUnselected(curIndex)
                }
            }
            selectPosition = -1
            (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition =
                selectPosition

        }

        /**
         * 当滚动空闲时调用
         * 处理项选中状态的变化
         *
         * @param recyclerView RecyclerView实例
         */
        override fun onScrollIdle(recyclerView: RecyclerView) {
            // Starts from the first completely visible item but switches to the snap view's
            // adapter position when the snap helper finds one: if item 2 is first fully visible
            // and the snap view is item 3, the result is 3.
            var preSelectPos =
                (recyclerView.layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
            val snapPosition = mSnapHelper.findSnapView(recyclerView.layoutManager)
            if (snapPosition != null) {
                preSelectPos = recyclerView.getChildViewHolder(snapPosition).bindingAdapterPosition
            }
            LogA.debug("选中了 我回调了 $preSelectPos")
            // ScrollToNewPic is sent on every idle, even when the position has not changed.
            sendEvent(ScrollToNewPic(preSelectPos))
            recyclerView.findViewHolderForAdapterPosition(preSelectPos)
                .runIfHolderMatches({ it is SelectCallbackHolder }) {
                    if (this is SelectCallbackHolder) {
                        // Selection work runs only on a change. For example, moving from 2 to 3
                        // calls onUnselected(2) on the old child, sets select to true only on
                        // entity 3, and calls onSelected(3) on the new child.
                        if (preSelectPos != selectPosition) {
                            // The previous child is reached through the weak reference; if it has
                            // been collected, get() returns null and no onUnselected is sent.
                            holderSelected?.get()?.onUnselected(selectPosition)
                            selectPosition = preSelectPos;
                            (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition =
                                selectPosition
                            holderSelected = WeakReference(this)
                            // The isSelect flags are rewritten across the adapter's items, so only
                            // the entity at the new position is marked.
                            screenshotAdapter?.let {
                                it.getItems().forEachIndexed { index, screenShortEntity ->
                                    screenShortEntity.isSelect = index == preSelectPos
                                }
                            }
                            onSelected(preSelectPos)

                        }

                    }
                }

        }


    }
}
