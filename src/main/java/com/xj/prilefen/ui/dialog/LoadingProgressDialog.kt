/*
 * Shows a fixed-width loading dialog whose title and cancelability are passed through arguments
 * set by show.
 */
package com.xj.prilefen.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.xj.common.dialog.BaseDialogFragment
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenDialogLoadingProgressBinding
import com.xj.prilefen.ext.dp

class LoadingProgressDialog : BaseDialogFragment<PrilefenDialogLoadingProgressBinding>(){

    override fun getLayoutId(): Int = R.layout.prilefen_dialog_loading_progress

    override fun getContentWidth(): Int = dp(384)

    override fun initViews(savedInstanceState: Bundle?) {
        val title = arguments?.getString("key_title").orEmpty()
        // Without arguments the dialog stays cancelable.
        isCancelable = arguments?.getBoolean("key_cancelable") ?: true
        val vb = getBinding() ?: return
        // tvTitle is nullable on the binding, so the title is set only when that view exists.
        vb.tvTitle?.text = title
    }

    companion object {
        /**
         * The arguments are attached before show, so initViews can read the title and cancel flag.
         */
        fun show(fm: FragmentActivity, title: String, cancelable: Boolean): LoadingProgressDialog {
            return LoadingProgressDialog().apply {
                val args = Bundle()
                args.putString("key_title", title)
                args.putBoolean("key_cancelable", cancelable)
                arguments = args
                show(fm.supportFragmentManager, "LoadingProgressDialog")
            }
        }
    }

}
