/*
 * Shows a centered, fullscreen confirm/cancel dialog meant to be driven by remote-control or
 * gamepad focus. onCreate binds the layout, fills in the texts and wires the clicks, then posts
 * setupFocusListener. That listener keeps focus on the confirm and cancel views, widens whichever
 * one is focused and records it in selectedIndex (1 for confirm, 2 for cancel). A click or the A
 * key passes selectedIndex to inv and dismisses the dialog, and dismiss removes the focus listener
 * before closing.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalFocusChangeListener
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.ext.gone
import com.xj.common.R
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.setWidthFromDimen
import com.xj.landscape.launcher.databinding.LlauncherPopupHomeCommonFocusBinding

/**
 * 通用的用户决策类型的弹框。
 * 适用场景：用户请决策
 * 返回值：点击确认：返回code = 1，点击取消：返回code = 2
 * 上下左右键控制选中和取消选中
 */
@SuppressLint("ViewConstructor")
class CommonHomeFocusDialog(
    context: Context,
    private val title: String = "",
    private val desc: String = "",
    private val confirmStr: String = "",
    private val cancelStr: String = "",
    private val inv: (Int) -> Unit,
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate(); every other member that reads it runs after that.
     */
    private lateinit var binding: LlauncherPopupHomeCommonFocusBinding

    /**
     * Kept so that dismiss() can remove the same listener instance.
     */
    private var focusChangeListener: OnGlobalFocusChangeListener? = null
    /**
     * Set to 1 by the default focus in setupFocusListener and changed by focus moves or clicks;
     * this value is what inv receives.
     */
    private var selectedIndex = 0
    /**
     * Built lazily because binding is only assigned in onCreate(); building it earlier would throw on the
     * uninitialized lateinit. Only these two views are allowed to hold focus.
     */
    private val focusListLazy: MutableList<View> by lazy { buildWhiteFocusList() }

    override fun getImplLayoutId(): Int = com.xj.landscape.launcher.R.layout.llauncher_popup_home_common_focus


    override fun onCreate() {
        super.onCreate()
        // The fullscreen window flag and the immersive-sticky system UI flags hide the status and
        // navigation bars while the dialog is shown.
        dialog?.window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        )// hide status bar
        }
        // The !! throws if popupImplView has no data-binding layout bound to it.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.closeIv.setThrottledClickListener {
            dismiss()
        }

        // Posted so that the listener and the initial focus are set up only after the view tree is
        // attached and laid out.
        binding.root.rootView.post {
            setupFocusListener()
        }

        binding.titleTv.text = title
        binding.descTv.text = desc
        binding.confirmTv.text = confirmStr
        binding.cancelTv.text = cancelStr

        // A blank desc, whether empty or whitespace only, hides the description view entirely.
        if (desc.isBlank()) {
            binding.descTv.gone()
        }
        binding.cancelLayout.setThrottledClickListener {
            selectedIndex = 2
            inv.invoke(selectedIndex)
            dismiss()
        }
        // A touch moves focus here so the focus listener highlights the view; returning false lets
        // the click still fire.
        binding.cancelLayout.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }
        binding.confirmLayout.setThrottledClickListener {
            selectedIndex = 1
            inv.invoke(selectedIndex)
            dismiss()
        }
        binding.confirmLayout.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }
    }

    /**
     * The only views that may keep focus; isWhiteFocus looks a view up in this list with contains.
     */
    private fun buildWhiteFocusList(): MutableList<View> {
        val whiteFocusList = mutableListOf<View>()
        whiteFocusList.add(binding.confirmLayout)
        whiteFocusList.add(binding.cancelLayout)
        return whiteFocusList
    }


    private fun setupFocusListener() {
        // New focus is handled before old. For example, moving right from confirm to cancel gives
        // newFocus=cancel and oldFocus=confirm: cancel widens to 286dp and selectedIndex becomes
        // 2, then confirm shrinks back to 270dp.
        focusChangeListener = OnGlobalFocusChangeListener { oldFocus, newFocus ->
            //刷新焦点状态
            if (isWhiteFocus(newFocus)) {
                LogUtils.w("Focus-->  newFocus--> " + newFocus)
                when (newFocus?.id) {
                    binding.confirmLayout.id -> {
                        updateConfirmFocus(true)
                    }

                    binding.cancelLayout.id -> {
                        updateCancelFocus(true)
                    }
                }

                when (oldFocus?.id) {
                    binding.confirmLayout.id -> {
                        //去除属性选中状态
                        updateConfirmFocus(false)
                    }

                    binding.cancelLayout.id -> {
                        updateCancelFocus(false)
                    }
                }
            } else {
                LogUtils.w("Focus-->  oldFocus--> " + oldFocus)
                // Focus landing on any view outside the list, such as closeIv, is pulled back to
                // the view that had it before.
                oldFocus?.requestFocus()
            }
        }
        binding.root.rootView.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        //更新默认状态
        binding.confirmLayout.requestFocus()
        updateConfirmFocus(true)
        updateCancelFocus(false)
    }

    private fun isWhiteFocus(view: View?): Boolean {
        // A null view never counts as allowed.
        view ?: return false
        return focusListLazy.contains(view)
    }

    /**
     * 更新确定按钮状态
     */
    private fun updateConfirmFocus(selected: Boolean) {
        // Both the container and its text are marked selected so that either one can change its
        // look.
        binding.confirmLayout.isSelected = selected
        binding.confirmTv.isSelected = selected
        // Selected widens the view to the 286dp dimen and records 1; unselected returns it to
        // 270dp.
        if (selected) {
            selectedIndex = 1
            binding.confirmLayout.setWidthFromDimen(R.dimen.comm_l_width_286dp)
        } else {
            binding.confirmLayout.setWidthFromDimen(R.dimen.comm_l_width_270dp)
        }
    }

    /**
     * Same as updateConfirmFocus, but for the cancel views, recording 2.
     */
    private fun updateCancelFocus(selected: Boolean) {
        binding.cancelLayout.isSelected = selected
        binding.cancelTv.isSelected = selected
        if (selected) {
            selectedIndex = 2
            binding.cancelLayout.setWidthFromDimen(R.dimen.comm_l_width_286dp)
        } else {
            binding.cancelLayout.setWidthFromDimen(R.dimen.comm_l_width_270dp)
        }
    }


    override fun dismiss() {
        // Unregistered before super.dismiss() so that later focus changes no longer reach the listener.
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.dismiss()
    }

    /**
     * 实现遥控器按键事件分发
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (null != event) {
            // Only the first ACTION_DOWN of a key press while the dialog is shown is handled;
            // held-key repeats and key-ups pass straight through.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && isShow) {
                //处理按键
                when (event.keyCode) {
                    KeyEvent.KEYCODE_BUTTON_A -> {// a键
                        // Both branches report whichever choice is currently focused, through
                        // selectedIndex.
                        if (binding.confirmLayout.isFocusable) {
                            inv.invoke(selectedIndex)
                            dismiss()
                        } else if (binding.cancelLayout.isFocusable) {
                            inv.invoke(selectedIndex)
                            dismiss()
                        }
                    }
                }
            }
        }
        // Always forwarded, so D-pad focus navigation still reaches the views.
        return super.dispatchKeyEvent(event)
    }

}
