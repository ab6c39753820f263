/*
 * Lists the tutorial entries in mlist as focusable D-pad rows, each of which opens that entry's
 * document when clicked. initView turns mlist into SettingItemVo rows and submits them to
 * HelpSettingFragmentAdapter. The adapter's focus and click callbacks record selectedPosition, and
 * focus changes are reported to the activity-wide ProductDocVM. A settings-tab reset event clears
 * the adapter's selection, and onRefresh redraws the selected row.
 */
package com.xj.landscape.launcher.ui.device.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.dpToPx
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.TutorialEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentProductDetailBinding
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.ui.setting.adapter.HelpSettingFragmentAdapter
import com.xj.landscape.launcher.utils.MenuLinkUtils
import com.xj.landscape.launcher.vm.ProductDocVM

/**
 * Rows are built from mlist in order, so adapter positions map one-to-one onto mlist indices.
 * mlist is not kept in the saved state and ProductDocActivity adds its pages anew, so an instance
 * the system recreates (with the empty default) removes itself.
 */
class ProductDetailFragment(private val mlist: List<TutorialEntity> = emptyList()) :
    BaseVmFragment<BaseViewModel, LlauncherFragmentProductDetailBinding>() {

    /**
     * Last row that gained or lost focus or was clicked; it starts at 0 even when the list is
     * empty, and the reset event does not change it.
     */
    var selectedPosition: Int = 0

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val docViewModel: ProductDocVM by activityViewModels()

    private val settingItems: MutableList<SettingItemVo> = ArrayList()


    /**
     * Built with the fragment, before any view exists, so the callbacks only route into this
     * fragment's methods.
     */
    private val adapter = HelpSettingFragmentAdapter(
        itemFocusCallBack = { focus, position ->
            onItemFocusChanged(focus, position)
        },
        itemClick = { position ->
            onItemClicked(position)
        },
    )


    private fun onItemFocusChanged(focus: Boolean, position: Int) {
        Log.i("@Record", "RecordVideoFragment hasFocusInv~~~~$focus~~~$position~~~~")
        // Called for both focus gain and focus loss, so the view model hears about each.
        docViewModel.notifyLeftMenuProduct(focus)
        selectedPosition = position
    }

    private fun onItemClicked(position: Int) {
        selectedPosition = position
        // Works only because row positions equal mlist indices; row 2 opens mlist[2].id.
        MenuLinkUtils.openDocDetail(mlist[position].id)
    }

    override fun getVariableId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commit only schedules the removal, so this pass of creation still carries on until the
        // transaction runs.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun lazyLoadData() {
        // Clear the selected item whenever the settings tab asks for a reset
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            // -1 is the "no selection" value that onRefresh checks for.
            adapter.updateSelectPosition(-1)
        }
    }


    override fun onRefresh() {
        // Skips the redraw when nothing is selected, so notifyItemChanged never receives -1.
        if (adapter.currentSelectPosition() != -1) {
            adapter.notifyItemChanged(adapter.currentSelectPosition())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //适配器
        val recyclerView = binding.recyclerView

        recyclerView.apply {
            // Keeps the focused row at the middle of the list, with MIN_MAX limiting that
            // alignment at both ends.
            val parentAlignment =
                ParentAlignment(
                    edge = ParentAlignment.Edge.MIN_MAX,
                    fraction = 0.5f
                )
            setParentAlignment(parentAlignment)
            // 8dp between rows and 87dp after the last row.
            addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    spacing = dpToPx(8),
                    endSpacing = dpToPx(87)
                )
            )
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ProductDetailFragment.adapter
        }


        // Cleared first so that a second initView, after the view is recreated, does not append
        // duplicate rows.
        settingItems.clear()
        // The row id is the index, so mlist [A, B] gives rows (0, A.name) and (1, B.name).
        mlist.forEachIndexed { index, _ ->
            settingItems.add(
                SettingItemVo(
                    index,
                    mlist[index].name,
                    drawableEnd = com.xj.gamecenter.R.drawable.gc_right_back_icon
                )
            )
        }

        adapter.submitList(settingItems)
        // Keeps D-pad focus from leaving the list through its first or last row.
        binding.recyclerView.setFocusOutAllowed(false, false)
    }


    override fun getLayoutId(): Int = R.layout.llauncher_fragment_product_detail
}
