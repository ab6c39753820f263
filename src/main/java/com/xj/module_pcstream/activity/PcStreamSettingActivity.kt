/*
 * Runs a PC streaming settings screen: a left RecyclerView menu of titles from the view model
 * picks which of eight settings fragments is shown in one container. initView builds the menu,
 * records fragment tags in the map's key order and loads all fragments, so a menu index names a
 * fragment only if the title list follows that same order. Focus changes on the menu switch items
 * between selected and preselected status and broadcast a focus event. The Y button, pressed or
 * clicked, opens a confirm dialog whose OK runs a reset callback on the current fragment, or on
 * every fragment when asked. Back first returns focus to the menu, and only a later press closes
 * the screen.
 */
package com.xj.module_pcstream.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.loadFragments
import com.xj.base.ext.showHideFragment
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.BR
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamItemLeftTitleSettingBinding
import com.xj.module_pcstream.databinding.PcStreamSettingActivityBinding
import com.xj.module_pcstream.event.LeftRvMenuFocusEvent
import com.xj.module_pcstream.fragment.AdvancedSettingsFragment
import com.xj.module_pcstream.fragment.AudioSettingsFragment
import com.xj.module_pcstream.fragment.BasicSettingFragment
import com.xj.module_pcstream.fragment.HandleSettingsFragment
import com.xj.module_pcstream.fragment.HostSettingsFragment
import com.xj.module_pcstream.fragment.InputSettingsFragment
import com.xj.module_pcstream.fragment.InterfaceSettingsFragment
import com.xj.module_pcstream.fragment.ScreenControlBtnSettingsFragment
import com.xj.module_pcstream.mode.entity.PcSettingTitleEntity
import com.xj.module_pcstream.view.PcStreamConfirmDialog
import com.xj.module_pcstream.vm.PcStreamSettingVM

class PcStreamSettingActivity : BaseVmActivity<PcStreamSettingVM, PcStreamSettingActivityBinding>() {

    companion object {
        /**
         * A Java static shared by all instances; while true, onBackPressed returns at once and
         * back does nothing.
         */
        @JvmField
        var backPressBlocked = false
    }

    /**
     * Position of the last menu selection, used as an index into fragmentTags; it starts at 0,
     * which is "BasicSettingFragment".
     */
    private var selectedIndex = 0
    private val fragmentTags = ArrayList<String>()
    /**
     * The fragment instances are created with the activity and kept here, so the same objects are
     * shown, hidden and reset; mapOf keeps insertion order, which fixes the tag order.
     */
    private val fragmentMap = mapOf(
        "BasicSettingFragment" to BasicSettingFragment(),
        "AudioSettingsFragment" to AudioSettingsFragment(),
        "HandleSettingsFragment" to HandleSettingsFragment(),
        "InputSettingsFragment" to InputSettingsFragment(),
        "ScreenControlBtnSettingsFragment" to ScreenControlBtnSettingsFragment(),
        "HostSettingsFragment" to HostSettingsFragment(),
        "InterfaceSettingsFragment" to InterfaceSettingsFragment(),
        "AdvancedSettingsFragment" to AdvancedSettingsFragment()
    )

    override fun layoutId(): Int {
        return R.layout.pc_stream_setting_activity
    }

    override fun setVariableId(): Int {
        return BR._all
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        initMenuRv()
        // Tags are added in the map's order, matching the order of the values passed to
        // loadFragments, so fragmentTags[i] names the i-th loaded fragment.
        fragmentMap.forEach {
            fragmentTags.add(it.key)
        }
        // The spread operator passes the fragments as varargs, with 0 as the index argument.
        loadFragments(R.id.fl_container, 0, *fragmentMap.values.toTypedArray())
    }

    override fun initObserver() {
        mDataBind.recyclerView.models = mViewModel.titleList
        mDataBind.recyclerView.setMAdapterCount(mViewModel.titleList.size)
        // Menu focus at start lets the D-pad begin on the menu and triggers the focus listener
        // from initMenuRv.
        mDataBind.recyclerView.requestFocus()
        mDataBind.btnB.setThrottledClickListener {
            finish()
        }
        mDataBind.btnY.setThrottledClickListener {
            showRestoreDialog()
        }
    }


