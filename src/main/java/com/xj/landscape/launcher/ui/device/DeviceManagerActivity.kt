/*
 * Hosts a device-management screen where a left-hand menu swaps between three fragments kept in
 * one container, and a bottom row of buttons is rebuilt from two flags, deleteMode and
 * confirmMode. A menu click, or a DeviceMenuSwitchEvent that imitates one, looks up the selected
 * item's id and shows the matching fragment. For ids 2 and 3 it also clears both flags and
 * rebuilds the buttons. Events from other screens toggle the menu's white theme, which decides
 * whether the confirm button shows. handleBack either leaves that white-theme state by replaying
 * the click path or falls through to normal back navigation.
 */
package com.xj.landscape.launcher.ui.device

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeTextView
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.loadFragments
import com.xj.base.ext.showHideFragment
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity
import com.xj.landscape.launcher.databinding.LlauncherActivityDeviceManagerBinding
import com.xj.landscape.launcher.event.ClearAllSelectItem
import com.xj.landscape.launcher.event.DeviceMenuSwitchEvent
import com.xj.landscape.launcher.event.FocusSearchDisabledEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuEvent
import com.xj.landscape.launcher.event.SendDeleteDeviceEvent
import com.xj.landscape.launcher.ui.device.fragment.DeviceListFragment
import com.xj.landscape.launcher.ui.device.fragment.MineDeviceFragment
import com.xj.landscape.launcher.ui.device.fragment.ProductListFragment
import com.xj.landscape.launcher.ui.setting.adapter.SettingMenuAdapter
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.DeviceManagerVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设备管理页：左侧菜单切换我的设备、设备列表、产品列表三个 Fragment，并维护底部按钮
 */
class DeviceManagerActivity : BaseVmActivity<DeviceManagerVM, LlauncherActivityDeviceManagerBinding>() {

    /**
     * When true, refreshButtons adds the delete button; switching to menu id 2 or 3 sets it back
     * to false, but id 1 leaves it unchanged.
     */
    private var deleteMode = false
    /**
     * Follows the white theme reported by RightMenuTabItemNotifyLeftMenuEvent, and is cleared by
     * handleBack and by switching to menu id 2 or 3.
     */
    private var confirmMode = false

    // 承载三个功能入口界面：我的设备、设备列表、产品列表
    // Mapping of fragment tags to instances
    private val fragmentMap = mapOf(
        "MineDeviceFragment" to MineDeviceFragment(),
        "DeviceListFragment" to DeviceListFragment(),
        "ProductListFragment" to ProductListFragment()
    )

    // 菜单相关
    private var menuAdapter: SettingMenuAdapter? = null
    private var firstLaunch = true
    /**
     * Filled once in initView; an index here matches the adapter's selectedPosition, and the
     * item's id picks which fragment to show.
     */
    private val menuList = ArrayList<RecordMainMenuEntity>()

    override fun layoutId(): Int = R.layout.llauncher_activity_device_manager

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // 观察背景图
        mViewModel.getIcon().observe(this) { bitmapDrawable ->
            if (bitmapDrawable == null) {
                mDataBind.rootView.background = ResourcesCompat.getDrawable(resources, com.xj.common.R.drawable.common_page_bg, theme)

            } else {
                mDataBind.rootView.background = bitmapDrawable
            }
        }
        // The blurred background is only built when the view model holds no drawable yet; if the
        // blur returns null, nothing is set.
        if (mViewModel.getIcon().value == null) {
            val bitmapDrawable = ActivityBlurBgUtils.getBlurredBackgroundFromIntent(context = this)
            bitmapDrawable?.let { mViewModel.setIcon(it) }

        }
        // Both flags are still false here, so the first row holds only the back button.
        addButtonViewGroup()
        refreshButtons()

        // 初始化控制菜单相关内容，Fragment
        menuList.clear()
        // The list is cleared first so it never holds duplicate items if initView runs again.
        menuList += DeviceRVUtils.buildMainMenu(this)
        // mapOf keeps insertion order, so the fragments are passed as MineDevice, DeviceList,
        // ProductList, with 0 as the starting index.
        loadFragments(
            R.id.fl_container,
            0,
            *fragmentMap.values.toTypedArray()
        )

        mDataBind.menuRv.apply {
            // 设置菜单的父布局对齐方式
            setParentAlignment(
                ParentAlignment(
                    edge = ParentAlignment.Edge.MIN_MAX,
                    fraction = 0.5f,
                )
            )

            // The callback reads menuAdapter!! when it runs; no click can happen before this
            // assignment finishes, so it is non-null by then. The adapter must have set
            // selectedPosition before it invokes the callback.
            menuAdapter = SettingMenuAdapter(
                menuList,
                clickCallback = {
                    // 菜单项点击：通知重置设置页签选中位置，并切换对应 Fragment
                    sendEvent(ResetSettingTabItemSelectPositionEvent())

                    when (menuList[menuAdapter!!.selectedPosition].id) {
                        1 -> fragmentMap["MineDeviceFragment"]?.let { showHideFragment(it) }

                        2 -> {
                            fragmentMap["DeviceListFragment"]?.let { showHideFragment(it) }
                            deleteMode = false
                            confirmMode = false
                            refreshButtons()
                        }

                        3 -> {
                            // 切换产品列表
                            fragmentMap["ProductListFragment"]?.let { showHideFragment(it) }
                            deleteMode = false
                            confirmMode = false
                            refreshButtons()
                        }
                    }

                    // 刷新所有菜单项的状态，用于同步选中状态
                    mDataBind.menuRv.post {
                        // Every row is rebunded, not just the old and new selection, so each row
                        // redraws its selected and theme state; posting runs this after the
                        // current click handling.
                        menuList.forEachIndexed { index, _ ->
                            menuAdapter!!.notifyItemChanged(index)
                        }
                    }
                }
            )
            adapter = menuAdapter

            setFocusOutAllowed(false, false)
        }

