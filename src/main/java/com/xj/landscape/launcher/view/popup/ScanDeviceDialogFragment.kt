/*
 * Shows a dialog for one device, with its image, its name, a connect button and a close icon.
 * onCreateDialog inflates the binding, builds a dialog with no title and a fixed-width window, and
 * only then calls initView, because initView reads the binding. Connect dismisses the dialog and
 * then calls the callback with 0. Close only dismisses, and a touch outside the dialog cancels it.
 */
package com.xj.landscape.launcher.view.popup

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.R
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentScanDevicePopBinding

class ScanDeviceDialogFragment(val deviceItem: DeviceItemEntity? = null, val callback: (Int) -> Unit = {}) : DialogFragment() {
    // Assigned in onCreateDialog, so any read before that throws
    // UninitializedPropertyAccessException.
    lateinit var binding: LlauncherDialogFragmentScanDevicePopBinding

    private fun initView() {
        GlideApp.with(binding.ivDevice).load(deviceItem?.devices_img).into(binding.ivDevice)
        // With no deviceItem the name is null, and the TextView shows empty text.
        binding.tvDeviceName.text = deviceItem?.name
        binding.btnConnect.setThrottledClickListener { onConnectClick(it) }
    }

    private fun onConnectClick(view: View) {
        // Dismisses first, so the callback runs after the dialog has been asked to close; the
        // argument is always 0.
        dismiss()
        callback(0)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 构建 View
        binding = LlauncherDialogFragmentScanDevicePopBinding.inflate(LayoutInflater.from(requireContext()))

        // 创建无标题的 Dialog
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        // 设置宽高：宽 dp_460，高自适应
        dialog.window?.apply {
            setBackgroundDrawableResource(R.color.ps_color_transparent)

            val params = attributes.apply {
                gravity = Gravity.CENTER
                // The width falls back to 0 px if the fragment has no context at this point.
                width = this@ScanDeviceDialogFragment.context?.resources
                    ?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: 0
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = params
        }

        // Must come after inflate, since initView binds data into views of the binding.
        initView()

        binding.closeIv.setThrottledClickListener { onCloseClick(it) }
        return dialog
    }
}
