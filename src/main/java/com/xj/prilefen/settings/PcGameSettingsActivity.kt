/*
 * Hosts a two-pane settings screen for one PC game: a left menu list filled from entries the view
 * model returns, and a right container that holds one fragment per menu entry. Launch extras pick
 * the game, its Steam id, its name and the starting entry, and once the list loads, the matching
 * entry's fragment is shown. Each entry's selectStatus drives the selection: binding an entry with
 * status 1 paints it as selected and swaps the right pane to its fragment, while focus changes on
 * the list flip the selected entry between 1 and 2. Event-bus messages toggle whether the list can
 * take focus and open the delete-game confirmation. A single InputControlsManager and the loaded
 * profile are kept here for other code to read.
 */
package com.xj.prilefen.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.hjq.shape.view.ShapeView
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.R
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.common.data.model.RemoveGameLibraryEvent
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.pcvirtualbtn.inputcontrols.ControlsProfile
import com.xj.pcvirtualbtn.inputcontrols.InputControlsManager
import com.xj.prilefen.BR
import com.xj.prilefen.R as PrilefenR
import com.xj.prilefen.bean.PcDeleteGameEvent
import com.xj.prilefen.bean.PcSettingEntity
import com.xj.prilefen.bean.PcSettingPageBackPressed
import com.xj.prilefen.databinding.ActivityPcGameSettingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * PC模拟器设置
 */
class PcGameSettingsActivity : BaseVmActivity<GameSettingViewModel, ActivityPcGameSettingBinding>() {

    /**
     * The focus listener walks this list and notifies the adapter at the same index, so positions
     * here must match the adapter's rows.
     */
    private val menuItems = mutableListOf<PcSettingEntity>()
    private val openFragments = mutableListOf<Fragment>()
    private val inputControlsManager = InputControlsManager(Utils.getApp())

    /**
     * Starts at 1, can be overridden by the launch extra, and is rewritten whenever an entry is
     * bound with status 1.
     */
    private var selectedMenuId = 1
    private var gameId = ""
    private var steamAppId = ""
    private var gameName = ""

    /**
     * Stays null until loadProfiles runs.
     */
    var controlsProfile: ControlsProfile? = null

    override fun layoutId(): Int = PrilefenR.layout.activity_pc_game_setting

    override fun setVariableId(): Int = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // The controller B button and the on-screen B button both go through onBackPressed, so
        // they get the same focus-then-exit handling.
        mButtonClick_B = { onBackPressed() }
        mDataBind.btnB.setOnClickListener { onBackPressed() }

        intent.getStringExtra("menuId")?.let {
            // toInt throws NumberFormatException if the extra is not a plain integer.
            selectedMenuId = it.toInt()
        }
        intent.getStringExtra("steamAppid")?.let {
            steamAppId = it
        }
        intent.getStringExtra("gameId")?.let {
            gameId = it
            mViewModel.selectGame(gameId)
        }
        intent.getStringExtra("gameName")?.let {
            // The name arrives URL-encoded; URLDecoder also turns plus signs into spaces.
            this.gameName = URLDecoder.decode(it, StandardCharsets.UTF_8.toString())
        }
        mDataBind.commonLoading.show()