        // 延迟请求菜单焦点
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the delayed focus request is dropped if the activity is
            // destroyed within the 600 ms.
            delay(600)
            mDataBind.menuRv.requestFocus()
        }
    }

    override fun initObserver() {
        // Reproduces a tap in code: it marks the adapter as clicked, moves the selection, drops
        // the white theme and runs the same callback. For example, index 1 maps to whatever id
        // menuList[1] carries, and an index outside menuList makes the callback throw.
        receiveEvent<DeviceMenuSwitchEvent> {

            // 切换选中菜单项，重置白色主题并触发点击回调，最后刷新菜单项
            menuAdapter?.clicked = true
            menuAdapter?.selectedPosition = it.index
            menuAdapter?.whiteTheme = false
            menuAdapter?.invokeClickCallback()

            mDataBind.menuRv.post {
                menuList.forEachIndexed { index, _ ->
                    menuAdapter!!.notifyItemChanged(index)
                }
            }

        }

        receiveEvent<RightMenuTabItemNotifyLeftMenuEvent> {
            // Only the instance currently on top reacts, so a copy of this screen lying under
            // another activity ignores the event.
            if (ActivityUtils.getTopActivity() is DeviceManagerActivity) {

                menuAdapter?.whiteTheme = it.isWhiteTheme

                // 刷新界面
                mDataBind.menuRv.post {
                    menuList.forEachIndexed { index, _ ->
                        menuAdapter!!.notifyItemChanged(index)
                    }
                }

                // Only the confirm button depends on the theme; deleteMode is left as it was.
                if (it.isWhiteTheme) {
                    setConfirmMode(true)
                    refreshButtons()
                } else {
                    // 取消底部Button
                    setConfirmMode(false)
                    refreshButtons()
                }

            }
        }

        // 接收是否禁用焦点搜索的通知
        receiveEvent<FocusSearchDisabledEvent> { event ->
            mDataBind.menuRv.setFocusSearchDisabled(event.disabled)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The button is created once, cached in defaultButtonMap under -1 and reused by later
     * rebuilds. refreshButtons removes every child before re-adding, so the cached view has no
     * parent when it is added again.
     */
    fun addBackButton() {
        var button: ShapeTextView? = defaultButtonMap[-1]
        if (button == null) {
            button = ButtonGroupUtil.createShapeButton(this, viewGroupLayout!!, getString(com.xj.common.R.string.comm_back), R.drawable.llauncher_white_bg_btn_b, true, false)
            button.setThrottledClickListener { handleBack() }
            defaultButtonMap[-1] = button
        }
        mButtonClick_B = { handleBack() }
        viewGroupLayout?.addView(button)
    }

    /**
     * The button is looked up under key 2, and a new one is created if none is found.
     */
    fun addConfirmButton() {
        var button: ShapeTextView? = defaultButtonMap[2]
        if (button == null) {
            button = ButtonGroupUtil.createShapeButton(this, viewGroupLayout!!, getString(R.string.llauncher_main_page_bottom_button_confirm), R.drawable.llauncher_white_bg_btn_a, true, false)
        }
        viewGroupLayout?.addView(button)
    }

    /**
     * The button is cached under key 1; both its click listener and mButtonClick_Y send
     * SendDeleteDeviceEvent.
     */
    fun addDeleteButton() {
        var button: ShapeTextView? = defaultButtonMap[1]
        if (button == null) {
            button = ButtonGroupUtil.createShapeButton(this, viewGroupLayout!!, getString(com.xj.common.R.string.comm_del), R.drawable.llauncher_white_bg_btn_y, true, false)
            button.setThrottledClickListener { sendEvent(SendDeleteDeviceEvent()) }
            defaultButtonMap[1] = button
        }
        mButtonClick_Y = { sendEvent(SendDeleteDeviceEvent()) }
        viewGroupLayout?.addView(button)
    }

    /**
     * 白色主题下先退出选中状态并回到菜单，否则执行返回
     */
    fun handleBack() {

        // In white theme, the confirm button is removed first. Then the callback is replayed with
        // clicked set, which re-shows the current fragment and, for ids 2 and 3, also resets both
        // flags. After that, focus goes back to the menu.
        menuAdapter?.apply {
            if (whiteTheme) {
                sendEvent(ClearAllSelectItem())
                confirmMode = false
                refreshButtons()
                whiteTheme = false
                clicked = true

                invokeClickCallback()

                mDataBind.menuRv.requestFocus()
            } else {
                // Also reached through the elvis branch when no adapter exists yet.
                onBackPressedDispatcher.onBackPressed()
            }
        } ?: onBackPressedDispatcher.onBackPressed()

    }

    /**
     * Only stores the flag; the caller must call refreshButtons for the row to change.
     */
    fun setConfirmMode(enabled: Boolean) {
        confirmMode = enabled
    }

    /**
     * Like setConfirmMode, this has no visible effect until refreshButtons runs.
     */
    fun setDeleteMode(enabled: Boolean) {
        deleteMode = enabled
    }

    /**
     * Buttons are added left to right in the order delete, confirm, back. For example, deleteMode
     * true with confirmMode false gives delete then back. The back button is always present.
     */
    fun refreshButtons() {
        viewGroupLayout?.removeAllViews()
        if (deleteMode) {
            addDeleteButton()
        } else {
            mButtonClick_Y = null
        }
        if (confirmMode) addConfirmButton()
        addBackButton()
    }

    override fun onResume() {
        super.onResume()
        // Becomes false after the first onResume and stays false for the rest of this instance.
        firstLaunch = false
    }

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    companion object

}
