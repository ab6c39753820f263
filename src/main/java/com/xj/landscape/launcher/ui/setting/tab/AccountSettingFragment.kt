/*
 * Shows the account settings list in a RecyclerView and acts on clicks by each row's id: open the
 * profile editor, switch to the notification tab, or ask to log out. The adapter's focus callback
 * feeds the activity-scoped menu view model. That callback is skipped while the logout dialog is
 * up. Confirming logout posts a request, clears local user and friend state, opens the landscape
 * settings and finishes every activity. initView must run before any adapter callback, because
 * both callbacks read the lateinit dialog.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.linear
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.exception.NetException
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.FocusSearchDisabledEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.SettingMainSelectTabEvent
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.ui.usercenter.EditUserProfileActivity
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.view.popup.CommonFocusDialog
import com.xj.landscape.launcher.view.popup.LoadingDialog
import com.xj.landscape.launcher.vm.SettingMainMenuVM

/**
 * 账号设置
 */
class AccountSettingFragment :
    BaseVmFragment<BaseViewModel, LlauncherFragmentSettingAccountBinding>() {

    /**
     * 选中位置
     */
    var selectedPosition = 0

    /**
     * Obtained through activityViewModels, so every fragment of the hosting activity shares this
     * instance and sees the same focus state.
     */
    private val mainMenuViewModel: SettingMainMenuVM by activityViewModels()

    /**
     * onItemClick indexes this list by adapter position, so its order must match the copy
     * submitted in initView.
     */
    private val settingItems = mutableListOf<SettingItemVo>()
    /**
     * The first callback gets a flag and a position and updates the view model's focus only while
     * no logout dialog is showing. The second passes clicks on. Both read commonFocusDialog, so
     * firing before initView throws.
     */
    val adapter = RecordingSettingFragmentAdapter(
        { isChecked, position ->
            if (!commonFocusDialog.isShow()) {
                mainMenuViewModel.updateFocus(isChecked)
            }
            selectedPosition = position
        },
        {
            onItemClick(it)
        }
    )
    
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var commonFocusDialog: CommonFocusDialog

    /**
     * Lazy, so requireContext runs only on first use in onLogoutResult; later logouts reuse the
     * same popup.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(requireContext())
            .isViewMode(true)
            .asCustom(LoadingDialog(requireContext()))
    }

    private fun onItemClick(position: Int) {
        selectedPosition = position
        // With the current list, position 0 maps to id 1, position 1 to id 5 and position 2 to id
        // 6. An id with no branch does nothing, and a position past the list's end throws.
        when (settingItems[position].id) {
            1 -> { // 编辑用户资料
                ActivityUtils.startActivity(
                    EditUserProfileActivity::class.java
                )
            }
            2 -> { // 订阅计划
                Toaster.show("订阅计划")
            }
            3 -> { // 管理订阅
                Toaster.show("管理订阅")
            }
            4 -> { // 编辑游戏用户名
                Toaster.show("编辑游戏用户名")
            }
            5 -> { // 跳转到消息通知
                // Names the target tab by its class name as a string.
                sendEvent(
                    SettingMainSelectTabEvent("NotificationSettingFragment")
                )
            }
            6 -> { // 退出登录
                // Prevents stacking a second confirmation while one is already showing.
                if (!commonFocusDialog.isShow()) {
                    XPopup.Builder(requireContext())
                        .hasNavigationBar(false)
                        .popupWidth(
                            resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460)
                                ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        .hasStatusBar(false)
                        .isViewMode(true)
                        .isRequestFocus(true)
                        .setPopupCallback(object : SimpleCallback() {
                            // Focus search is disabled here and re-enabled in onDismiss below, so the two
                            // overrides must stay paired.
                            override fun beforeShow(view: BasePopupView) {
                                //禁用焦点搜索
                                sendEvent(
                                    FocusSearchDisabledEvent(true)
                                )
                                // 获取 RecyclerView 对象
                                val recyclerView =
                                    binding.recyclerView
                                // 遍历 RecyclerView 的子项
                                for (i in 0 until recyclerView.childCount) {
                                    // Only children currently attached to the RecyclerView are
                                    // visited, so rows not laid out keep whatever focus state they
                                    // had.
                                    val child = recyclerView.getChildAt(i)
                                    // 清除子项的焦点
                                    child.clearFocus()
                                }
                            }
                            override fun onDismiss(view: BasePopupView) {
                                //启用焦点搜索
                                sendEvent(
                                    FocusSearchDisabledEvent(false)
                                )
                                // Redraws the adapter's selected row once the dialog is gone.
                                refreshSelection()
                            }
                        })
                        .asCustom(commonFocusDialog)
                        .show()
                }
            }
        }
    }

    override fun getVariableId() = -1 // 不设置自动binding关联
    override fun getLayoutId() = R.layout.llauncher_fragment_setting_account

    /**
     * 刷新选中
     */
    fun refreshSelection() {
        // -1 marks no selection, as set by the reset event, and is never passed to
        // notifyItemChanged.
        if (adapter.selectedPosition != -1){
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

    }

    override fun lazyLoadData() {
        // Setting -1 does not redraw the row that was selected before; that row updates only on
        // its next bind.
        receiveEvent<ResetSettingTabItemSelectPositionEvent> { adapter.selectedPosition = -1 }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the selected row on every resume, including after returning from
        // EditUserProfileActivity.
        refreshSelection()
    }

    private fun onLogoutResult(index: Int) {
        // Only index 1 from the dialog callback starts logout; any other value leaves the session
        // as it is.
        if (index == 1) {
            scopeNetLife {
                loadingPopup.show()
                try {
                // Sends the current token as a JSON body and ignores the response value.
                Post<Any>("/uc/user/logout") {
                    val params = HashMap<String, Any?>()
                    params["token"] = UserManager.token
                    json(params)
                }.await()
                } catch (e: NetException) {
                    // Sign out locally even when the request fails.
                }
                // Local state is cleared only after the server call returns or fails.
                loadingPopup.dismiss()
                // These calls run in order: user state, then friends, then the settings screen is
                // opened while the fragment can still supply a context, then every activity is
                // finished.
                UserManager.signOut()
                FriendManager.reset()
                RouterUtils.openLandscapeSettings(requireContext())
                ActivityUtils.finishAllActivities()
            }
        }
    }

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The dialog's title and button labels come from string resources, and its result index
        // goes straight to onLogoutResult.
        commonFocusDialog = CommonFocusDialog(
            requireContext(),
            getString(R.string.llauncher_setting_logout_title),
            confirmStr = getString(R.string.llauncher_setting_confirm),
            cancelStr = getString(R.string.llauncher_setting_cancel)
        ) { index -> 
            onLogoutResult(index)
        }
        // Rows for the ids onItemClick acts on; 2 to 4 only toast a placeholder and are left out.
        settingItems.clear()
        settingItems += SettingItemVo(1, getString(R.string.ll_lay_edit_profile))
        settingItems += SettingItemVo(5, getString(R.string.llauncher_setting_main_menu_notification))
        settingItems += SettingItemVo(6, getString(R.string.llauncher_logout_account))
        // linear() gives the RecyclerView a linear layout before the adapter is attached.
        binding.recyclerView.linear().adapter = adapter
        // Submits a copy, so later changes to settingItems do not reach the adapter unless they
        // are submitted again.
        adapter.submitList(settingItems.toList())
    }
}
