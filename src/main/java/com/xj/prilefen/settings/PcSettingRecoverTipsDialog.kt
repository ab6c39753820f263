/*
 * Shows a full-screen prompt that lists settings, each with its current value and its default
 * value in brackets, and asks the user to confirm a reset. The caller sets `items` and `onResult`
 * before the dialog is created, because `onCreate` reads both when it builds the list and the
 * buttons. The confirm and cancel buttons report through `onResult`. Focus moving between them
 * swaps which one is selected and widened.
 */
package com.xj.prilefen.settings

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.xj.common.R
import com.xj.common.utils.animateWidthTo
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.bean.PcSettingResetEntity
import com.xj.prilefen.databinding.PrilefenRecoverDefaultDialogBinding
import com.xj.prilefen.databinding.PrilefenRecoverDefaultItemBinding

// 重置到默认配置Tips弹框
class PcSettingRecoverTipsDialog protected constructor() : CommFullScreenDialog(null, 0) {
    companion object
    lateinit var mBinding: PrilefenRecoverDefaultDialogBinding
    /**
     * Called only by confirm (`true`) and cancel (`false`). The close icon and back button dismiss
     * without calling it.
     */
    var onResult: (confirm: Boolean) -> Unit = {}
    /**
     * Read once, in `onCreate`, when it is handed to the adapter. Assigning it later does not
     * change the list on screen.
     */
    var items: List<PcSettingResetEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrilefenRecoverDefaultDialogBinding.bind(findViewById(com.xj.prilefen.R.id.layout))
        // This must be assigned before `requestFocus` below, because the focus listeners reach
        // `mBinding` through the select helpers.
        mBinding = binding

        binding.recyclerView.linear().setup {
            addType<PcSettingResetEntity>(com.xj.prilefen.R.layout.prilefen_recover_default_item)
            onBind {
                val binding = getBinding<PrilefenRecoverDefaultItemBinding>()
                val item = getModel<PcSettingResetEntity>()
                // The trailing space separates the name from the bracketed current value.
                binding.tvTitle.text = item.name + " "
                binding.tvCur.text = "[" + item.curValueString + "]"
                binding.tvDefault.text = "[" + item.defaultValueString + "]"
            }
        }.models = items

        binding.confirmLayout.setOnClickListener {
            onResult(true)
            dismiss()
        }
        binding.cancelLayout.setOnClickListener {
            onResult(false)
            dismiss()
        }
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.backBtn.setOnClickListener {
            dismiss()
        }

        // Only gaining focus is handled, so each listener also clears the other button's selected
        // state.
        binding.confirmLayout.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setConfirmSelected(true)
                setCancelSelected(false)
            }
        }
        binding.cancelLayout.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setCancelSelected(true)
                setConfirmSelected(false)
            }
        }
        // Giving cancel the first focus fires its listener, so the dialog opens with cancel
        // selected and widened.
        binding.cancelLayout.requestFocus()
    }

    /**
     * Sets the selected state on both the layout and its text, then animates the width to 286dp
     * when selected and to 270dp otherwise.
     */
    private fun setCancelSelected(isSelected: Boolean) {
        mBinding.cancelLayout.isSelected = isSelected
        mBinding.cancelTv.isSelected = isSelected
        if (isSelected) {
            mBinding.cancelLayout.animateWidthTo(R.dimen.comm_l_width_286dp)
        } else {
            mBinding.cancelLayout.animateWidthTo(R.dimen.comm_l_width_270dp)
        }
    }

    private fun setConfirmSelected(isSelected: Boolean) {
        mBinding.confirmLayout.isSelected = isSelected
        mBinding.confirmTv.isSelected = isSelected
        if (isSelected) {
            mBinding.confirmLayout.animateWidthTo(R.dimen.comm_l_width_286dp)
        } else {
            mBinding.confirmLayout.animateWidthTo(R.dimen.comm_l_width_270dp)
        }
    }
}
