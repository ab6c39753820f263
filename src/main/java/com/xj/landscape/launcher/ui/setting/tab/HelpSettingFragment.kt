/*
 * Builds the help section of the settings screen as a list whose entries, row layouts and binding
 * all come from SettingItemViewModel, while focus changes go to the activity-scoped
 * SettingMainMenuVM shared with the main menu. initData drops the HID tips entry depending on the
 * connected input device. Clicks are routed by item id to launch guide, feedback or web screens.
 * Channel events can also open feedback or an external web page, and can clear the remembered
 * selection.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.ClickFeedBackEvent
import com.xj.landscape.launcher.event.ClickHidTipsEvent
import com.xj.landscape.launcher.event.ClickHomePageEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.ui.WebActivity
import com.xj.landscape.launcher.ui.feedback.FeedbackActivity
import com.xj.landscape.launcher.ui.guide.GuideHighlightActivity
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.utils.HandleHelper
import com.xj.landscape.launcher.vm.SettingItemViewModel
import com.xj.landscape.launcher.vm.SettingMainMenuVM

class HelpSettingFragment : BaseVmFragment<SettingItemViewModel, LlauncherFragmentSettingAccountBinding>() {

    private var selectedPosition: Int = 0

    private val mainMenuVM: SettingMainMenuVM by activityViewModels()

    private val items = ArrayList<Any>()

    /**
     * The first callback receives focus changes with a position and forwards the focus flag to the
     * menu view model. The second receives a click position and dispatches on the item's id.
     */
    private val adapter = RecordingSettingFragmentAdapter(
        { hasFocus, position ->
            Log.i("@Record", "RecordVideoFragment hasFocusInv~~~~" + hasFocus + "~~~" + position + "~~~~")
            mainMenuVM.updateFocus(hasFocus)
            selectedPosition = position
        },
        { position ->
            selectedPosition = position
            // The element at the clicked position is cast to SettingItemVo, and its id selects the
            // action. Ids other than 1, 3 and 5 do nothing.
            val id: Int = (items[position] as SettingItemVo).id
            when (id) {
                1 -> {
                    // 快捷使用指南
                    val bundle = Bundle()
                    bundle.putString("", HelpSettingFragment::class.simpleName)
                    ActivityUtils.startActivity(bundle, GuideHighlightActivity::class.java)
                }

                3 -> {
                    // 意见反馈
                    ActivityUtils.startActivity(FeedbackActivity::class.java)
                }

                5 -> {
                    // 账号注销
                    val bundle = Bundle()
                    // WebActivity gets the address from the accountcancel string resource under
                    // the key "url_extra_key".
                    bundle.putString("url_extra_key", resources.getString(R.string.accountcancel))
                    ActivityUtils.startActivity(bundle, WebActivity::class.java)
                }

                else -> {

                }

            }

        }

    )
    override fun getLayoutId(): Int = R.layout.llauncher_fragment_setting_account

    override fun getVariableId(): Int = 0

    override fun lazyLoadData() {
        // A reset event sets the adapter selection to -1, so onResume stops refreshing any row
        // until a new selection is made.
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            adapter.selectedPosition = -1
        }
    }

    override fun initData() {
        val items = viewModel.buildGeneralItems()

        // 未获取到设备名、白名单匹配或已找到该输入设备时，隐藏 hidTips（仅移除第一个匹配项）
        val matchedId = DeviceWhiteListManager.getMatchedDeviceId()
        val deviceName = HandleHelper.getConnectedDeviceName()
        val findDevicename = HandleHelper.hasInputDevice(deviceName)

        Log.d("findHandleAttach", "deviceName:" + deviceName)
        // The first matching tips entry is removed and any further ones stay.
        if (deviceName.isEmpty() || matchedId.isNotEmpty() || findDevicename) {
            val hideIndex = items.indexOfFirst { it.contentType == SettingItemEntity.CONTENT_TYPE_HID_TIPS }
            // indexOfFirst returns -1 when no tips entry exists, so the list is left untouched in
            // that case.
            if (hideIndex != -1) items.removeAt(hideIndex)
        }

        mDataBind.recyclerView.models = items

    }

    override fun onResume() {
        super.onResume()

        // 仅在有选中项时刷新
        if (adapter.selectedPosition != -1) {
            // Only the remembered row is redrawn, so its selected look is restored after returning
            // from a launched screen.
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

    }

    override fun initObserver() {
        //进入反馈界面
        receiveEvent<ClickFeedBackEvent> {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        //打开首页
        receiveEvent<ClickHomePageEvent> {
            // requireContext throws if the event arrives while the fragment is detached.
            openUrlFromContext(
                this@HelpSettingFragment.requireContext(),
                "https://homepage.example/",
            )
        }
        receiveEvent<ClickHidTipsEvent> {
        }
    }

    /**
     * 启动查看意图（从Context上下文）
     */
    private fun openUrlFromContext(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK is needed because the passed context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 1. 配置 RecyclerView 基础属性
        mDataBind.recyclerView
            .itemAnimator = null

        mDataBind.recyclerView.linear()
            .divider {
                // Adds 12 dp of spacing between rows, with the second argument marking the value
                // as dp.
                setDivider(12, true)
            }
            .setup {

                // Each SettingItemEntity type maps to a row layout chosen by the view model.
                addType<SettingItemEntity> {
                    // 通过 ViewModel 获取布局 ID
                    viewModel.getItemLayout(type)
                }
                // Binding is delegated to the view model, which reports row focus back through
                // hasFocusInv to the shared menu view model.
                onBind {
                    // 通过 ViewModel 执行绑定逻辑
                    viewModel.bindItem(
                        hasFocusInv = { hasFocus ->
                            mainMenuVM.updateFocus(hasFocus)

                        },
                        viewHolder = this,
                        entity = getModel<SettingItemEntity>()
                    )

                }
            }
    }
}
