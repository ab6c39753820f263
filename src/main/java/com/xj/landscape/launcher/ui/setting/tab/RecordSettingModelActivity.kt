/*
 * Lets the user choose between opening the PS app and smart recording as the quick-access action,
 * stored under "key_quick_access" in SPUtils. Clicking a row swaps the two check icons and writes
 * the choice. On start, the stored value is replayed as a click. A global focus listener keeps
 * D-pad focus on the two rows, leaving DpadHorizontalRecyclerView focus alone, and mirrors focus
 * into each row's selected state. The listener is detached in onDestroy.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.SPUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityRecordSettingModelBinding
import com.xj.landscape.launcher.vm.SettingMainMenuVM

class RecordSettingModelActivity :
    BaseVmActivity<SettingMainMenuVM, LlauncherActivityRecordSettingModelBinding>() {

    override fun layoutId() = R.layout.llauncher_activity_record_setting_model

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    override fun initObserver() {
        mDataBind.backBtn.setThrottledClickListener(::onBackClick)
        mDataBind.openPsAppLl.setThrottledClickListener(::onPsAppClick)
        // Touching a row first pulls focus to it, so the focus listener highlights it; returning
        // false leaves the touch unconsumed, so the click listener still runs.
        mDataBind.openPsAppLl.setOnTouchListener(::onPsAppTouch)
        mDataBind.smartRecordLl.setThrottledClickListener(::onSmartRecordClick)
        mDataBind.smartRecordLl.setOnTouchListener(::onSmartRecordTouch)
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            onGlobalFocusChanged(oldFocus, newFocus)
        }
        mDataBind.rootView.viewTreeObserver.addOnGlobalFocusChangeListener(
            focusChangeListener
        )

        // Any value except "action_ps_app", including the default when nothing is saved, selects
        // smart recording. performClick runs the row's click listener, which sets the icons and
        // writes the same value back.
        val modeQuickAccess = SPUtils.getInstance().getString("key_quick_access", "")

        if (modeQuickAccess == "action_ps_app") {
            mDataBind.openPsAppLl.performClick()
        } else {
            mDataBind.smartRecordLl.performClick()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPsAppClick(view: View) {
        mDataBind.selectPsAppIconIv.setImageResource(R.drawable.llauncher_green_select_check)
        mDataBind.selectSmartRecordIv.setImageResource(R.drawable.llauncher_white_un_select_check)
        SPUtils.getInstance().put("key_quick_access", "action_ps_app")
    }

    private fun onPsAppTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocus()
        return false
    }

    private fun onSmartRecordClick(view: View) {
        mDataBind.selectSmartRecordIv.setImageResource(R.drawable.llauncher_green_select_check)
        mDataBind.selectPsAppIconIv.setImageResource(R.drawable.llauncher_white_un_select_check)
        // Writes the same value that the default read in initObserver returns, so an unsaved
        // choice and this choice behave alike.
        SPUtils.getInstance().put("key_quick_access", "")
    }

    private fun onSmartRecordTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocus()
        return false
    }

    private fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // 禁止使用焦点惯性，只允许获取指定View的焦点
        val restrictFocus = (newFocus as? DpadHorizontalRecyclerView) != null
        if (restrictFocus) {
            return
        }

        // Focus landing on either row marks that row selected and unmarks the row that lost focus,
        // so moving from one row to the other updates both.
        val newFocusable = newFocus.containsFocusable()
        if (newFocusable) {
            when (newFocus?.id) {
                mDataBind.openPsAppLl.id -> setPsAppSelected(true)
                mDataBind.smartRecordLl.id -> setSmartRecordSelected(true)
            }
            when (oldFocus?.id) {
                mDataBind.openPsAppLl.id -> setPsAppSelected(false)
                mDataBind.smartRecordLl.id -> setSmartRecordSelected(false)
            }
        } else {
            // 焦点不在指定 View 上时回到原焦点
            oldFocus?.requestFocus()
        }
    }

    /**
     * Null counts as not focusable; otherwise the view must be one of the two row instances.
     */
    private fun View?.containsFocusable(): Boolean {
        if (this == null) {
            return false
        }
        return focusableViews.contains(this)
    }

    /**
     * Built on the first focus change, when the binding already exists.
     */
    private val focusableViews by lazy { createFocusableViews() }

    private fun createFocusableViews(): List<View> {
        return listOf(
            mDataBind.openPsAppLl,
            mDataBind.smartRecordLl
        )
    }

    /**
     * The listener is removed before super so it does not stay on the view tree after the activity
     * is gone.
     */
    override fun onDestroy() {
        mDataBind.rootView.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDestroy()
    }

    /**
     * Sets the row and its button together so both carry the same selected state;
     * setSmartRecordSelected does this for its row and three children.
     */
    fun setPsAppSelected(selected: Boolean) {
        mDataBind.openPsAppLl.isSelected = selected
        mDataBind.openPsAppBtn.isSelected = selected
    }

    fun setSmartRecordSelected(selected: Boolean) {
        mDataBind.smartRecordLl.isSelected = selected
        mDataBind.smartRecordBtn.isSelected = selected
        mDataBind.smartRecordDescBtn.isSelected = selected
        mDataBind.smartRecordDebugBtn.isSelected = selected
    }

    /**
     * Assigned in initObserver and kept so that onDestroy removes the same instance that was
     * added.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    override fun setVariableId(): Int {
        return BR.constantThree
    }
}
