/*
 * Presents a borderless, centered popup dialog whose only wired control, btnStart, dismisses it.
 * onCreateDialog inflates the binding first, builds the Dialog around its root and only then calls
 * initView, which reads binding; reversing that order would hit an uninitialized lateinit.
 */
package com.xj.devicesetting.gamepad

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.R
import com.xj.devicesetting.databinding.LlauncherDialogFragmentGamepadCalibrationBinding

class GamePadCalibrationFragment: DialogFragment() {

    companion object
    private lateinit var binding: LlauncherDialogFragmentGamepadCalibrationBinding
    private val deviceImg by lazy { readDeviceImg() }

    /**
     * Returns the "device_img" argument, or an empty string when there are no arguments or the key
     * is absent.
     */
    private fun readDeviceImg(): String {
        return arguments?.getString(
            "device_img"
        ) ?: ""
    }

    private fun initView() {
        binding.btnStart.setOnClickListener { onStartClick(it) }
    }

    private fun onStartClick(view: View) {
        dismiss()
    }

    /**
     * Skips show when the manager has already saved its state, since committing a transaction then
     * would throw IllegalStateException.
     */
    fun showIfNotSaved(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved()) return
        show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LlauncherDialogFragmentGamepadCalibrationBinding.inflate(LayoutInflater.from(requireContext()))
        return Dialog(requireActivity(), 0).apply {
            // 必须在setContentView之前请求窗口特征
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
            window?.let {
                BarUtils.setStatusBarVisibility(it, false)
                BarUtils.setNavBarVisibility(it, false)
            }
            window?.apply {
                setBackgroundDrawableResource(R.color.ps_color_transparent)
                val params = attributes
                params.gravity = Gravity.CENTER
                // Width is the dp_460 dimension in pixels, falling back to WRAP_CONTENT when the
                // fragment has no context.
                params.width = this@GamePadCalibrationFragment.context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460)?:WindowManager.LayoutParams.WRAP_CONTENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            initView()
        }
    }
}
