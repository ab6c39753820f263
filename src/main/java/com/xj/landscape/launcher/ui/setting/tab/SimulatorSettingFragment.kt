/*
 * Shows a list of settings rows in a RecyclerView. The view model builds the rows with
 * buildDeleteItems and also picks each row's layout and binds it. A row's checked toggle is passed
 * to the activity-scoped SettingMainMenuVM through updateFocus. The list models can only be
 * assigned once setupRecyclerView has installed the adapter.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.ClearSimulatorDataEvent
import com.xj.landscape.launcher.vm.SettingItemViewModel
import com.xj.landscape.launcher.vm.SettingMainMenuVM

/**
 * @Filename: SimulatorSettingFragment.kt
 * @description: 模拟设置页面
 */
class SimulatorSettingFragment :
    BaseVmFragment<SettingItemViewModel, LlauncherFragmentSettingAccountBinding>() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val mainMenuViewModel: SettingMainMenuVM by activityViewModels()

    val entries = mutableListOf<Any>()

    override fun getLayoutId(): Int = R.layout.llauncher_fragment_setting_account

    override fun getBindingVariable(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {

        binding.recyclerView.setupRecyclerView()
    }

    override fun initListener() {
    }

    private fun RecyclerView.setupRecyclerView() {
        // A null animator means rows rebind without change animations.
        itemAnimator = null
        linear().divider {
            // Puts a 12 dp gap between rows, because the second argument reads the width as dp.
            setDivider(12, true)
        }.setup {
            addType<SettingItemEntity> {
                // The view model picks the layout from each entity's type, so several row styles
                // can share one list.
                viewModel.getItemLayout(type)
            }
            onBind {
                // Passes each checked-state change up to the shared menu model, along with the
                // row's holder and model.
                viewModel.bindItem({ isChecked ->

                    mainMenuViewModel.updateFocus(isChecked)
                }, this, getModel())
            }
        }
    }

    override fun initData() {
        // The models setter depends on the adapter that setup installed, so setupRecyclerView must
        // have run before this.
        binding.recyclerView.models =
            viewModel.buildDeleteItems()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initObserver() {
        // 接收清除模拟器数据事件
        receiveEvent<ClearSimulatorDataEvent> {
        }
    }
}
