/*
 * Shows a recording settings page as a vertical list and reports which rows hold the focus to the
 * activity-scoped SettingMainMenuVM. SettingItemViewModel supplies the rows, picks each row's
 * layout and binds it. A click on a row looks up its id in itemList by position. Depending on the
 * id, it opens a mode activity, sends a SettingMainSelectTabEvent naming another settings tab, or
 * checks whether the mapping service is running before offering an inject reset or the inject
 * control. The same check runs when a ReSetMappingEvent arrives, and a ClickClearCache event
 * empties the app caches.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CleanUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.therouter.TheRouter
import com.zenverex.inject.utils.InjectSocketUtils
import com.xj.adb.wifiui.showInjectControl
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.service.IMappingService
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.ClickClearCache
import com.xj.landscape.launcher.event.ReSetMappingEvent
import com.xj.landscape.launcher.event.SettingMainSelectTabEvent
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.view.popup.ConfirmDialogFragment
import com.xj.landscape.launcher.vm.SettingItemViewModel
import com.xj.landscape.launcher.vm.SettingMainMenuVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordingSettingFragment : BaseVmFragment<SettingItemViewModel, LlauncherFragmentSettingAccountBinding>() {

    /**
     * Scoped to the hosting activity, so the focus state written here is shared with the settings
     * menu.
     */
    private val activityViewModel: SettingMainMenuVM by activityViewModels()


    override fun getThemeResId(): Int {
        return 0
    }

    /**
     * Updated by both the focus and the click callbacks to the last row position they reported.
     */
    private var selectPos = 0
    /**
     * The click handler reads row ids from here by position, so its entries must follow the
     * displayed order; a position at or past its size throws IndexOutOfBoundsException.
     */
    val itemList = mutableListOf<SettingItemVo>()
    private val adapter = RecordingSettingFragmentAdapter({ isFocus, position ->
        Log.i(
            "@Record",
            "RecordVideoFragment hasFocusInv~~~~${isFocus}" +
                    "~~~${position}~~~~"
        )
        // Tell the settings menu whether an item of this page holds the focus
        activityViewModel.updateFocus(isFocus)
        selectPos = position
    }, { position ->
        selectPos = position
        // Only ids 1 to 5 are handled; a row with any other id does nothing on click.
        when (itemList[position].id) {
            1 -> {
                ActivityUtils.startActivity(RecordSettingModelActivity::class.java)

            }

            // The tab is chosen by name, so the receiver of SettingMainSelectTabEvent must know
            // this exact string.
            2 -> {
                sendEvent(SettingMainSelectTabEvent("RecordFpsSettingFragment"))
            }

            3 -> {
                sendEvent(SettingMainSelectTabEvent("RecordVideoFormatSettingFragment"))
            }

            4 -> {
                sendEvent(SettingMainSelectTabEvent("RecordBitrateSettingFragment"))
            }

            5 -> {
                // The service lookup runs on Dispatchers.IO and the dialog is shown back on the
                // main thread; if no IMappingService is registered, the server counts as not
                // started.
                MainScope().launch {
                    val isInjectServerStart = async {
                        withContext(Dispatchers.IO) {
                            TheRouter.get(IMappingService::class.java)?.isServerStarted() ?: false
                        }
                    }.await()
                    if (isInjectServerStart) {
                        ConfirmDialogFragment(
                            getString(R.string.llauncher_setting_reset_inject_not_activated_content),
                            null,
                            getString(R.string.llauncher_setting_confirm),
                            getString(R.string.llauncher_setting_cancel),
                            { code ->
                                if (code == 1) {
                                    // This runs only when the dialog reports code 1. The socket is
                                    // reset first, then onMappingReset runs on the main looper
                                    // 1500 ms later.
                                    InjectSocketUtils.reset()
                                    Handler(Looper.getMainLooper()).postDelayed({ onMappingReset() }, 1500)
                                }
                            }
                        ).show(childFragmentManager, "dialogFragment")
                    } else {
                        // When the server is not running there is nothing to reset, so the inject
                        // control is shown instead.
                        showInjectControl(requireActivity())
                    }
                }
            }
        }
    })

    override fun initData() {
        initRecyclerView()
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initObserver() {
        prepareObservers()
        // Repeats the id 5 click flow when the reset is requested through an event rather than a
        // row click.
        receiveEvent<ReSetMappingEvent> {
            MainScope().launch {
                val isInjectServerStart = async {
                    withContext(Dispatchers.IO) {
                        TheRouter.get(IMappingService::class.java)?.isServerStarted() ?: false
                    }
                }.await()
                if (isInjectServerStart) {
                    ConfirmDialogFragment(
                        getString(R.string.llauncher_setting_reset_inject_not_activated_content),
                        null,
                        getString(R.string.llauncher_setting_confirm),
                        getString(R.string.llauncher_setting_cancel),
                        { code ->
                            if (code == 1) {
                                InjectSocketUtils.reset()
                                Handler(Looper.getMainLooper()).postDelayed({ onMappingReset() }, 1500)
                            }
                        }
                    ).show(childFragmentManager, "dialogFragment")
                } else {
                    showInjectControl(requireActivity())
                }
            }
        }
        receiveEvent<ClickClearCache> {
            // Clearing is posted through VUiKit instead of running inside the event callback.
            VUiKit.post {
                clearCache()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecycler(binding.recyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.llauncher_fragment_setting_account
    }

    private fun prepareObservers() {

    }

    private fun setupRecycler(view: RecyclerView) {
        // With no item animator, rebinding a row redraws it without change animations.
        view.itemAnimator = null
        view.linear()
            .divider {
                configureDivider(this)
            }
            .setup {
                setupAdapter(this, it)
            }
    }

    private fun configureDivider(divider: DefaultDecoration) {
        // In BRV the true flag makes the 12 count as dp, not pixels.
        divider.setDivider(12, true)
    }

    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Each SettingItemEntity gets its layout from its type alone, so the same type always maps
        // to the same layout whatever its position.
        adapter.addType<SettingItemEntity> { position -> resolveItemType(this, position) }
        adapter.onBind {
            bindItem(this)
        }
    }

    private fun resolveItemType(entity: SettingItemEntity, position: Int): Int {
        return viewModel.getItemLayout(entity.type)
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        // The view model binds the row's content, and focus changes raised inside the row go
        // straight to the shared menu view model.
        viewModel.bindItem({ isFocus -> onItemSwitchChanged(isFocus) }, holder, holder.getModel<SettingItemEntity>())
    }

    private fun onItemSwitchChanged(isFocus: Boolean) {
        activityViewModel.updateFocus(isFocus)
    }


    private fun initRecyclerView() {
        // Replaces whatever the list showed with the items the view model builds.
        binding.recyclerView.models = viewModel.buildDataItems()
    }

    private fun clearCache() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
        // The success toast is shown after both clean calls, whatever they return.
        CustomToastUtils.showToast(R.string.llauncher_setting_about_me_clean_cache_success)
    }

    private fun onMappingReset() {
    }

}
