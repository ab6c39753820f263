package com.xj.module_pcstream.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.drake.net.NetConfig
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamCheckNetDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * The network test: asks the app's server for an answer, then reports the outcome text to
 * onResult; cancelling reports "".
 */
class PcStreamCheckNetDialog(private val onResult: (String) -> Unit) : DialogFragment() {
    private lateinit var mDataBind: PcStreamCheckNetDialogBinding
    private var testJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pc_stream_check_net_dialog, null, false)
        dialog.setContentView(mDataBind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        mDataBind.btnCancel.setThrottledClickListener {
            dismiss()
            onResult("")
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        testJob?.cancel()
        testJob = lifecycleScope.launch {
            val failure = withContext(Dispatchers.IO) {
                runCatching {
                    val connection = URL(NetConfig.host).openConnection() as HttpURLConnection
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    try {
                        connection.responseCode
                    } finally {
                        connection.disconnect()
                    }
                }.exceptionOrNull()
            }
            val text = if (failure == null) getString(R.string.nettest_text_success)
            else getString(R.string.nettest_text_failure, failure.message ?: failure.javaClass.simpleName)
            dismiss()
            onResult(text)
        }
    }

    override fun onStop() {
        testJob?.cancel()
        testJob = null
        super.onStop()
    }
}
