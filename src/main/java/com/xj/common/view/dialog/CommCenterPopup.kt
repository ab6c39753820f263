package com.xj.common.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.xj.common.R

/**
 * Centered confirm popup (layout comm_comm_center_popu_layout): title, message and two buttons.
 * [onOk] gets true for the ok button and false for cancel; either one dismisses the popup.
 */
@SuppressLint("ViewConstructor")
class CommCenterPopup(
    _activity: Activity,
    private val title: String = "",
    private val cancel: String,
    private val ok: String,
    private val message: String,
    private val onOk: (Boolean) -> Unit
) : CenterPopupView(_activity) {

    override fun getImplLayoutId(): Int = R.layout.comm_comm_center_popu_layout

    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.titleTv)
        titleTv.text = title
        titleTv.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.contextTv).text = message
        findViewById<TextView>(R.id.noTv).apply {
            text = cancel
            setOnClickListener {
                dismiss()
                onOk(false)
            }
        }
        findViewById<TextView>(R.id.yesTv).apply {
            text = ok
            setOnClickListener {
                dismiss()
                onOk(true)
            }
            requestFocus()
        }
    }
}
