/*
 * Binds one left-hand setting button: it sets the title, restyles it on focus and, on click, turns
 * the entity's contentType into an event or a navigation call. Because the binder is a singleton
 * shared by every row, its only state is titleJobs, which maps each title view to the coroutine
 * still filling it in. For the reset-mapping entry the title is chosen asynchronously from the
 * mapping service's state. Any earlier lookup for the same view is cancelled first so it cannot
 * overwrite the new title.
 */
package com.xj.landscape.launcher.ui.setting.holder

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.therouter.TheRouter
import com.xj.common.service.IMappingService
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.databinding.LlauncherItemSettingLeftBtnBinding
import com.xj.landscape.launcher.event.ClearSimulatorDataEvent
import com.xj.landscape.launcher.event.ClickClearCache
import com.xj.landscape.launcher.event.ClickFeedBackEvent
import com.xj.landscape.launcher.event.ClickHidTipsEvent
import com.xj.landscape.launcher.event.ClickHomePageEvent
import com.xj.landscape.launcher.event.ReSetMappingEvent
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.screen.record.TAG
import com.xj.landscape.launcher.vm.SettingItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Binder for the left-side setting buttons. All per-row data comes from the arguments to
 * onBind.
 */
object SettingBtnHolder {

    /**
     * Weak keys let discarded views drop out of the map without explicit removal.
     */
    private val titleJobs = java.util.WeakHashMap<android.view.View, Job>()

    fun getLayoutRes(): Int {
        return R.layout.llauncher_item_setting_left_btn
    }

    fun onBind(hasFocusInv:(Boolean) -> Unit,viewHolder: BindingAdapter.BindingViewHolder,entity: SettingItemEntity,viewModel: SettingItemViewModel) {
        val binding = viewHolder.getBinding<LlauncherItemSettingLeftBtnBinding>()
        // Must run before any new title is set: a holder rebound to a different entity would
        // otherwise get the old reset-mapping title when the stale lookup finished.
        titleJobs.remove(binding.tvTitle)?.cancel()
        if(entity.contentType == SettingItemEntity.CONTENT_TYPE_RESET_MAPPING){
            // The title depends on whether the mapping inject server is running
            titleJobs[binding.tvTitle] = MainScope().launch {
                val isInjectServerStart = async {
                    withContext(Dispatchers.IO) {
                        val iMappingService = TheRouter.get(IMappingService::class.java)
                        // A missing service counts as not started, so the title falls back to the
                        // activate text instead of the reset text.
                        iMappingService?.isInjectServerStart() ?: false
                    }
                }
                // await resumes on MainScope's main dispatcher, so setText runs on the UI thread
                // while the service query itself ran on IO.
                if (isInjectServerStart.await()){
                    binding.tvTitle.setText(VUiKit.getString(R.string.llauncher_setting_record_reset_mapping))
                }else{
                    binding.tvTitle.setText(VUiKit.getString(R.string.llauncher_setting_record_go_active))
                }
            }
        }else{
            binding.tvTitle.setText(entity.getContentName())
        }

        // The focus listener is replaced on every bind; it restyles the title first, then forwards
        // hasFocus to the caller.
        binding.layout2.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
            }else{
                binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                binding.tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#755A6375")).intoBackground()
            }
            hasFocusInv.invoke(hasFocus)
        }
        binding.layout2.setClickListenerWithDelay { it ->
            XjLog.log(TAG, "clickWithTrigger ${entity}")
            // Content types without a branch here do nothing when clicked.
            when(entity.contentType){
                SettingItemEntity.CONTENT_TYPE_DELETE_PC_MU -> {
                    sendEvent(ClearSimulatorDataEvent())
                }
                SettingItemEntity.CONTENT_TYPE_RESET_MAPPING -> {
                    sendEvent(ReSetMappingEvent())
                }
                SettingItemEntity.CONTENT_TYPE_FEEDBACK -> {
                    sendEvent(ClickFeedBackEvent())
                }
                SettingItemEntity.CONTENT_TYPE_HOMEPAGE -> {
                    sendEvent(ClickHomePageEvent())
                }
                SettingItemEntity.CONTENT_TYPE_HID_TIPS -> {
                    sendEvent(ClickHidTipsEvent())
                }
                SettingItemEntity.CONTENT_TYPE_CLEAR_CAHCE -> {
                    sendEvent(ClickClearCache())
                }
                SettingItemEntity.CONTENT_TYPE_Legion_Logout ->{
                    RouterUtils.hideLandscapeNav()
                }
            }
        }
    }
}
