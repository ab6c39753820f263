/*
 * Shows three screen-recording quality rows and keeps the checked row in step with the quality
 * stored in ScreenRecordVideoConfig. initView builds the fixed list and hands it to the adapter.
 * Each onResume re-reads the stored quality, marks one row and moves focus to it. A row click
 * writes that row's title back as the new quality, so the title strings in onResume and
 * onItemClick must stay identical.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.dp2px
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordFpsSettingBinding
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.screen.record.ScreenRecordVideoConfig
import com.xj.landscape.launcher.ui.setting.adapter.NotificationSettingFragmentAdapter
import com.xj.landscape.launcher.vm.SettingMainMenuVM
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordFpsSettingFragment :
    BaseVmFragment<BaseViewModel, LlauncherFragmentRecordFpsSettingBinding>() {

    override fun getThemeResId(): Int {
        return -1
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_fragment_record_fps_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.recordFpsTipTv.text = getString(R.string.llauncher_setting_record_fps)

        mDataBind.recyclerView.setParentAlignment(
            ParentAlignment(ParentAlignment.Edge.MIN_MAX, fraction = 0.5f)
        )
        mDataBind.recyclerView.addItemDecoration(
            DpadLinearSpacingDecoration.create(
                mDataBind.recyclerView.dp2px(8),
                startSpacing = mDataBind.recyclerView.dp2px(87)
            )
        )
        mDataBind.recyclerView.adapter = fpsAdapter

        // Row order matters because onResume addresses these rows by index 0, 1 and 2, so a new or
        // reordered row must be mirrored there; the checkModel set here is overwritten on every
        // resume.
        settingItems.add(
            SettingItemVo(
                1,
                "1080p 60 FPS",
                checkModel = 1
            )
        )

        settingItems.add(
            SettingItemVo(
                2,
                "1080p 30 FPS",
                checkModel = 2
            )
        )
        settingItems.add(
            SettingItemVo(
                3,
                "720p 30 FPS",
                checkModel = 2
            )
        )
        fpsAdapter.selectedPosition = 0
        fpsAdapter.submitList(settingItems)
        mDataBind.recyclerView.setFocusOutAllowed(false, false)
    }

    override fun lazyLoadData() {
        // Clears the adapter's highlight when this event arrives; -1 matches no row until the next
        // onResume sets a real position.
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            fpsAdapter.selectedPosition = -1
        }
    }

    /**
     * Obtained with activityViewModels, so it is shared with the host activity.
     */
    private val mainMenuVm by activityViewModels<SettingMainMenuVM>()

    private val settingItems: MutableList<SettingItemVo> = ArrayList()
    private val fpsAdapter = NotificationSettingFragmentAdapter(
        ::onCheckChanged,
        ::onItemClick
    )

    override fun onResume() {
        super.onResume()
        // Any stored value other than the two 1080p titles falls to the 720p row at index 2.
        // Example: a stored "1080p 30 FPS" gives row 1 checkModel 1 and select true, and rows 0
        // and 2 keep checkModel 2.
        val curFps = ScreenRecordVideoConfig.getRecordQuality()

        settingItems.forEach {
            it.checkModel = 2
            it.select = false
        }
        if (curFps == "1080p 60 FPS") {
            settingItems[0].checkModel = 1
            settingItems[0].select = true
            fpsAdapter.selectedPosition = 0
        } else if (curFps == "1080p 30 FPS") {
            settingItems[1].checkModel = 1
            settingItems[1].select = true
            fpsAdapter.selectedPosition = 1
        } else {
            settingItems[2].checkModel = 1
            settingItems[2].select = true
            fpsAdapter.selectedPosition = 2
        }
        // The items are changed in place, so each row is refreshed by position instead of
        // resubmitting the list.
        settingItems.indices.forEach {
            fpsAdapter.notifyItemChanged(it)
        }

        // The 200 ms wait lets the refreshed rows lay out before focus is requested. getChildAt
        // returns null when no child sits at that index, and the safe call then skips it.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            mDataBind.recyclerView.getChildAt(fpsAdapter.selectedPosition)?.requestFocus()
        }
    }

    override fun initObserver() {
    }

    /**
     * position is ignored, and only the checked state goes to the shared view model.
     */
    private fun onCheckChanged(isChecked: Boolean, position: Int) {
        mainMenuVm.updateFocus(isChecked)
    }

    private fun onItemClick(position: Int) {
        // The title itself is saved as the quality. Clicking row 1 stores "1080p 30 FPS", and the
        // next onResume marks index 1 again.
        val title = settingItems[position].title
        if (title == "1080p 60 FPS") {
            ScreenRecordVideoConfig.setRecordQuality(title)
            ScreenRecordVideoConfig.saveConfig()
        } else if (title == "1080p 30 FPS") {
            ScreenRecordVideoConfig.setRecordQuality(title)
            ScreenRecordVideoConfig.saveConfig()
        } else {
            ScreenRecordVideoConfig.setRecordQuality(title)
            ScreenRecordVideoConfig.saveConfig()
        }
    }
}