    private fun initMenuRv() {
        mDataBind.recyclerView.linear().setup {
            //item按钮
            addType<PcSettingTitleEntity>(R.layout.pc_stream_item_left_title_setting)
            // selectStatus 1 gives dark text on white, 2 gives light text on the packed ARGB color
            // int, and any other value gives light text on a transparent background.
            onBind {
                //1为选中，2为预选
                val item = getModel<PcSettingTitleEntity>()
                val binding = getBinding<PcStreamItemLeftTitleSettingBinding>()
                binding.tvTitle.text = item.name
                when (item.selectStatus) {
                    1 -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.WHITE)
                            .intoBackground()
                    }

                    2 -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(1968857973)
                            .intoBackground()
                    }

                    else -> {
                        binding.tvTitle.setTextColor(Color.parseColor("#CCCCCC"))
                        binding.viewBg.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT)
                            .intoBackground()
                    }
                }
                // A tap goes through the recycler view's own selectItem, so the select listener
                // below swaps the fragment.
                binding.layout_2.setThrottledClickListener {
                    mDataBind.recyclerView.selectItem(getModel<PcSettingTitleEntity>())
                }
            }
        }
        // With no item animator, the notifyItemChanged calls below redraw rows without change
        // animations.
        mDataBind.recyclerView.setItemAnimator(null)
        // Gaining focus turns status 2 into 1, and losing it turns 1 into 2, so the chosen item
        // stays marked but dimmed while focus is in a fragment; for example, the selected item
        // goes from 1 to 2 when focus moves right and back to 1 when the menu regains it.
        mDataBind.recyclerView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                sendEvent(LeftRvMenuFocusEvent(true))
                mViewModel.titleList.forEachIndexed { index, item ->
                    if (item.selectStatus == 2) {
                        item.selectStatus = 1
                        (v as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            } else {
                mViewModel.titleList.forEachIndexed { index, item ->
                    if (item.selectStatus == 1) {
                        item.selectStatus = 2
                        (v as RecyclerView).adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        // The selected position is turned into a tag and then into a fragment; if the map has no
        // such key, nothing is shown.
        mDataBind.recyclerView.setOnSelectListener {
            selectedIndex = it
            fragmentMap[fragmentTags[selectedIndex]]?.let { fragment ->
                showHideFragment(fragment)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the Y key-down is consumed here, before child views see it; the key-up and all
        // other keys go on to normal dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_BUTTON_Y && event.action == KeyEvent.ACTION_DOWN) {
            showRestoreDialog()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun showRestoreDialog() {
        // Passing false limits the reset to the fragment currently shown.
        showConfirmDialog(false)
    }


    /**
     * Each fragment type names its reset callback differently, so the type is matched here; a null
     * fragment, a detached one or an unlisted type does nothing.
     */
    fun runFragmentAction(fragment: Fragment?) {
        // 使用 when 表达式来处理不同的 fragment 类型
        fragment?.apply {
            when (this) {
                is BasicSettingFragment -> {
                    if (!isDetached)
                        this.refreshAction.invoke()
                }

                is AudioSettingsFragment -> {
                    if (!isDetached)
                        this.refreshAction.invoke()
                }

                is HandleSettingsFragment -> {
                    if (!isDetached)
                        this.refreshAction.invoke()
                }

                is InputSettingsFragment -> {
                    if (!isDetached)
                        this.resetAction.invoke()
                }

                is ScreenControlBtnSettingsFragment -> {
                    if (!isDetached)
                        this.restoreDefaults.invoke()
                }

                is HostSettingsFragment -> {
                    if (!isDetached)
                        this.resetAction.invoke()
                }

                is InterfaceSettingsFragment -> {
                    if (!isDetached)
                        this.resetAction.invoke()
                }

                is AdvancedSettingsFragment -> {
                    if (!isDetached)
                        this.refreshCallback.invoke()
                }
            }

        }
    }

    /**
     * 弹出恢复出厂设置
     * @param isAll true代表恢复出厂设置，false代表恢复默认设置
     */
    fun showConfirmDialog(isAll: Boolean) {
        val title = StringUtils.getString(R.string.pc_restore_defaults)
        val content = StringUtils.getString(R.string.pc_restore_factory_defaults)

        val okStr = StringUtils.getString(com.xj.common.R.string.comm_ok)
        val cancelStr = StringUtils.getString(com.xj.common.R.string.comm_cancel)

        // The dialog reports a type to the callback; only type 1 triggers a reset, and any other
        // value does nothing.
        PcStreamConfirmDialog(
            title = title,
            desc = content,
            okStr, cancelStr
        ) { type ->
            when (type) {
                1 -> {
                    if (isAll) {
                        fragmentMap.forEach {
                            runFragmentAction(it.value)
                        }
                    } else {
                        // For example, with selectedIndex 2 the tag is "HandleSettingsFragment",
                        // whose refreshAction runs.
                        runFragmentAction(fragmentMap[fragmentTags[selectedIndex]])
                    }
                }
            }
        }.show(supportFragmentManager, "PcStreamConfirmDialog")
    }

    override fun onBackPressed() {
        if (backPressBlocked) return
        // If the menu lacks focus, focus is requested and the event carries whether the request
        // succeeded; only when the menu already has focus does back finish the activity.
        if (!mDataBind.recyclerView.isFocused) {
            sendEvent(LeftRvMenuFocusEvent(mDataBind.recyclerView.requestFocus()))
        } else {
            finish()
        }
    }

}
