/*
 * Shows a centered confirm/cancel popup with an optional title, content and button texts. The
 * caller stores texts through the setters, then onCreate binds the layout and applies only the
 * non-empty ones. Confirm reports true to invoke, while cancel and the close icon both report
 * false; each then dismisses the popup.
 */
package com.xj.landscape.launcher.view.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.PopupCommonBinding

@SuppressLint("ViewConstructor")
class CommonPopup(
    context: Context,
    val invoke: (isConfirm: Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Setters only take effect if called before onCreate() runs. An empty value keeps the layout's
     * default text.
     */
    private var title = ""
    private var content = ""
    private var confirmText = ""
    private var cancelText = ""
    override fun getImplLayoutId(): Int = R.layout.popup_common

    override fun onCreate() {
        super.onCreate()
        // The !! throws if popupImplView has no data-binding layout bound to it.
        binding = DataBindingUtil.bind(popupImplView)!!

        if (title.isNotEmpty()) {
            binding.titleTv.text = title
        }
        if (content.isNotEmpty()) {
            binding.contentTv.text = content
        }
        if (confirmText.isNotEmpty()) {
            binding.okTv.text = confirmText
        }
        if (cancelText.isNotEmpty()) {
            binding.cancelTv.text = cancelText
        }

        // The callback runs before dismiss(), so it sees the popup still showing.
        binding.confirmLayout.setThrottledClickListener {
            invoke.invoke(true)
            dismiss()
        }

        binding.cancelLayout.setThrottledClickListener {
            invoke.invoke(false)
            dismiss()
        }

        // Closing through the icon counts as cancel and reports false.
        binding.closeIv.setThrottledClickListener {
            invoke.invoke(false)
            dismiss()
        }
    }

    /**
     * Assigned in onCreate(); reading it before then throws.
     */
    lateinit var binding: PopupCommonBinding

    /**
     * Only stores the text; onCreate applies it later.
     */
    fun setCancel(text: String) {
        cancelText = text
    }

    fun setContent(text: String) {
        content = text
    }

    fun setSure(text: String) {
        confirmText = text
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