        initMenuRv()
        // The list is filled and the first page picked only after getMenuList returns; if no
        // entry's id equals selectedMenuId, the right pane stays empty, but loading is still
        // hidden.
        mViewModel.launchSetUp {
            val menuList = mViewModel.getMenuList(selectedMenuId, gameId)
            menuItems.addAll(menuList)
            mDataBind.rvSettingTitle.models = menuItems
            mDataBind.rvSettingTitle.mAdapterCount = menuItems.size
            mDataBind.rvSettingTitle.requestFocus()
            mDataBind.rvSettingTitle.models?.forEach {
                if (it is PcSettingEntity && it.id == selectedMenuId) {
                    showMenuFragment(it)
                }
            }
            mDataBind.commonLoading.hide()
        }
        PcGameSettingDataHelper.loadGameRecommConfigByCheck(gameId)
    }

    override fun initObserver() {
        // Type 3 makes the menu list unable to take focus and type 4 restores it; other types are
        // ignored.
        receiveEvent<DeviceFunctionsControlsEvent> { event ->
            when (event.type) {
                3 -> {
                    mDataBind.rvSettingTitle.isFocusable = false
                    mDataBind.rvSettingTitle.isFocusableInTouchMode = false
                }
                4 -> {
                    mDataBind.rvSettingTitle.isFocusable = true
                    mDataBind.rvSettingTitle.isFocusableInTouchMode = true
                }
            }
        }
        receiveEvent<PcDeleteGameEvent> {
            val title = getString(PrilefenR.string.prilefen_delete_pc_game_title)
            val content = " ${getString(PrilefenR.string.prilefen_delete_pc_game_tips)} ".trimIndent()
            val sureText = getString(com.xj.common.R.string.comm_ok)
            val cancelText = getString(com.xj.common.R.string.comm_cancel)
            // The callback's type 1 is the confirm choice; any other value closes the dialog
            // without doing anything.
            CommonVerifyDialogFragment(title, content = content, confirmText = sureText,
                cancelText = cancelText
            ) { type->
                if (type == 1){
                    mDataBind.commonLoading.show()
                    // The service call starts on an IO coroutine, and every view change happens
                    // only inside VUiKit.post.
                    lifecycleScope.launch(Dispatchers.IO) {
                        TheRouter.get(ILandscapeLauncherNavService::class.java)
                            ?.requestGameLaunch(gameId, gameId, steamAppId) { result ->
                                VUiKit.post {
                                    mDataBind.commonLoading.hide()
                                    if (result == true) {
                                        CustomToastUtils.showSuccess(PrilefenR.string.prilefen_uninstall_success)
                                        // Other screens are told through the event bus before this
                                        // screen closes itself.
                                        sendEvent(RemoveGameLibraryEvent("-1"))
                                        finish()
                                    } else {
                                        CustomToastUtils.showFail(PrilefenR.string.prilefen_uninstall_fail)
                                    }
                                }
                            }
                    }
                }
            }.show(supportFragmentManager, "pc_del_game")
        }
    }

    private fun initMenuRv() {
        mDataBind.rvSettingTitle.grid().run {
            setup {
                addType<PcSettingEntity>(R.layout.comm_item_left_setting_menu_center)
                onBind {
                    val model = getModel<PcSettingEntity>()
                    findView<TextView>(R.id.tv_title).text = model.titleName
                    updateMenuItemStyle(this, model)
                }
                onClick(R.id.layout) {
                    val model = getModel<PcSettingEntity>()
                    mDataBind.rvSettingTitle.selectEntity(model)
                }
            }
        }
        // With no animator, the many notifyItemChanged calls from focus changes repaint rows in
        // place.
        mDataBind.rvSettingTitle.itemAnimator = null
        // 列表获得焦点时恢复选中样式，失去焦点时切换为失焦选中样式
        mDataBind.rvSettingTitle.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // The listener is set on the RecyclerView itself, so the cast holds. Each notified
                // row is bound again, which reruns updateMenuItemStyle; for example, when focus
                // returns, an entry at index 2 goes from 2 back to 1, and its rebind calls
                // showMenuFragment again.
                menuItems.forEachIndexed { index, pcSettingEntity ->
                    if (pcSettingEntity.selectStatus == 2) {
                        pcSettingEntity.selectStatus = 1
                        (view as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            } else {
                menuItems.forEachIndexed { index, pcSettingEntity ->
                    if (pcSettingEntity.selectStatus == 1) {
                        pcSettingEntity.selectStatus = 2
                        (view as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    // 显示左侧菜单对应的Fragment
    fun showMenuFragment(pcSettingEntity: PcSettingEntity) {
        val extraInfo = mapOf(
            "gameId" to gameId,
            "gameName" to gameName
        )

        // The entry's titleName is both the fragment tag and the lookup key, so two entries with
        // the same title share one fragment.
        var fragment =
            supportFragmentManager.findFragmentByTag(pcSettingEntity.titleName) as? CommPcSettingItemFragment
        if (fragment == null) {
            fragment = pcSettingEntity.getFragment(extraInfo)
        }
        // Fragments are only ever appended here, so every page opened stays in memory for the
        // activity's lifetime.
        if (!openFragments.contains(fragment)) {
            openFragments.add(fragment)
            if (!fragment.isAdded) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(
                    PrilefenR.id.layout_setting_item,
                    fragment,
                    pcSettingEntity.titleName
                )
                fragmentTransaction.commit()
            }
        }
        // A second transaction switches visibility: only the chosen fragment is shown, and every
        // other visible one is hidden.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        openFragments.forEach {
            it as CommPcSettingItemFragment
            if (it == fragment) {
                if (!it.isVisible && it.isAdded) {
                    fragmentTransaction.show(it)
                    // The shown page may reach RESUMED and get onResume again.
                    fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                }
            } else {
                if (it.isVisible && it.isAdded) {
                    fragmentTransaction.hide(it)
                    // Hidden pages are capped at STARTED, so they are paused but keep their views
                    // and state.
                    fragmentTransaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }
        fragmentTransaction.commit()
    }

    fun updateMenuItemStyle(holder: BindingAdapter.BindingViewHolder, pcSettingEntity: PcSettingEntity) {
        val tvTitle = holder.findView<TextView>(R.id.tv_title)
        holder.findView<View>(R.id.layout)
        val viewBg = holder.findView<ShapeView>(R.id.view_bg)
        // 1: 选中, 2: 列表失去焦点时的选中项
        when (pcSettingEntity.selectStatus) {
            // Binding with status 1 is what switches pages, so any rebind of the selected row,
            // even one caused by focus, runs showMenuFragment.
            1 -> {
                tvTitle.setTextColor(Color.parseColor("#252525"))
                viewBg.shapeDrawableBuilder
                    .setSolidColor(Color.WHITE).intoBackground()
                selectedMenuId = pcSettingEntity.id
                showMenuFragment(pcSettingEntity)
            }

            // Status 2 keeps the selected row marked, but dimmed, while the list has no focus.
            2 -> {
                tvTitle.setTextColor(Color.parseColor("#C0C4CC"))
                viewBg.shapeDrawableBuilder
                    .setSolidColor(0x755A6375).intoBackground()
            }

            else -> {
                // Any other status is drawn as an unselected row with a transparent background.
                tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                viewBg.shapeDrawableBuilder
                    .setSolidColor(Color.TRANSPARENT).intoBackground()

            }
        }
    }

    /**
     * Created once from the application context when the activity is built, so every caller gets
     * the same manager.
     */
    fun getInputControlsManager(): InputControlsManager = inputControlsManager

    /** Reads the key-mapping profiles again and takes the one this game uses. */
    fun loadProfiles() {
        inputControlsManager.loadProfiles(false)
        // The in-use profile id is looked up by this screen's gameId, so this gives a per-game
        // result only after initView has read the extra.
        controlsProfile = inputControlsManager.getProfile(InputControlsManager.getInUseProfileId(gameId))
    }

    companion object {
        /** True while a settings page shows its second list. */
        var isMenuShowed = false
        /**
         * Being in the companion object, this flag is shared by every instance and stays set after
         * the screen closes, until setBlockBackPress changes it.
         */
        private var blockBackPress = false
        fun setBlockBackPress(b: Boolean) {
            blockBackPress = b
        }
    }

    override fun onBackPressed() {
        // Sent before the block check, so listeners see every back press, even blocked ones.
        sendEvent(PcSettingPageBackPressed())
        if (blockBackPress) return
        // When focus sits in the right pane, the first back press only returns focus to the menu
        // list, and a second one leaves the screen.
        if (!mDataBind.rvSettingTitle.isFocused) {
            mDataBind.rvSettingTitle.requestFocus()
        } else {
            super.onBackPressed()
        }
    }

}
