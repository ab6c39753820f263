/*
 * Shows a centered popup with a title, an optional description and confirm and cancel buttons, and
 * reports the choice through inv as 1 for confirm or 2 for cancel. onCreate binds the layout,
 * fills in the texts, wires the click and touch listeners, and posts the focus setup so it runs
 * after layout. From then on, a global focus listener keeps focus on the two buttons and switches
 * their selected look and width. selectedResult follows the highlighted button so the gamepad A
 * key can report it.
 */
package com.xj.cloud.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.hjq.shape.layout.ShapeLinearLayout
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.ext.gone
import com.xj.cloud.databinding.CloudPopupHomeCommonFocusBinding
import com.xj.common.R
import com.xj.common.utils.animateWidth

@SuppressLint("ViewConstructor")
class CommonHomeFocusDialog(
    context: Context
    , private val title: String = ""
    , private val desc: String? = ""
    , private val confirmStr: String = ""
    , private val cancelStr: String = ""
    , private val hideClose: Boolean = false
    , private val inv: (Int) -> Unit
) : CenterPopupView(context) {
    lateinit var binding: CloudPopupHomeCommonFocusBinding
    var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null
    /**
     * 0 until a button is highlighted, then 1 for confirm or 2 for cancel; it is set both by the
     * update state methods and by the click handlers.
     */
    var selectedResult = 0

    //白色背景焦点集合
    private val whiteFocusList: MutableList<ShapeLinearLayout> by lazy {
        createWhiteFocusList()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun initFocus() {
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            onGlobalFocusChanged(oldFocus, newFocus)
        }
        // Registered on the root view's observer so that focus moves anywhere in the window reach
        // the handler.
        binding.root.rootView.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
        // Confirm starts focused and highlighted and cancel plain, so selectedResult is 1 before
        // any key is pressed.
        binding.confirmLayout.requestFocus()
        updateConfirmState(true)
        updateCancelState(false)
    }

    private fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (isWhiteFocus(newFocus)) {
            LogUtils.w("Focus-->  newFocus--> $newFocus")
            // Moving from confirm to cancel runs updateCancelState(true), which sets
            // selectedResult to 2, and then updateConfirmState(false), which shrinks confirm.
            when (newFocus?.id) {
                binding.confirmLayout.id -> updateConfirmState(true)
                binding.cancelLayout.id -> updateCancelState(true)
            }
            when (oldFocus?.id) {
                binding.confirmLayout.id -> updateConfirmState(false)
                binding.cancelLayout.id -> updateCancelState(false)
            }
        } else {
            // Keep focus inside the dialog's buttons
            LogUtils.w("Focus-->  oldFocus--> $oldFocus")
            // Focus went somewhere other than the buttons, so it is sent back to the previous
            // view; a null oldFocus leaves focus where it is.
            oldFocus?.requestFocus()
        }
    }

    private fun onCancelClick(view: View?) {
        selectedResult = 2
        inv.invoke(2)
        dismiss()
    }

    private fun onCancelTouch(view: View, event: MotionEvent): Boolean {
        // Touch requests focus so the focus listener highlights this button; returning false lets
        // the click listener still fire.
        view.requestFocus()
        return false
    }

    private fun onConfirmClick(view: View?) {
        selectedResult = 1
        inv.invoke(1)
        dismiss()
    }

    private fun onConfirmTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocus()
        return false
    }

    private fun createWhiteFocusList(): MutableList<ShapeLinearLayout> {
        return mutableListOf(
            binding.confirmLayout
            , binding.cancelLayout
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Fullscreen flags and immersive sticky mode hide the status and navigation bars while the
        // popup is up.
        dialog?.window?.run {
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // The !! throws if popupImplView carries no data-binding layout.
        binding = DataBindingUtil.bind<CloudPopupHomeCommonFocusBinding>(popupImplView)!!
        binding.closeIv.setOnClickListener { onCloseClick(it) }
        if (hideClose) {
            binding.closeIv.visibility = View.INVISIBLE
        }
        // Posting defers focus setup until the view is attached and laid out, so requestFocus can
        // succeed.
        binding.root.rootView.post {
            initFocus()
        }
        binding.titleTv.text = title
        binding.descTv.text = desc
        binding.confirmTv.text = confirmStr
        binding.cancelTv.text = cancelStr
        // Null, empty or whitespace-only descriptions remove the text view from the layout.
        if (desc.isNullOrBlank()) {
            binding.descTv.gone()
        }
        binding.cancelLayout.setOnClickListener { onCancelClick(it) }
        binding.cancelLayout.setOnTouchListener { view, event -> onCancelTouch(view, event) }
        binding.confirmLayout.setOnClickListener { onConfirmClick(it) }
        binding.confirmLayout.setOnTouchListener { view, event -> onConfirmTouch(view, event) }
    }

    fun updateCancelState(selected: Boolean) {
        binding.cancelLayout.isSelected = selected
        binding.cancelTv.isSelected = selected
        if (selected) {
            selectedResult = 2
            // Selected buttons widen to the 286dp dimension and deselected ones return to 270dp;
            // isSelected drives the selected drawable state.
            binding.cancelLayout.animateWidth(R.dimen.comm_l_width_286dp)
        } else {
            binding.cancelLayout.animateWidth(R.dimen.comm_l_width_270dp)
        }
    }

    fun updateConfirmState(selected: Boolean) {
        binding.confirmLayout.isSelected = selected
        binding.confirmTv.isSelected = selected
        if (selected) {
            selectedResult = 1
            binding.confirmLayout.animateWidth(R.dimen.comm_l_width_286dp)
        } else {
            binding.confirmLayout.animateWidth(R.dimen.comm_l_width_270dp)
        }
    }

    fun isWhiteFocus(view: View?): Boolean {
        if (view == null) {
            return false
        }
        return whiteFocusList.contains(view)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the first key-down counts, not auto-repeats, and only while shown, so holding A
        // reports one result.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 && isShow) {
            when (event.keyCode) {
                // Gamepad A confirms the currently selected button
                KeyEvent.KEYCODE_BUTTON_A -> {
                    // Both branches report the current selectedResult and then dismiss; the event
                    // is still passed to super afterwards.
                    if (binding.confirmLayout.isFocusable) {
                        inv.invoke(selectedResult)
                        dismiss()
                    } else if (binding.cancelLayout.isFocusable) {
                        inv.invoke(selectedResult)
                        dismiss()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getImplLayoutId(): Int {
        return com.xj.cloud.R.layout.cloud_popup_home_common_focus
    }

    override fun dismiss() {
        // The focus listener is removed before the popup's own dismissal runs.
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        super.dismiss()
    }
}
