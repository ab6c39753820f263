/*
 * Shows a fixed-size, centered message dialog with a title, a description and a back icon, and
 * calls inv whenever it is dismissed. onCreateDialog builds the window and binds the texts.
 * onStart switches the screen to full screen with the system bars hidden. onDismiss forwards to
 * inv after the fragment's own dismissal handling.
 */
package com.xj.module_pcstream.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamDescFocusDialogBinding

class PcStreamDescFocusDialog(private val title: String = "",
                              private val desc: String = "",
                              private val inv: () -> Unit = {}): DialogFragment() {

    private lateinit var mDataBind: PcStreamDescFocusDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog built by super is discarded and replaced by a new one on the activity, using
        // theme 0.
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.pc_stream_desc_focus_dialog, null, false)
        dialog.setContentView(mDataBind.root)
        val window: Window? = dialog.window
        if (null != window) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            // The window is sized 384 by 200 dp from the base dimension resources, and each side
            // falls back to WRAP_CONTENT without a context.
            layoutParams.width = context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_384) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_200) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        mDataBind.backIv.setThrottledClickListener { onBackClick(it) }
        mDataBind.descTv.text = desc
        mDataBind.titleTv.text = title
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every way of closing ends here, including the back icon, so inv runs on any dismissal,
        // after the fragment's own handling.
        inv()
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so the bars are hidden again whenever the dialog comes back to
        // the foreground.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }
}
