package com.xj.module_pcstream.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.DialogGuideConnectPcBinding
import com.xj.module_pcstream.mode.entity.PcPopEntity

/**
 * The PC streaming guide: the first entry's title, text and picture; back or the close icon
 * dismisses it.
 */
class GuidePcDialog(private val source: List<PcPopEntity>) : DialogFragment() {
    private lateinit var mDataBind: DialogGuideConnectPcBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide_connect_pc, null, false)
        dialog.setContentView(mDataBind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else false
        }
        val entity = source.firstOrNull()
        mDataBind.bannerTitle.text = entity?.title
        mDataBind.descTv.text = entity?.content
        if (!entity?.img.isNullOrEmpty()) {
            GlideApp.with(mDataBind.bannerImage).load(entity?.img).into(mDataBind.bannerImage)
        }
        mDataBind.backIv.setThrottledClickListener { dismiss() }
        return dialog
    }
}
