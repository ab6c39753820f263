/*
 * Shows a cloud game's settings screen, with a menu list on the left and a content area that
 * displays one fragment per menu entry. The game id, game name and starting menu id come from
 * intent extras. The menu models come from the view model. A model with selectStatus 1 calls
 * showFragment when it binds, so changing a status and rebinding the row is what switches the
 * content. Focus changes on the list move the selection between status 1 and 2. The Y action opens
 * a confirm dialog that resets the selected category's data and refreshes its fragment. Back sends
 * an event, then either returns focus to the menu or leaves the screen, unless the static
 * backBlocked flag is set.
 */
package com.xj.cloud.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeView
import com.lxj.xpopup.XPopup
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.gone
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.ext.visible
import com.xj.cloud.R
import com.xj.cloud.bean.CloudSettingPageBackPressed
import com.xj.cloud.data.model.entity.CloudSettingEntity
import com.xj.cloud.databinding.CloudActivityGameSettingBinding
import com.xj.cloud.view.popup.CommonHomeFocusDialog
import com.xj.cloud.vm.CloudGameSettingViewModel
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.BlurButton
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class CloudGameSettingActivity : BaseVmActivity<CloudGameSettingViewModel, CloudActivityGameSettingBinding>() {
    override fun setVariableId(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.cloud_activity_game_setting
    }

    /**
     * Focus handling and restoreDefaults change selectStatus on these models in place, and list
     * indexes are passed to notifyItemChanged as adapter positions.
     */
    private val menuItems = mutableListOf<CloudSettingEntity>()
    /**
     * Every fragment that showFragment shows or hides. It starts with the setting fragments the
     * FragmentManager already holds, and showFragment adds new ones.
     */
    private val fragments = mutableListOf<CommCloudSettingItemFragment>()
    /**
     * Key 0 holds the back button and key 1 holds the restore button.
     */
    private var buttons = hashMapOf<Int, BlurButton>()
    /**
     * Replaced by the "menuId" extra if one is given, and updated whenever a row with selectStatus
     * 1 binds.
     */
    private var selectedMenuId = CloudSettingEntity.TYPE_GENERAL
    private var gameId: String = "" // 当前游戏ID
    private var gameName: String = "" // 当前游戏名称
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // Maps the Y key to restore. addRestoreButton later sets the same handler again.
        mButtonClick_Y = { restoreDefaults() }
        mDataBind.btnY.setOnClickListener { restoreDefaults() }
        intent.getStringExtra("menuId")?.let {
            // A "menuId" extra that is not a number makes toInt throw.
            selectedMenuId = it.toInt()
        }
        intent.getStringExtra("gameId")?.let {
            gameId = it
            // Runs before getMenuList further down, which also receives gameId.
            mViewModel.initGame(gameId)
        }
        intent.getStringExtra("gameName")?.let {
            // The name arrives URL-encoded and is decoded as UTF-8, so "Big+Game%21" becomes "Big
            // Game!".
            gameName = URLDecoder.decode(it, StandardCharsets.UTF_8.toString())
        }
        mDataBind.apply {
            commonLoading.show()
            // Fragments already attached under their tags are collected here, so showFragment
            // reuses them instead of creating duplicates.
            fragments.addAll(supportFragmentManager.fragments.filterIsInstance<CommCloudSettingItemFragment>())
            initMenuRv()

            // 添加菜单项
            menuItems.addAll(mViewModel.getMenuList(selectedMenuId, gameId))

            // 设置菜单项
            rvSettingTitle.models = menuItems
            rvSettingTitle.mAdapterCount = menuItems.size

            // 设置焦点
            rvSettingTitle.requestFocus()

            // 显示默认选中的Fragment
            rvSettingTitle.models?.forEach {
                // showFragment can also run from bindMenuItem for the same entry. The tag lookup
                // and the contains check keep that from adding a second fragment.
                if (it is CloudSettingEntity && it.id == selectedMenuId) {
                    showFragment(it)
                }
            }

            commonLoading.hide()

            // 初始化按钮
            addButtonViewGroup()
            addRestoreButton()
            addBackButton()
        }
    }

    /**
     * selectStatus 1 means selected while the menu has focus: dark text on white, and the fragment
     * is shown. 2 means selected while focus is elsewhere: grey text on a semi-transparent
     * background. Any other value is unselected and uses a transparent background. Because binding
     * a status-1 row records its id and shows its fragment, a rebind of that row is enough to
     * switch the content.
     */
    fun bindMenuItem(holder: BindingAdapter.BindingViewHolder, entity: CloudSettingEntity) {
        // 根据选中状态设置标题颜色和背景
        val tvTitle = holder.findView<TextView>(com.xj.common.R.id.tv_title)
        holder.findView<View>(com.xj.common.R.id.layout)
        val bgView = holder.findView<ShapeView>(com.xj.common.R.id.view_bg)
        when (entity.selectStatus) {
            1 -> {
                tvTitle.setTextColor(Color.parseColor("#252525"))
                bgView.getShapeDrawableBuilder().setSolidColor(Color.WHITE).intoBackground()
                selectedMenuId = entity.id
                showFragment(entity)
            }
            2 -> {
                tvTitle.setTextColor(Color.parseColor("#C0C4CC"))
                bgView.getShapeDrawableBuilder().setSolidColor(0x755A6375).intoBackground()
            }
            else -> {
                tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                bgView.getShapeDrawableBuilder().setSolidColor(Color.TRANSPARENT).intoBackground()
            }
        }
    }

    fun initMenuRv() {
        mDataBind.rvSettingTitle.linear().setup {
            addType<CloudSettingEntity>(com.xj.common.R.layout.comm_item_left_setting_menu_center)
            onBind {
                val data = getModel<CloudSettingEntity>()
                findView<TextView>(com.xj.common.R.id.tv_title).text = data.titleName
                bindMenuItem(this, data)
            }
            // Passes the tapped row's model to selectEntity on the list.
            onClick(com.xj.common.R.id.layout) {
                val data = getModel<CloudSettingEntity>()
                mDataBind.rvSettingTitle.selectEntity(data)
            }
        }.run {
            // With no item animator, the notifyItemChanged calls below redraw rows without the
            // change animation.
            mDataBind.rvSettingTitle.itemAnimator = null
            // On focus gain, every status-2 row becomes 1 and is rebound, which shows its fragment
            // again through bindMenuItem. On focus loss, status-1 rows become 2. For example, if
            // row 0 is selected and focus moves into the fragment, row 0 turns grey but stays
            // marked.
            mDataBind.rvSettingTitle.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    menuItems.forEachIndexed { index, it ->
                        if (it.selectStatus == 2) {
                            it.selectStatus = 1
                            (v as RecyclerView).adapter?.notifyItemChanged(index)
                        }
                    }
                } else {
                    menuItems.forEachIndexed { index, it ->
                        if (it.selectStatus == 1) {
                            it.selectStatus = 2
                            (v as RecyclerView).adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * 接收设备功能控制事件，调整菜单焦点和Y按钮的显示
     */
    override fun initObserver() {
        // Event type 3 makes the menu unfocusable and 4 makes it focusable again. Type 5 hides the
        // Y button and 6 shows it. Any other type is ignored.
        receiveEvent<DeviceFunctionsControlsEvent> {
            with(mDataBind) {
                val btnY = btnY
                when (it.type) {
                    3 -> {
                        rvSettingTitle.isFocusable = false
                        rvSettingTitle.isFocusableInTouchMode = false
                    }

                    4 -> {
                        rvSettingTitle.isFocusable = true
                        rvSettingTitle.isFocusableInTouchMode = true
                    }

                    5 -> {
                        btnY.gone()
                    }

                    6 -> {
                        btnY.visible()
                    }
                }
            }
        }
    }

    /**
     * 显示选中菜单对应的Fragment
     */
    private fun showFragment(entity: CloudSettingEntity) {
        // These parameters are used only when entity.getFragment builds a new fragment. A fragment
        // found by its tag keeps its own.
        val params = mapOf("gameId" to gameId, "gameName" to gameName)
        // The menu title is the fragment tag, so a title must be unique per entry.
        val tag = entity.titleName
        val newFragment: CommCloudSettingItemFragment =
            (supportFragmentManager.findFragmentByTag(tag) as? CommCloudSettingItemFragment) ?: entity.getFragment(params)

        // 确保Fragment列表中只包含唯一的实例
        if (!fragments.contains(newFragment)) {
            fragments.add(newFragment)

            // 检查FragmentManager中是否已存在
            // The menu title is the tag, so two menu items with the same title share one slot in
            // the FragmentManager.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                supportFragmentManager.commit {
                    add(R.id.layout_setting_item, newFragment, tag)
                }
            }
        }
        // 确保列表不为空
        if (fragments.isEmpty()) {
            throw IllegalStateException("fragments must not empty")
        }

        // One transaction shows the chosen fragment and caps it at RESUMED. Any other visible
        // fragment is hidden and capped at STARTED, so only the displayed one is resumed.
        // isVisible reflects the state before this commit runs.
        supportFragmentManager.commit {
            fragments.forEach {
                if (it == newFragment) {
                    if (!it.isVisible) {
                        show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
                    }
                } else if (it.isVisible) {
                    hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
    }

    private fun restoreDefaults() {
        // In the dialog callback, index 1 is the confirm button. Only entries with a nonzero
        // selectStatus, meaning the current selection whether focused or not, are reset. General
        // calls resetGameDefaults and controller calls resetVibrationAndMouse. After either reset,
        // the fragment whose entity id matches reloads its data and a toast is shown. Other
        // categories do nothing.
        val entity = XPopup.Builder(this)
            .hasNavigationBar(false)
            .popupWidth(VUiKit.dpToPx(460))
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                CommonHomeFocusDialog(
                    this,
                    getString(R.string.cloud_restore_default),
                    null,
                    getString(com.xj.common.R.string.comm_ok),
                    getString(com.xj.common.R.string.comm_cancel),
                    false
                ) { index ->
                    if (index == 1) { // 点击确定按钮
                        menuItems.forEach { lCPSettingEntity ->
                            if (lCPSettingEntity.selectStatus != 0) {
                                when (lCPSettingEntity.id) {
                                    CloudSettingEntity.TYPE_GENERAL -> {
                                        CloudGameSettingDataHelper.resetGameDefaults(gameId)
                                        fragments.firstOrNull { it.getSettingEntity().id == lCPSettingEntity.id }?.refreshData()
                                        // 显示已恢复提示
                                        CustomToastUtils.showToast(R.string.cloud_has_restore)
                                    }

                                    CloudSettingEntity.TYPE_CONTROLLER -> {
                                        CloudGameSettingDataHelper.resetVibrationAndMouse(gameId)
                                        fragments.firstOrNull { it.getSettingEntity().id == lCPSettingEntity.id }?.refreshData()
                                        // 显示已恢复提示
                                        CustomToastUtils.showToast(R.string.cloud_has_restore)
                                    }

                                    else -> {
                                        // 其他类别直接跳过，不进行任何操作
                                    }
                                }
                            }
                        }
                    }
                }
            )

        // The popup is destroyed on dismiss, so each call builds a fresh dialog.
        entity.show()
    }

    private fun addRestoreButton() {
        // If the base class provides no viewGroupLayout, no restore button is added, and the Y
        // mapping from initView stays in place.
        viewGroupLayout?.let {
            val btn = ButtonGroupUtil.createBlurButton(
                this,
                it,
                getString(R.string.cloud_restore_default),
                com.xj.common.R.drawable.com_white_bg_btn_y,
                true,
                mDataBind.layoutSettingItem
            )
            it.addView(btn)
            btn.run {
                setThrottledClickListener {
                    restoreDefaults()
                }
                mButtonClick_Y = { restoreDefaults() }
                // Stored under key 1, next to the back button at key 0.
                buttons[1] = this
            }
        }
    }

    private fun addBackButton() {
        // The back button calls the same onBackPressed as the B key, so both follow the focus rule
        // there.
        viewGroupLayout?.let {
            val btn = ButtonGroupUtil.createBlurButton(
                this,
                it,
                getString(com.xj.common.R.string.comm_back),
                com.xj.common.R.drawable.com_white_bg_btn_b,
                false,
                mDataBind.layoutSettingItem
            )
            it.addView(btn)
            btn.run {
                setThrottledClickListener {
                    onBackPressed()
                }
                mButtonClick_B = { onBackPressed() }
                buttons[0] = this
            }
        }
    }

    /**
     * The event is sent before the block check, so listeners get it even when the press is then
     * ignored. If focus is away from the menu, for example inside a fragment, the first press only
     * moves focus back to the menu. A second press then closes the screen.
     */
    override fun onBackPressed() {
        // 发送设置页返回键事件
        sendEvent(CloudSettingPageBackPressed())
        if (backBlocked) return
        if (!mDataBind.rvSettingTitle.isFocused) {
            mDataBind.rvSettingTitle.requestFocus()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        var backBlocked = false // 是否阻止返回
        fun setBackBlocked(blocked: Boolean) {
            backBlocked = blocked
        }
    }
}
