/*
 * Hosts the settings screen: a menu list whose selection picks which settings fragment is shown,
 * plus a row of bottom buttons rebuilt from two flags. Every fragment in fragmentMap is created
 * once and loaded into the container at startup. Menu clicks, and SettingMainSelectTabEvent from
 * elsewhere, then show one fragment by its map key. Events from the fragments flip
 * showConfirmButton and showCopyInfoButton and call refreshBottomButtons, which clears the row and
 * re-adds copy info, confirm and back in that order. D-pad direction keys set the adapter's
 * animation flag before normal key dispatch.
 */
package com.xj.landscape.launcher.ui.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.loadFragments
import com.xj.base.ext.showHideFragment
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.IDeviceStateChangeListener
import com.xj.common.utils.setThrottledClickListener
import com.hjq.shape.view.ShapeTextView
import com.xj.dpadrecyclerview.ParentAlignment
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.RecordMainMenuEntity
import com.xj.landscape.launcher.databinding.LlauncherActivitySettingMainBinding
import com.xj.landscape.launcher.event.ClickCopyInfoEvent
import com.xj.landscape.launcher.event.FocusSearchDisabledEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.RightMenuTabItemNotifyLeftMenuEvent
import com.xj.landscape.launcher.event.SettingMainSelectTabEvent
import com.xj.landscape.launcher.event.ShowCopyButtonEven
import com.xj.landscape.launcher.ui.setting.adapter.SettingMenuAdapter
import com.xj.landscape.launcher.ui.setting.tab.AboutSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.HelpSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.LegionAccountSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.NotificationSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.OtherNotificationSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.RecordBitrateSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.RecordFpsSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.RecordVideoEncoderSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.RecordingSettingFragment
import com.xj.landscape.launcher.ui.setting.tab.SimulatorSettingFragment
import com.xj.landscape.launcher.ui.setting.utils.SettingRvUtils
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.SettingMainMenuVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingMainActivity : BaseVmActivity<SettingMainMenuVM, LlauncherActivitySettingMainBinding>() {

    /**
     * Set true only by ShowCopyButtonEven; cleared by resetBottomButtons, the About menu entry and
     * a non-white-theme notify event.
     */
    private var showCopyInfoButton = false
    /**
     * Follows isWhiteTheme from the latest RightMenuTabItemNotifyLeftMenuEvent.
     */
    private var showConfirmButton = false

    /**
     * Null until initView builds it; onMenuItemClick and refreshMenuItems use !! and so depend on
     * initView having run.
     */
    private var menuAdapter: SettingMenuAdapter? = null
    /**
     * The same list is handed to the adapter, so an index here is also an adapter position;
     * initView clears and refills it.
     */
    private val menuEntities = mutableListOf<RecordMainMenuEntity>()
    /**
     * Has no members, so it compiles only because the interface declares no abstract ones. It is
     * registered in initView and removed in onDestroy.
     */
    private val deviceStateListener = object : IDeviceStateChangeListener {}

    // Bottom buttons by slot: 0 = back, 1 = copy info, 2 = confirm
    private val buttonMap = hashMapOf<Int, ShapeTextView>()

    /**
     * Puts the confirm button into the bottom row and records it in slot 2. It does nothing while
     * viewGroupLayout is null.
     */
    private fun addConfirmButton() {
        viewGroupLayout?.also {
            val btn = ButtonGroupUtil.createBlurButton(
                this,
                it,
                getString(R.string.llauncher_main_page_bottom_button_confirm),
                R.drawable.llauncher_white_bg_btn_a,
                true,
                mDataBind.rootView
            )
            it.addView(btn)
            buttonMap[2] = btn
        }
    }

    /**
     * The click handler and copyInfoAction post the same ClickCopyInfoEvent, so both paths to copy
     * info behave alike.
     */
    private fun onCopyInfoClick(it: View) {
        sendEvent(ClickCopyInfoEvent())
    }

    private fun copyInfoAction() {
        sendEvent(ClickCopyInfoEvent())
    }

    /**
     * refreshBottomButtons calls this last, so back is always the last child added to the row.
     */
    private fun addBackButton() {
        viewGroupLayout?.also {
            val btn = ButtonGroupUtil.createBlurButton(this, it, getString(com.xj.common.R.string.comm_back), R.drawable.llauncher_white_bg_btn_b, rootView = mDataBind.rootView)
            it.addView(btn)
            btn.setThrottledClickListener { view -> onBackButtonClick(view) }
            mButtonClick_B = { onBackAction() }
            buttonMap[0] = btn
        }

    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun onBackAction() {
        finish()

    }

    /**
     * First broadcasts the reset event, then maps the id of the entity at the adapter's selected
     * position to a fragment key. For example, if selectedPosition 2 holds an entity with id 3,
     * NotificationSettingFragment is shown. An unknown id shows nothing and leaves the buttons as
     * they are.
     */
    private fun onMenuItemClick() {
        sendEvent(ResetSettingTabItemSelectPositionEvent())
        when (menuEntities[menuAdapter!!.selectedPosition].id) {
            1 -> {
                fragmentMap["RecordingSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                resetBottomButtons()
            }

            2 -> {
                fragmentMap["SimulatorSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                resetBottomButtons()
            }

            3 -> {
                fragmentMap["NotificationSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                resetBottomButtons()
            }

            4 -> {
                fragmentMap["HelpSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                resetBottomButtons()
            }

            5 -> {
                fragmentMap["AboutSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                showCopyInfoButton = false
                refreshBottomButtons()
            }

            6 -> {
                fragmentMap["LegionAccountSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                resetBottomButtons()
            }

            else -> {
            }
        }
        // Posted to the list's queue so every row rebinds after this click has been handled, which
        // redraws the selection state on each item.
        mDataBind.menuRv.post {
            refreshMenuItems()
        }
    }

    /**
     * Notifies each position one by one instead of signalling that the whole data set changed.
     */
    private fun refreshMenuItems() {
        menuEntities.forEachIndexed { index, _ ->
            menuAdapter!!.notifyItemChanged(index)
        }
    }

    /**
     * Clearing the row first keeps repeated calls from stacking duplicate buttons. It does not
     * touch showConfirmButton.
     */
    private fun refreshBottomButtons() {
        viewGroupLayout?.removeAllViews()

        if (showCopyInfoButton) {
            addCopyInfoButton()
        } else {
            // When the copy button is absent, its callback is dropped so that key path no longer
            // posts ClickCopyInfoEvent.
            mButtonClick_Y = null
        }

        if (showConfirmButton) {
            addConfirmButton()
        }
        addBackButton()
    }

    fun addCopyInfoButton() {
        viewGroupLayout?.also {
            val btn = ButtonGroupUtil.createBlurButton(
                this,
                it,
                getString(R.string.llauncher_setting_about_me_copy_info),
                R.drawable.llauncher_white_bg_btn_y,
                true,
                mDataBind.rootView
            )
            it.addView(btn)
            btn.setThrottledClickListener { view -> onCopyInfoClick(view) }
            mButtonClick_Y = { copyInfoAction() }
            buttonMap[1] = btn
        }
    }

    /**
     * Built when the activity object is constructed. Keys are the names that menu clicks and
     * SettingMainSelectTabEvent.classSimpleName look up. "RecordVideoFormatSettingFragment" maps
     * to RecordVideoEncoderSettingFragment, so an event must carry the key, not the class name.
     * mapOf keeps insertion order, so index 0 of the array in initView is
     * SimulatorSettingFragment.
     */
    private val fragmentMap = mapOf(
        "SimulatorSettingFragment" to SimulatorSettingFragment(),
        "RecordingSettingFragment" to RecordingSettingFragment(),
        "HelpSettingFragment" to HelpSettingFragment(),
        "AboutSettingFragment" to AboutSettingFragment(),
        "NotificationSettingFragment" to NotificationSettingFragment(),
        "OtherNotificationSettingFragment" to OtherNotificationSettingFragment(),
        "RecordFpsSettingFragment" to RecordFpsSettingFragment(),
        "RecordBitrateSettingFragment" to RecordBitrateSettingFragment(),
        "RecordVideoFormatSettingFragment" to RecordVideoEncoderSettingFragment(),
        "LegionAccountSettingFragment" to LegionAccountSettingFragment()
    )

    override fun setVariableId(): Int = BR.constantThree

    override fun layoutId(): Int = R.layout.llauncher_activity_setting_main

    /**
     * Acts only on ACTION_DOWN. Up and down turn animation off and left and right turn it on. The
     * event always reaches super, so focus movement still happens.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    menuAdapter?.animated = false
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    menuAdapter?.animated = false
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    menuAdapter?.animated = true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    menuAdapter?.animated = true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Hides copy info but keeps the confirm flag as it was.
     */
    fun resetBottomButtons() {
        showCopyInfoButton = false
        refreshBottomButtons()
    }


    override fun initObserver() {
        receiveEvent<SettingMainSelectTabEvent> {
            // Switches fragments without changing the menu selection or the bottom buttons.
            fragmentMap[it.classSimpleName]?.apply { showHideFragment(this@SettingMainActivity, this) }
        }
        receiveEvent<FocusSearchDisabledEvent> {
            mDataBind.menuRv.setFocusSearchDisabled(it.disabled)
        }
        // The theme flag is set at once, while the redraw is posted. A white theme adds confirm;
        // otherwise both confirm and copy info are removed.
        receiveEvent<RightMenuTabItemNotifyLeftMenuEvent> {
            menuAdapter?.whiteTheme = it.isWhiteTheme
            mDataBind.menuRv.post {
                menuEntities.forEachIndexed { index, _ ->
                    menuAdapter!!.notifyItemChanged(index)
                }
            }
            if (it.isWhiteTheme) {
                showConfirmButton = true
                refreshBottomButtons()
            } else {
                showConfirmButton = false
                showCopyInfoButton = false
                refreshBottomButtons()

            }
        }
        receiveEvent<ShowCopyButtonEven> {
            showCopyInfoButton = true
            refreshBottomButtons()
        }
    }

    /**
     * Entities must be filled before the adapter wraps them. addButtonViewGroup runs before the
     * first refreshBottomButtons; the add helpers do nothing while viewGroupLayout is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        menuEntities.clear()
        menuEntities.addAll(SettingRvUtils.buildMainMenu(this))

        val fragmentArray = fragmentMap.values.toTypedArray()
        loadFragments(R.id.fl_container, 0, *fragmentArray)

        with(mDataBind.menuRv) {
            setParentAlignment(
                ParentAlignment(
                    edge = ParentAlignment.Edge.MIN_MAX,
                    fraction = 0.5f
                )
            )
            menuAdapter = SettingMenuAdapter(menuEntities, { onMenuItemClick() })
            adapter = menuAdapter
        }
        mDataBind.menuRv.setReverseLayout(
            reverseLayout = false,
            stackFromEnd = false,
        )

        // Waits 100 ms before taking focus on the menu. The "notice" extra then opens the
        // notification fragment directly, leaving the menu selection and buttons unchanged.
        lifecycleScope.launch {
            delay(100)
            mDataBind.menuRv.requestFocus()

            intent.extras?.apply {
                if (getString("key_action") == "notice") {
                    fragmentMap["NotificationSettingFragment"]?.apply { showHideFragment(this@SettingMainActivity, this) }
                }
            }

        }

        DeviceManager.addDeviceStateListener(deviceStateListener)
        addButtonViewGroup()
        refreshBottomButtons()
    }

    companion object {}

    /**
     * Back closes the screen at once, as the back button does.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Runs only when the new configuration reports a defined screen size. Each fragment's removal
     * is committed and executed before the next. fragmentMap still holds the same instances
     * afterwards.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val screenLayout = newConfig.screenLayout
        val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        if (screenSize != Configuration.SCREENLAYOUT_SIZE_UNDEFINED) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
                supportFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener that initView added, after super has run.
        DeviceManager.removeDeviceStateListener(deviceStateListener)
    }
}
