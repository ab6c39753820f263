package com.xj.common.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.xj.base.ext.gone
import com.xj.common.R
import com.xj.common.databinding.CommDialogFragmentBinding
import com.xj.common.utils.animateWidth

/**
 * Dialog 弹窗
 * @property title String
 * @property desc String
 * @property confirmStr String
 * @property cancelStr String
 * @property selectedButton Int
 * @property inv Function1<Int, Unit>
 * @property binding CommDialogFragmentBinding
 */
class CommDialogFragment(
    val title: String = "",
    val desc: String = "",
    val confirmStr: String = "",
    val cancelStr: String = "",
    val inv: (Int) -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: CommDialogFragmentBinding
    private var selectedButton = 1 // 1: 确定, 2: 取消

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its texts and callback go with the old instance, so one the system recreates dismisses itself.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * 创建Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here rather than in onCreateView, which returns the default, so
        // the dialog's content set below is the only view this fragment shows.
        binding = CommDialogFragmentBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Tapping outside dismisses without calling inv, so the caller receives no 1 or 2 in
            // that case.
            setCanceledOnTouchOutside(true)

            window?.apply {
                // 设置背景色为透明
                setBackgroundDrawableResource(R.color.comm_color_transparent)
                // 设置弹窗大小和位置
                attributes.apply {
                    gravity = Gravity.CENTER
                    // Falls back to a width of 0 when the fragment has no context.
                    width = this@CommDialogFragment.context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Reassigning the attributes pushes the gravity and size changes to the
                    // window; changing the fields alone does not notify it.
                    window?.attributes = this
                }
            }
        }
        initView()
        // The close icon also dismisses without calling inv.
        binding.closeIv.setOnClickListener {
            onCloseClick(it)
        }
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            onKeyIntercept(dialogInterface, keyCode, event)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 关闭按钮点击
     * @param view View
     */
    fun onCloseClick(view: View) {
        // 关闭按钮点击
        dismiss()
    }

    /**
     * 按键事件拦截
     * @param dialog DialogInterface?
     * @param keyCode Int
     * @param event KeyEvent?
     * @return Boolean
     */
    fun onKeyIntercept(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 按键事件拦截
        // 忽略键盘源自系统的HOME键
        if (event!!.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_BUTTON_C || event.keyCode == KeyEvent.KEYCODE_BUTTON_MODE || event.keyCode == KeyEvent.KEYCODE_HOME)) {
            // Only the down event of HOME, BUTTON_C and BUTTON_MODE is consumed. Their up events
            // and every other key, including BACK, return false and get default handling. A null
            // event throws at the !! check.
            Log.d("DialogFragment", "Home key press intercepted")
            return true // 返回true表示该事件不进行默认处理
        }
        return false // 返回false表示该事件继续进行默认处理
    }

    /**
     * 初始化View
     */
    private fun initView() {
        binding.apply {
            titleTv.text = title
            descTv.text = desc
            confirmTv.text = confirmStr
            cancelTv.text = cancelStr
            // Whitespace-only text counts as blank and hides the description.
            if (desc.isBlank()) {
                descTv.gone()
            }
            // 默认选中确定按钮
            confirmLayout.setOnTouchListener(::onConfirmTouch)
            confirmLayout.setOnClickListener(::onConfirmClick)
            // Focus is requested before the focus listener is attached at 124, so the listener
            // does not run for it. The two highlight calls set the initial state instead.
            confirmLayout.requestFocus()
            highlightConfirm(true)
            highlightCancel(false)
            confirmLayout.setOnFocusChangeListener(::onConfirmFocusChange)
            cancelLayout.setOnTouchListener(::onCancelTouch)
            cancelLayout.setOnClickListener(::onCancelClick)
            cancelLayout.setOnFocusChangeListener(::onCancelFocusChange)
        }
    }

    /**
     * 取消按钮高亮
     * @param isHighlighted Boolean
     */
    private fun highlightCancel(isHighlighted: Boolean) {
        binding.apply {
            cancelLayout.isSelected = isHighlighted
            cancelTv.isSelected = isHighlighted
            if (isHighlighted) {
                // selectedButton mirrors the highlight: 1 for confirm, 2 for cancel.
                selectedButton = 2
                cancelLayout.animateWidth(R.dimen.comm_l_width_286dp)
            } else {
                cancelLayout.animateWidth(R.dimen.comm_l_width_270dp)
            }
        }
    }

    /**
     * 确定按钮高亮
     * @param isHighlighted Boolean
     */
    private fun highlightConfirm(isHighlighted: Boolean) {
        binding.apply {
            confirmLayout.isSelected = isHighlighted
            confirmTv.isSelected = isHighlighted
            if (isHighlighted) {
                selectedButton = 1
                confirmLayout.animateWidth(R.dimen.comm_l_width_286dp)
            } else {
                confirmLayout.animateWidth(R.dimen.comm_l_width_270dp)
            }
        }
    }

    /**
     * 确定按钮触摸事件
     * @param view View
     * @param event MotionEvent
     * @return Boolean
     */
    private fun onConfirmTouch(view: View, event: MotionEvent): Boolean {
        // 处理触摸事件
        view.requestFocus() // 获取焦点
        // Returning false lets the click listener still get the tap, so one touch both moves focus
        // and clicks.
        return false
    }

    /**
     * 确定按钮点击事件
     * @param view View
     */
    fun onConfirmClick(view: View) {
        // 确定按钮点击
        selectedButton = 1
        // inv runs before dismiss and always receives 1 here.
        inv(selectedButton) // 回调点击事件
        dismiss()
    }

    /**
     * 确定按钮焦点变化事件
     * @param v View
     * @param hasFocus Boolean
     */
    fun onConfirmFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus is ignored. The other button's gain handler clears this highlight.
        if (hasFocus) {
            highlightConfirm(true)
            highlightCancel(false)
        }
    }

    /**
     * 取消按钮触摸事件
     * @param view View
     * @param event MotionEvent
     * @return Boolean
     */
    fun onCancelTouch(view: View, event: MotionEvent): Boolean {
        // 处理触碰事件
        view.requestFocus() // 获取焦点
        return false
    }

    /**
     * 取消按钮点击事件
     * @param view View
     */
    fun onCancelClick(view: View) {
        // 取消按钮点击
        selectedButton = 2
        inv(selectedButton) // 回调点击事件
        dismiss()
    }

    /**
     * 取消按钮焦点变化事件
     * @param v View
     * @param hasFocus Boolean
     */
    fun onCancelFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            highlightCancel(true)
            highlightConfirm(false)
        }
    }
}
