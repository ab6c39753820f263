/*
 * Shows a centered popup with a title, a close button and a focusable list of GameStartupParams
 * entries. An entry is chosen either by a click reported through the adapter's listener or by
 * pressing gamepad A on the list's selected position; either way it goes to onItemSelected and the
 * popup is dismissed. onCreate extends the window into the display cutout, binds the layout, sizes
 * the list by entry count, fills the adapter and requests list focus after a short delay. A scroll
 * listener re-aligns the list when it comes to rest with the selected entry either not laid out or
 * clipped.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.xj.common.utils.setDebouncedClickListener
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.GameEntityListAdapter
import com.xj.landscape.launcher.data.model.entity.GameStartupParams
import com.xj.landscape.launcher.databinding.LlauncherPopupGameDetailFocusBinding
import com.xj.prilefen.ext.applyDefaultSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 游戏详情界面的菜单
 *
 */

@SuppressLint("ViewConstructor")
class GameEntityFocusDialog(
    context: Context,
    private val title: String,
    private val items: List<GameStartupParams>,
    private val onItemSelected: (item: GameStartupParams) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: LlauncherPopupGameDetailFocusBinding

    /**
     * The listener invokes onItemSelected before dismissing, so the callback runs while the dialog
     * is still shown.
     */
    private val adapter =
        GameEntityListAdapter(object : GameEntityListAdapter.ListViewHolder.ItemClickListener {

            override fun onItemClick(selectType: GameStartupParams) {
                onItemSelected.invoke(selectType)
                this@GameEntityFocusDialog.dismiss()
            }

        })

    override fun getImplLayoutId(): Int {
        return R.layout.llauncher_popup_game_detail_focus
    }

    override fun onCreate() {
        super.onCreate()

        // The attributes object is changed and then assigned back, because the window applies
        // changed attributes only through that setter; if window is null, both steps are skipped.
        val layoutParams = dialog.window?.attributes
        // 延伸到刘海区域
        layoutParams?.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        dialog.window?.attributes = layoutParams

        binding = DataBindingUtil.bind(popupImplView)!!

        // Height follows entry count: one entry gets dp_60 and two get dp_128. Any other count,
        // including zero and more than three, gets dp_180, so longer lists scroll inside that
        // height.
        when (items.size) {
            1 -> {
                setListHeight(context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_60))
            }

            2 -> {
                setListHeight(context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_128))
            }

            else -> {
                setListHeight(context.resources.getDimensionPixelOffset(com.xj.base.R.dimen.dp_180))
            }
        }

        binding.ivClose.setDebouncedClickListener {
            this.dismiss()
        }
        binding.titleTv.text = title
        binding.rvType.adapter = adapter
        binding.rvType.applyDefaultSettings()
        binding.rvType.addItemDecoration(
            DpadLinearSpacingDecoration.create(
                resources.getDimensionPixelOffset(
                    com.xj.base.R.dimen.dp_12
                )
            )
        )
        // toList hands the adapter a new list object rather than the items reference itself.
        adapter.setItems(items.toList())

        // Runs in the popup's lifecycleScope, so the 50 ms wait and the focus request are
        // cancelled if that lifecycle ends first.
        lifecycleScope.launch {
            delay(50)
            binding.rvType.requestFocus()
        }

        // 自定义的LayoutManager
        val layoutManager = (binding.rvType.layoutManager as PivotLayoutManager)
        // The cast throws ClassCastException unless applyDefaultSettings or the layout has
        // installed a PivotLayoutManager on rvType.
        layoutManager.setPivotEnabled(true)

        /**
         * RecyclerView 滚动监听
         */
        binding.rvType.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            /**
             * 处理滚动过程中，自动选中子项
             */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滚动结束时焦点未居中的处理
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val index = binding.rvType.getSelectedPosition() // 当前选中项索引
                    val selectedView =
                        binding.rvType.findViewHolderForAdapterPosition(index) // 当前焦点View
                    // A null holder means the selected position has no laid-out view, so the list
                    // moves to the first fully visible entry instead.
                    if (selectedView == null) { // 且当前选中项不可见，则平滑移动至第一个可见项
                        val firstVisibleItem =
                            (binding.rvType.layoutManager as PivotLayoutManager).findFirstCompletelyVisibleItemPosition() //第一个可见项
                        binding.rvType.smoothScrollToPosition(firstVisibleItem) // 平滑滚动到第一个完整可见的子项
                    } else { // 选中项可见的情况下
                        // 左边距
                        val leftDecoration =
                            (binding.rvType.layoutManager as PivotLayoutManager).getLeftOffset(selectedView.itemView)
                        // 右边距
                        val rightDecoration =
                            (binding.rvType.layoutManager as PivotLayoutManager).getRightOffset(selectedView.itemView)
                        // 第一个可见项的索引
                        val firstVisibleItem =
                            (binding.rvType.layoutManager as PivotLayoutManager).findFirstCompletelyVisibleItemPosition()

                        /*
                          选中项未完整显示时，平滑滚动到第一个完整可见的子项
                         */
                        if (index != firstVisibleItem) {
                            // A negative left or right offset means the selected view is clipped
                            // at an edge. Example: selected index 3, first fully visible 2, left
                            // offset -8 leads to a smooth scroll to position 2.
                            if (leftDecoration < 0 || rightDecoration < 0) {
                                // Guards against a negative position when no entry is fully
                                // visible.
                                if (firstVisibleItem >= 0) {
                                    binding.rvType.smoothScrollToPosition(firstVisibleItem)
                                }
                            }
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * repeatCount == 0 ignores auto-repeat from a held A button, and isShow stops a press from
     * acting while the popup is not showing.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && isShow) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BUTTON_A -> {
                    val index = binding.rvType.getSelectedPosition()
                    if (index != RecyclerView.NO_POSITION) {
                        // Bounds-checks against items, the same data given to the adapter, before
                        // indexing.
                        if (index >= 0 && index < items.size) {
                            onItemSelected.invoke(items[index])
                        }
                    }

                    // Dismisses even when no valid position was selected, so A always closes the
                    // popup.
                    this.dismiss()
                }
            }
        }
        // The event is still passed to super after handling A, so other handlers also see it.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Changes the height on the existing params object at once, but reassigns the params in a
     * posted runnable; that reassignment is what makes the view lay out again with the new height.
     */
    private fun setListHeight(height: Int) {
        val layoutParams = binding.rvType.layoutParams
        layoutParams.height = height
        binding.rvType.post {
            applyListLayoutParams(layoutParams)
        }
    }

    /**
     * Assigning layoutParams through the setter requests a new layout of rvType.
     */
    private fun applyListLayoutParams(listLayoutParams: ViewGroup.LayoutParams){
        binding.rvType.layoutParams = listLayoutParams
    }
}
