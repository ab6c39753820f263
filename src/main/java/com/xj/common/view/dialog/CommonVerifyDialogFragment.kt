package com.xj.common.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.xj.common.R
import com.xj.common.databinding.CommDialogFragmentVerifyBinding

/**
 * Confirm dialog: a title, an optional content text and confirm/cancel buttons. [title] and
 * [content] take a String or a string resource id. The result callback gets 1 for confirm and 2
 * for cancel; the close icon (when shown) and dismissing from outside report nothing.
 */
class CommonVerifyDialogFragment(
    private val title: Any? = null,
    private val content: Any? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val cancelable: Boolean = false,
    private val showCloseBtn: Boolean = false,
    private val showConfirm: Boolean = true,
    private val dismissOnClick: Boolean = true,
    private val onClick: ((Int) -> Unit)? = null,
) : DialogFragment() {

    private lateinit var binding: CommDialogFragmentVerifyBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CommDialogFragmentVerifyBinding.inflate(LayoutInflater.from(requireContext()))
        isCancelable = cancelable
        val dialog = Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCanceledOnTouchOutside(cancelable)
            window?.apply {
                setBackgroundDrawableResource(R.color.comm_color_transparent)
                attributes = attributes.apply {
                    gravity = Gravity.CENTER
                    width = resources.getDimensionPixelSize(R.dimen.comm_l_width_286dp) * 2
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        binding.apply {
            titleTv.text = text(title)
            val desc = text(content)
            descTv.text = desc
            descTv.visibility = if (desc.isBlank()) android.view.View.GONE else android.view.View.VISIBLE
            confirmTv.text = confirmText ?: getString(R.string.comm_ok)
            cancelTv.text = cancelText ?: getString(R.string.comm_cancel)
            confirmLayout.visibility = if (showConfirm) android.view.View.VISIBLE else android.view.View.GONE
            closeIv.visibility = if (showCloseBtn) android.view.View.VISIBLE else android.view.View.GONE
            confirmLayout.setOnClickListener { result(1) }
            cancelLayout.setOnClickListener { result(2) }
            closeIv.setOnClickListener { dismiss() }
            (if (showConfirm) confirmLayout else cancelLayout).requestFocus()
        }
        return dialog
    }

    private fun result(which: Int) {
        onClick?.invoke(which)
        if (dismissOnClick) dismiss()
    }

    private fun text(value: Any?): String = when (value) {
        is Int -> getString(value)
        null -> ""
        else -> value.toString()
    }
}
