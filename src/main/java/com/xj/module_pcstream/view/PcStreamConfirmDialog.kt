/*
 * Shows a centered two-choice dialog whose confirm and cancel buttons follow focus as well as
 * touch, so directional keys can move between them. onCreateDialog builds the window, then
 * initView fills the texts and wires the listeners. Every touch or focus change goes through the
 * update*Selection pair, which keeps one button highlighted and wider and records its code in
 * result. A button click passes 1 (confirm) or 2 (cancel) to inv and then dismisses, while the
 * close icon and a touch outside dismiss without calling inv.
 */
package com.xj.module_pcstream.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.xj.base.ext.gone
import com.xj.base.ext.invisible
import com.xj.common.R
import com.xj.common.utils.animateWidthTo
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.databinding.PcStreamConfirmDialogBinding

/**
 * Texts default to empty, and inv receives 1 or 2. A blank title is removed from the layout, while
 * a blank description is hidden but keeps its space.
 */
class PcStreamConfirmDialog(private val title: String = "",
                            private val desc: String = "",
                            private val confirmStr: String = "",
                            private val cancelStr: String = "",
                            private val inv: (Int) -> Unit = {}): DialogFragment() {

    private lateinit var binding: PcStreamConfirmDialogBinding
    //1 同意 2 拒绝
    private var result: Int = 1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PcStreamConfirmDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Theme id 0 lets Dialog resolve the context's default dialog theme.
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window: Window? = dialog.window
        if (null != window) {
            // A transparent window background leaves only the layout's own shape visible.
            window.setBackgroundDrawableResource(com.luck.picture.lib.R.color.ps_color_transparent)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            // The width comes from the dp_460 resource and falls back to WRAP_CONTENT if the
            // fragment has no context.
            layoutParams.width = context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        // initView reads binding, so it must run after the inflate above.
        initView()
        binding.closeIv.setThrottledClickListener { onCloseClick(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initView() {
        binding.titleTv.text = title
        binding.descTv.text = desc
        binding.confirmTv.text = confirmStr
        binding.cancelTv.text = cancelStr
        if (title.isBlank()) {
            binding.titleTv.gone()
        }
        if (desc.isBlank()) {
            binding.descTv.invisible()
        }
        // Requesting focus moves the highlight to the touched button first. Returning false lets
        // the throttled click listener still receive the tap.
        binding.confirmLayout.setOnTouchListener { view, event -> onConfirmTouch(view, event) }
        binding.confirmLayout.setThrottledClickListener { onConfirmClick(it) }
        // Posted: before the window exists the request does not hold, and the window gives the focus
        // to its first focusable view, the close icon, which a confirm key then presses.
        binding.confirmLayout.post { binding.confirmLayout.requestFocus() }
        // The initial highlight is set by hand because the focus arrives only once the window shows.
        updateConfirmSelection(true)
        // The dialog starts with confirm at the wide 286dp width and cancel at the narrow 270dp.
        updateCancelSelection(false)
        binding.confirmLayout.setOnFocusChangeListener { view, hasFocus -> onConfirmFocusChange(view, hasFocus) }
        binding.cancelLayout.setOnTouchListener { view, event -> onCancelTouch(view, event) }
        binding.cancelLayout.setThrottledClickListener { onCancelClick(it) }
        binding.cancelLayout.setOnFocusChangeListener { view, hasFocus -> onCancelFocusChange(view, hasFocus) }
    }

    // The selected button grows to 286dp and the other shrinks to 270dp. Only selecting writes
    // result: when focus moves to cancel, cancel(true) sets result to 2 and confirm(false) leaves
    // it at 2.
    private fun updateCancelSelection(selected: Boolean) {
        binding.cancelLayout.isSelected = selected
        binding.cancelTv.isSelected = selected
        if (selected) {
            result = 2
            binding.cancelLayout.animateWidthTo(R.dimen.comm_l_width_286dp)
        } else {
            binding.cancelLayout.animateWidthTo(R.dimen.comm_l_width_270dp)
        }
    }

    private fun updateConfirmSelection(selected: Boolean) {
        binding.confirmLayout.isSelected = selected
        binding.confirmTv.isSelected = selected
        if (selected) {
            result = 1
            binding.confirmLayout.animateWidthTo(R.dimen.comm_l_width_286dp)
        } else {
            binding.confirmLayout.animateWidthTo(R.dimen.comm_l_width_270dp)
        }
    }

    private fun onConfirmTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocus()
        return false
    }

    private fun onConfirmClick(view: View) {
        result = 1
        inv(1)
        dismiss()
    }

    // Only gaining focus acts. The losing view's event is ignored because the gaining view's
    // listener already updates both buttons.
    private fun onConfirmFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            updateConfirmSelection(true)
            updateCancelSelection(false)
        }
    }

    private fun onCancelTouch(view: View, event: MotionEvent): Boolean {
        view.requestFocus()
        return false
    }

    private fun onCancelClick(view: View) {
        result = 2
        inv(2)
        dismiss()
    }

    private fun onCancelFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            updateCancelSelection(true)
            updateConfirmSelection(false)
        }
    }

    // Dismisses without calling inv, so the caller receives no choice.
    private fun onCloseClick(view: View) {
        dismiss()
    }

}
