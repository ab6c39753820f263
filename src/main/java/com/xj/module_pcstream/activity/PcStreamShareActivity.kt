package com.xj.module_pcstream.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamShareActivityBinding

/**
 * Where the PC streaming server is got: the page for this device ("url") and the one to open on
 * the PC ("shareUrl"), which the button copies.
 */
class PcStreamShareActivity : BaseVmActivity<BaseViewModel, PcStreamShareActivityBinding>() {

    override fun layoutId() = R.layout.pc_stream_share_activity

    override fun setVariableId() = -1

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    override fun initObserver() {
        val url = intent.getStringExtra("url")
        val shareUrl = intent.getStringExtra("shareUrl")
        mDataBind.descTv.text = listOfNotNull(url, shareUrl).distinct().joinToString("\n")
        mDataBind.linkBtn.setThrottledClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("link", shareUrl ?: url ?: ""))
            Toaster.show(R.string.pc_link_copied)
        }
        mDataBind.backBtn.setThrottledClickListener { finish() }
        mButtonClick_B = { finish() }
    }
}
