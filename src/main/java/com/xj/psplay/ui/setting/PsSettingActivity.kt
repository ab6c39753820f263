/*
 * Hosts a settings screen driven by a controller or remote, where a left-hand title list picks
 * which of three setting fragments shows in one shared container. initView adds all fragments up
 * front. initObserver then loads the titles from PsSettingVM, gives focus to the list and wires
 * the Y and B buttons. Selecting a title records its index in navHostContainerIndex, switches the
 * visible fragment and shows the restore button only for index 2. That index also decides whether
 * dispatchKeyEvent swallows the A button and rebroadcasts it as a ButtonAEvent.
 */
package com.xj.psplay.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.softinput.hideSoftInput
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.ActivityPsSettingLayoutBinding
import com.zenverex.module.psstream.databinding.ItemLeftTitleSettingBinding
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.addFragmentAtContainer
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.ext.switchFragmentAtContainer
import com.xj.common.trace.EventTracker
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.psplay.ui.base.EngineNavFragment
import com.xj.psplay.ui.event.ButtonAEvent
import com.xj.psplay.ui.mode.entity.SettingTitleFocusEntity
import com.xj.psplay.ui.setting.tab.BasicSettingFragment
import com.xj.psplay.ui.setting.tab.ExportImportSettingFragment
import com.xj.psplay.ui.setting.tab.StreamSettingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PsSettingActivity : BaseVmActivity<PsSettingVM, ActivityPsSettingLayoutBinding>() {

    companion object {
        /**
         * Held in the companion, so it is process-wide rather than tied to one activity instance;
         * while true, onBackPressed ignores the back key completely.
         */
        var isIgnoreBackPress = false
    }

    /**
     * Index last reported by the select listener; it starts at 0, matching the first fragment, and
     * gates the A-button handling in dispatchKeyEvent.
     */
    private var navHostContainerIndex: Int = 0
    /**
     * Fragments are created once with the activity and reused on every switch; the string keys
     * must match the lookups in the select listener, and a missing key just skips the switch
     * through ?.let.
     */
    private val fragmentMap =
        mapOf<String, EngineNavFragment<out ViewDataBinding>>(
            "BasicSettingFragment" to BasicSettingFragment(),
            "StreamSettingFragment" to StreamSettingFragment(),
            "ExportImportSettingFragment" to ExportImportSettingFragment(),
        )

    /**
     * Filled in initObserver and handed to the list as its models; the focus listener edits
     * selectStatus on these entries and notifies the adapter by index.
     */
    private val mTitleDataList: MutableList<SettingTitleFocusEntity> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // 设置页面点击次数
        EventTracker.reportStreamInfo(EventTracker.StreamUsageReportType.PS_SETTINGS_CLICK_COUNT)

        enableImmersionBar()
        initMenuRv()
        // The fragments added here are the same instances later passed to
        // switchFragmentAtContainer, so switching tabs does not create new fragments.
        fragmentMap.values.toTypedArray().run {
            addFragmentAtContainer(R.id.fl_container, 0, *this)
        }
    }

    private fun initMenuRv() {
        mDataBind.settingTitleRv.linear().setup {
            addType<SettingTitleFocusEntity>(R.layout.item_left_title_setting)
            onBind {
                val binding = getBinding<ItemLeftTitleSettingBinding>()
                val model = getModel<SettingTitleFocusEntity>()
                binding.tvTitle.text = model.name
                // selectStatus 1 is the selected title while the list has focus, 2 is the selected
                // title after focus has left the list, and anything else is unselected; the focus
                // listener below moves entries between 1 and 2.
                when (model.selectStatus) {
                    1 -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(-0x1).intoBackground()
                    }

                    2 -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(0x755A6375).intoBackground()
                    }

                    else -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(0x00000000).intoBackground()
                    }
                }
            }
            onClick(R.id.layout) {
                val model = getModel<SettingTitleFocusEntity>()
                // Fragment switching is not done here but in setOnSelectListener below.
                mDataBind.settingTitleRv.selectEntity(model)
            }
        }
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        mDataBind.settingTitleRv.itemAnimator = null
        // Example: title 0 has status 1; moving focus into a fragment makes the list lose focus,
        // so the row becomes 2 and takes the dimmed style; when focus returns it goes back to 1.
        mDataBind.settingTitleRv.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                for ((index, item) in mTitleDataList.withIndex()) {
                    if (item.selectStatus == 2) {
                        item.selectStatus = 1
                        (v as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            } else {
                for ((index, item) in mTitleDataList.withIndex()) {
                    if (item.selectStatus == 1) {
                        item.selectStatus = 2
                        (v as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        // it is the selected position; btnY is hidden first and only index 2 shows it again, so
        // the restore button and the Y key act only on the export/import tab; positions outside
        // 0..2 update the index but switch no fragment.
        mDataBind.settingTitleRv.setOnSelectListener {
            navHostContainerIndex = it
            mDataBind.btnY.hide()
            when (it) {
                0 -> {
                    fragmentMap["BasicSettingFragment"]?.let { fragment -> switchFragmentAtContainer(fragment) }
                }

                1 -> {
                    fragmentMap["StreamSettingFragment"]?.let { fragment -> switchFragmentAtContainer(fragment) }
                }

                2 -> {
                    mDataBind.btnY.show()
                    fragmentMap["ExportImportSettingFragment"]?.let { fragment -> switchFragmentAtContainer(fragment) }
                }
            }
        }
    }

    override fun initObserver() {
        //初始化Rv
        mTitleDataList.addAll(mViewModel.getTitleDataList())
        mDataBind.settingTitleRv.models = mTitleDataList
        mDataBind.settingTitleRv.mAdapterCount = mTitleDataList.size
        // Focus starts on the title list, so the first back press finishes the activity.
        mDataBind.settingTitleRv.requestFocus()

        mDataBind.btnY.setOnClickListener {
            val dialog =
                CommDialogFragment(getString(R.string.psstream_str_restore_default),
                    "",
                    getString(com.xj.common.R.string.comm_ok),
                    getString(com.xj.common.R.string.comm_cancel),
                    { clickType: Int ->
                        if (clickType == 1) {
                            // Only clickType 1 triggers the reset; rest() just broadcasts
                            // RestConfigEvent, so the defaults are restored by whatever listens
                            // for it.
                            mViewModel.rest()
                        }
                    })
            dialog.show(this.supportFragmentManager, "dialogFragment")
        }
        mDataBind.btnB.setOnClickListener {
            finish()
        }
        // The controller Y key mirrors the btnY click but checks btnY visibility first, so on tabs
        // 0 and 1 it does nothing here.
        mButtonClick_Y = {
            if (mDataBind.btnY.visibility == View.VISIBLE) {
                val dialog =
                    CommDialogFragment(getString(R.string.psstream_str_restore_default),
                        "",
                        getString(com.xj.common.R.string.comm_ok),
                        getString(com.xj.common.R.string.comm_cancel),
                        { clickType: Int ->
                            if (clickType == 1) {
                                mViewModel.rest()
                            }
                        })
                dialog.show(this.supportFragmentManager, "dialogFragment")
            }
        }

        setFocusViewListener()
    }

    private fun setFocusViewListener() {
    }

    override fun layoutId(): Int = R.layout.activity_ps_setting_layout

    override fun setVariableId(): Int = 0

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isIgnoreBackPress) {
            return
        }
        // Back works in two steps: from inside a fragment it returns focus to the title list, and
        // only a press while the list is focused closes the screen.
        if (mDataBind.settingTitleRv.isFocused) {
            finish()
        } else {
            mDataBind.settingTitleRv.requestFocus()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // On the basic tab, A presses are consumed and rebroadcast as ButtonAEvent instead of
        // reaching the focused view; the matching ACTION_UP still goes through normal dispatch.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_A && navHostContainerIndex == 0) {
            sendEvent(ButtonAEvent())
            return true
        }
        if (event.action == KeyEvent.ACTION_UP) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                event.keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
            ) {
                // Hide the soft keyboard shortly after directional navigation
                lifecycleScope.launch {
                    // Each d-pad release launches its own coroutine, so quick presses queue
                    // several hides; lifecycleScope cancels pending ones when the activity is
                    // destroyed.
                    delay(500L)
                    hideSoftInput()
                }
            }
        }


        // All other keys, and A on tabs other than 0, go through normal dispatch.
        return super.dispatchKeyEvent(event)
    }
}
