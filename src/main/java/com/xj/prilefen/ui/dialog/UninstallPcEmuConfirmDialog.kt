/*
 * Shows a confirmation dialog whose texts arrive through fragment arguments and whose result goes
 * out through callbacks. show writes the title, content, optional option text and button labels
 * into a Bundle. initViews calls bindArguments to copy them into the views, then wires the
 * buttons. Tapping the option row flips the checked flag and its checkbox image, confirm passes
 * that flag to the confirm listener, and the dismiss listener runs after the base onDismiss.
 */
package com.xj.prilefen.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.xj.common.dialog.BaseDialogFragment
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenDialogConfirmDialogBinding
import com.xj.prilefen.ext.dp

class UninstallPcEmuConfirmDialog : BaseDialogFragment<PrilefenDialogConfirmDialogBinding>() {

    /**
     * Gets the current checked value. Confirm does not dismiss the dialog, so closing is left to
     * this listener.
     */
    private var onConfirmListener: ((Boolean) -> Unit)? = null

    private var onDismissListener: (() -> Unit)? = null

    /**
     * Starts false for each new fragment instance and is not written to the arguments.
     */
    private var checked = false

    override fun getLayoutId() = R.layout.prilefen_dialog_confirm_dialog

    /**
     * Runs through getBinding()?, so it does nothing before the binding exists. A missing string
     * becomes empty. For example, show with optionContent null stores null, which reads back as an
     * empty string and hides flSubContent, so the checkbox row cannot be toggled.
     */
    fun bindArguments() {
        getBinding()?.apply {
            arguments?.apply {
                val title = getString(KEY_TITLE) ?: ""
                val content = getString(KEY_CONTENT) ?: ""
                val optionContent = getString(KEY_OPTION_CONTENT) ?: ""
                val confirmText = getString(KEY_CONFIRM_TEXT) ?: ""
                val cancelText = getString(KEY_CANCEL_TEXT) ?: ""
                tvTitle.text = title
                tvContent.text = content
                tvOptionContent.text = optionContent
                flSubContent.visibility = if (optionContent.isNotEmpty()) View.VISIBLE else View.GONE
                btnConfirm.text = confirmText
                btnCancel.text = cancelText
            }
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    fun setOnConfirmListener(listener: (checked: Boolean) -> Unit) {
        this.onConfirmListener = listener
    }

    fun notifyConfirm() {
        onConfirmListener?.invoke(checked)
    }

    /**
     * The listener runs after the base class handling, for dismissals from the close and cancel
     * buttons alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun getContentWidth(): Int {
        return 460.dp
    }


    override fun initViews(savedInstanceState: Bundle?) {
        bindArguments()
        requireBinding().apply {
            root.setClickListenerWithDelay {

            }

            ivClose.setClickListenerWithDelay {
                dismissAllowingStateLoss()
            }

            btnCancel.setClickListenerWithDelay {

            }

            flSubContent.setClickListenerWithDelay {
                // The flag and the checkbox image change together, so the image matches the value
                // later passed on confirm.
                checked = !checked
                checkbox.setBackgroundResource(
                    if (checked) R.drawable.prilefen_ic_checkbox_checked
                    else R.drawable.prilefen_ic_checkbox_default
                )
            }

            // Focused buttons stretch by 8 percent horizontally only; scaleY is left unchanged.
            btnConfirm.setOnFocusChangeListener { view, hasFocus ->
                view.scaleX = if (hasFocus) 1.08f else 1f
            }

            btnCancel.setOnFocusChangeListener { view, hasFocus ->
                view.scaleX = if (hasFocus) 1.08f else 1f
            }

            btnCancel.setClickListenerWithDelay {
                dismissAllowingStateLoss()
            }

            btnConfirm.setClickListenerWithDelay {
                notifyConfirm()
            }
            // Posted so that focus is requested after the current setup pass, which puts the first
            // focus on confirm.
            btnConfirm.post {
                btnConfirm.requestFocus()
            }

            addMenuButtonB()
        }
    }

    companion object {

        private const val TAG = "UninstallPcEmuConfirmDialog"

        private const val KEY_TITLE = "title"

        private const val KEY_CONTENT = "content"

        private const val KEY_OPTION_CONTENT = "option_content"

        private const val KEY_CONFIRM_TEXT = "confirm_text"

        private const val KEY_CANCEL_TEXT = "cancel_text"

        /**
         * The button labels default to the prilefen_confirm and prilefen_cancel strings, resolved
         * through Utils.getApp() when show is called. The returned instance is the shown one, so
         * listeners can be attached right after.
         */
        fun show(
            activity: FragmentActivity,
            title: String,
            content: String,
            optionContent: String?,
            confirmText: String = Utils.getApp().getString(R.string.prilefen_confirm),
            cancelText: String = Utils.getApp().getString(R.string.prilefen_cancel)
        ): UninstallPcEmuConfirmDialog {
            val fragment = UninstallPcEmuConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_CONTENT, content)
                    putString(KEY_OPTION_CONTENT, optionContent)
                    putString(KEY_CONFIRM_TEXT, confirmText)
                    putString(KEY_CANCEL_TEXT, cancelText)
                }
            }
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
