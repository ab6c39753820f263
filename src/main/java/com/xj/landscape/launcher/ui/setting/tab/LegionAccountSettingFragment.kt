/*
 * Shows the account settings rows in a vertical RecyclerView set up with the BRV binding adapter.
 * The row list comes from the view model's buildLogoutItems, and each SettingItemEntity row gets
 * its layout and binding from the same view model. Focus changes, switch toggles and clicks update
 * a SettingMainMenuVM shared with the host activity. They also record which row is selected.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.vm.SettingItemViewModel
import com.xj.landscape.launcher.vm.SettingMainMenuVM

/**
 * 账号设置页
 */
class LegionAccountSettingFragment :
    BaseVmFragment<SettingItemViewModel, LlauncherFragmentSettingAccountBinding>() {

    /**
     * Scoped to the activity, so focus state written here is seen by the activity's other
     * fragments.
     */
    private val mainMenuViewModel: SettingMainMenuVM by activityViewModels()

    private val items = mutableListOf<Any>()
    /**
     * Holds the last focused or clicked row index and starts at 0.
     */
    private var selectedPosition: Int = 0

    /**
     * The first callback gets focus changes and the second gets clicks, each with the row's
     * position.
     */
    private val adapter = RecordingSettingFragmentAdapter(
        { hasFocus, pos -> onFocusChanged(hasFocus, pos) },
        { pos -> onItemClick(pos) },
    )

    override fun getLayoutId(): Int = R.layout.llauncher_fragment_setting_account

    override fun getDefaultTab(): Int = 0

    override fun initListener() {}

    override fun initData() {
        mBinding.recyclerView.models = mViewModel.buildLogoutItems()
    }

    override fun initObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        setupRecycler(mBinding.recyclerView)
    }

    private fun setupRecycler(recyclerView: RecyclerView) {
        recyclerView.let {
            // With no animator, item updates are drawn straight away instead of being animated.
            it.itemAnimator = null
            it.linear().divider {
                // Draws a gap of 12 between rows, with the flag marking the width as dp.
                setDivider(12, true)
            }.setup {
                setupAdapter(this, it)
            }
        }
    }

    private fun setupAdapter(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<SettingItemEntity> {
            // Picks the layout from the entity's type field, so different row styles share one
            // adapter.
            mViewModel.getItemLayout(type)
        }
        setup.onBind { bindViewHolder() }
    }

    private fun BindingAdapter.BindingViewHolder.bindViewHolder() {
        // Passes onSwitchChanged so toggles inside a row reach the shared menu view model.
        mViewModel.bindItem(::onSwitchChanged, this, getModel<SettingItemEntity>())
    }

    private fun onFocusChanged(hasFocus: Boolean, position: Int) {
        Log.i("@Record", "RecordVideoFragment hasFocusInv~~~~$hasFocus~~~$position~~~~")
        // Tells the shared menu whether this list currently holds focus.
        mainMenuViewModel.updateFocus(hasFocus)
        selectedPosition = position
    }

    private fun onSwitchChanged(checked: Boolean) {
        mainMenuViewModel.updateFocus(checked)
    }

    private fun onItemClick(position: Int) {
        selectedPosition = position
        val item = items[position] as SettingItemVo
        // Only the row with id 1 opens RecordSettingModelActivity, and clicks on other ids do
        // nothing.
        if (item.id == 1) {
            ActivityUtils.startActivity(RecordSettingModelActivity::class.java)
        }
    }
}
