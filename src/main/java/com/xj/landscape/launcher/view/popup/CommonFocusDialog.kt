/*
 * Shows a centred two-button confirm/cancel popup that reports the chosen button (1 for confirm, 2
 * for cancel) to inv and then dismisses itself, whether the user taps or moves focus with a
 * controller. onCreate binds the layout, fills the texts and wires taps. onShow focuses whichever
 * button focusedButton names, then registers a focus listener that keeps focus on the two buttons
 * and restyles them. Clicks and the update*State methods write focusedButton, while onShow and the
 * A-button handler read it. onDismiss clears focus and removes the listener.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.ext.gone
import com.xj.common.R
import com.xj.common.utils.setLayoutWidth
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.databinding.LlauncherPopupCommonFocusBinding

@Deprecated("")
@SuppressLint("ViewConstructor")
class CommonFocusDialog(
    context: Context,
    private val title: String = "",
    private val desc: String = "",
    private val confirmStr: String = "",
    private val cancelStr: String = "",
    private val inv: (Int) -> Unit
) : CenterPopupView(context) {
    /**
     * lateinit, so every other method depends on onCreate having run first.
     */
    private lateinit var binding: LlauncherPopupCommonFocusBinding

    override fun getImplLayoutId() = com.xj.landscape.launcher.R.layout.llauncher_popup_common_focus

    /**
     * 1 means confirm and 2 means cancel. The field keeps its value across shows of the same
     * instance, so a reshow focuses the last chosen button.
     */
    private var focusedButton = 1
    /**
     * Lazy, so the list is built from binding only on first use, after onCreate has assigned it.
     */
    private val whiteFocusList by lazy {
        listOf(
            binding.confirmLayout,
            binding.cancelLayout
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.titleTv.text = title
        binding.descTv.text = desc
        binding.confirmTv.text = confirmStr
        binding.cancelTv.text = cancelStr
        if (desc.isBlank()) {
            binding.descTv.gone()
        }

        binding.cancelLayout.setThrottledClickListener {
            focusedButton = 2
            inv.invoke(2)
            dismiss()
        }
        // Moves focus to the touched button so its highlight follows the finger; returning false
        // lets the click listener still fire.
        binding.cancelLayout.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }
        binding.confirmLayout.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }
        binding.confirmLayout.setThrottledClickListener {
            focusedButton = 1
            inv.invoke(1)
            dismiss()
        }
    }

    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    override fun beforeShow() {
        super.beforeShow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onShow() {
        super.onShow()
        // Posted, so the initial requestFocus below runs before the listener exists; that is why
        // both button states are set directly here.
        binding.root.post { registerFocusListener() }
        if (focusedButton == 1) {
            binding.confirmLayout.requestFocus()
            updateConfirmState(true)
            updateCancelState(false)
        } else {
            binding.cancelLayout.requestFocus()
            updateCancelState(true)
            updateConfirmState(false)
        }
    }

    /**
     * 注册焦点监听器
     */
    private fun registerFocusListener() {
        // Focus moving from confirm to cancel calls updateCancelState(true), which sets
        // focusedButton to 2; updateConfirmState(false) then leaves it at 2. If focus leaves the
        // two buttons, it is pulled back to the previous view.
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            /* 检查焦点是否在有效范围内 */
            if (newFocus != null && isInWhiteFocusList(newFocus)) {
                /* 更新当前选中的按钮 */
                when (newFocus.id) {
                    binding.confirmLayout.id -> updateConfirmState(true)
                    binding.cancelLayout.id -> updateCancelState(true)
                }
                /* 处理旧焦点 */
                when (oldFocus?.id) {
                    binding.confirmLayout.id -> updateConfirmState(false)
                    binding.cancelLayout.id -> updateCancelState(false)
                }
            } else if (oldFocus != null) {
                /* 焦点离开了白名单，重新设置焦点 */
                oldFocus.requestFocus()
            }
        }

        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    private fun isInWhiteFocusList(newFocus: View?): Boolean {
        if (newFocus == null) return false
        return whiteFocusList.contains(newFocus)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Acts only on the first key-down, ignoring auto-repeats, while the popup is showing; the
        // event is still passed to super afterwards.
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && isShow) {
            if (event.keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                when {
                    binding.confirmLayout.isFocusable -> {
                        // Reports the button focusedButton currently holds, not necessarily the
                        // one this branch checks.
                        inv(focusedButton)
                        dismiss()
                    }

                    binding.cancelLayout.isFocusable -> {
                        inv(focusedButton)
                        dismiss()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 更新取消按钮状态
     */
    private fun updateCancelState(hasFocus: Boolean) {
        binding.cancelLayout.isSelected = hasFocus
        binding.cancelTv.isSelected = hasFocus
        if (hasFocus) {
            focusedButton = 2
            binding.cancelLayout.setLayoutWidth(R.dimen.comm_l_width_286dp)
        } else {
            binding.cancelLayout.setLayoutWidth(R.dimen.comm_l_width_270dp)
        }
    }

    /**
     * 更新确定按钮状态
     */
    private fun updateConfirmState(hasFocus: Boolean) {
        if (hasFocus) {
            binding.confirmLayout.isSelected = true
            binding.confirmTv.isSelected = true
            focusedButton = 1
            binding.confirmLayout.setLayoutWidth(R.dimen.comm_l_width_286dp)
        } else {
            binding.confirmLayout.isSelected = false
            binding.confirmTv.isSelected = false
            binding.confirmLayout.setLayoutWidth(R.dimen.comm_l_width_270dp)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.confirmLayout.clearFocus()
        binding.cancelLayout.clearFocus()
        // Detaches the listener so the root's observer stops calling back into the dismissed
        // popup.
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        focusChangeListener = null
    }
}
