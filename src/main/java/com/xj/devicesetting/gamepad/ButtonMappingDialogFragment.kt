/*
 * Shows a centered, untitled dialog with a four-column grid of mapping targets for one button. On
 * opening it marks the rows whose id equals the clicked button's mappingButtonId and focuses the
 * first marked row. Picking a row hands it to invoke and closes the dialog; the close icon or a
 * touch outside closes it with no callback.
 */
package com.xj.devicesetting.gamepad

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.R
import com.xj.devicesetting.bean.ButtonSettingItemEntity
import com.xj.devicesetting.buttonsetting.adapter.ButtonMappingDialogAdapter
import com.xj.devicesetting.databinding.LlauncherDialogFragmentButtonMappingBinding

class ButtonMappingDialogFragment(
    private val clickButton: ButtonSettingItemEntity,
    private var buttonList: MutableList<ButtonSettingItemEntity>,
    private val invoke: (ButtonSettingItemEntity) -> Unit,
) : DialogFragment() {

    private lateinit var binding: LlauncherDialogFragmentButtonMappingBinding
    /**
     * Reports the picked row first and only then dismisses.
     */
    private val adapter = ButtonMappingDialogAdapter {
        invoke(it)
        dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LlauncherDialogFragmentButtonMappingBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.ps_color_transparent)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // If context is null, the width falls back to WRAP_CONTENT.
            params.width =
                context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460)
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        binding.run {
            closeIv.setOnClickListener {
                dismiss()
            }
            initView()
        }
        return dialog
    }


    private fun initView() {
        binding.rvMapping.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvMapping.adapter = adapter
        // The flags live on the row objects, which may still be marked from an earlier opening, so
        // they are all cleared first.
        buttonList.forEach {
            it.currentSelect = false
        }
        //处理选中的按键
        val mappingButtonId = clickButton.mappingButtonId
        // Every row with a matching id is marked; if nothing matches, no row is marked.
        buttonList.forEach {
            if (it.buttonModel.id == mappingButtonId) {
                it.currentSelect = true
            }
        }
        adapter.setItems(buttonList)
        // Once laid out, the current target (else the first) takes the focus, so its ring shows.
        val focusPosition = buttonList.indexOfFirst { it.currentSelect }.coerceAtLeast(0)
        // Posting waits for layout so the view holder exists. If that row is not laid out, the
        // lookup gives null and nothing takes focus.
        binding.rvMapping.post {
            binding.rvMapping.findViewHolderForAdapterPosition(focusPosition)?.itemView?.requestFocus()
        }
    }
}
