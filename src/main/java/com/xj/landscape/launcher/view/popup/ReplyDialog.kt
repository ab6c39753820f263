package com.xj.landscape.launcher.view.popup

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.xj.landscape.launcher.R

/**
 * Bottom input for a reply to a feedback. The send button reports the text once and stays off
 * until [resetSendState]; the text is kept across shows until [clearContent].
 */
class ReplyDialog(activity: Activity) : Dialog(activity) {

    interface PublishReplyListener {
        fun onPublish(content: String)
        fun onContentChanged(content: String)
    }

    private var listener: PublishReplyListener? = null
    private lateinit var etReply: EditText
    private lateinit var tvSend: TextView

    var content: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.llauncher_dialog_reply)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        etReply = findViewById(R.id.et_reply)
        tvSend = findViewById(R.id.tv_send)
        etReply.setText(content)
        etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                content = s?.toString() ?: ""
                listener?.onContentChanged(content)
            }
        })
        tvSend.setOnClickListener {
            tvSend.isEnabled = false
            listener?.onPublish(content)
        }
    }

    fun setPublishReplyListener(listener: PublishReplyListener) {
        this.listener = listener
    }

    fun clearContent() {
        content = ""
        if (::etReply.isInitialized) etReply.setText("")
    }

    fun resetSendState() {
        if (::tvSend.isInitialized) tvSend.post { tvSend.isEnabled = true }
    }
}
