package com.xj.landscape.launcher.view.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.xj.base.ext.gone
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.databinding.LlauncherPopupCommonFocusBinding

/**
 * A confirm/cancel dialog: onBtnClick gets 1 for confirm and 2 for cancel, then the dialog closes.
 */
class ConfirmDialogFragment(
    private val title: String = "",
    private val content: String? = null,
    private val confirmText: String = "",
    private val cancelText: String = "",
    private val onBtnClick: (Int) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its texts and callback go with the old instance, so one the system recreates dismisses itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LlauncherPopupCommonFocusBinding.inflate(inflater, container, false)
        binding.titleTv.text = title
        binding.descTv.text = content
        if (content.isNullOrBlank()) binding.descTv.gone()
        binding.confirmTv.text = confirmText
        binding.cancelTv.text = cancelText
        binding.confirmLayout.setThrottledClickListener {
            onBtnClick(1)
            dismiss()
        }
        binding.cancelLayout.setThrottledClickListener {
            onBtnClick(2)
            dismiss()
        }
        binding.confirmLayout.requestFocus()
        return binding.root
    }
}
