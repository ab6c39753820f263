/*
 * Shows a centered popup with an optional title, a message and two buttons. The caller sets the
 * text fields and popupInvoke, then onCreate copies them into the layout's views and wires both
 * buttons. A click on either button reports the choice to popupInvoke, true for yes and false for
 * no, and then dismisses the popup.
 */
package com.xj.common.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.R

@SuppressLint("ViewConstructor")
class CommPopup(context: Context) : CenterPopupView(context) {

    /**
     * The lateinit fields must be set before onCreate() runs, and popupInvoke before a click; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var contextTvStr: String
    lateinit var yesTvStr: String
    lateinit var noTvStr: String
    var title: String? = null
    lateinit var popupInvoke: (isYes: Boolean) -> Unit;

    override fun getImplLayoutId(): Int {
        return R.layout.comm_comm_dialog
    }

    override fun onCreate() {
        super.onCreate()

        val titleTv = findViewById<TextView>(R.id.titleTv)
        // A null or empty title hides titleTv, but a title made only of spaces is still shown.
        if (title.isNullOrEmpty()) {
            titleTv.gone()
        } else {
            titleTv.visible()
            titleTv.text = title
        }

        findViewById<TextView>(R.id.contextTv).text = contextTvStr

        val noTv = findViewById<ShapeTextView>(R.id.noTv)
        // An empty string keeps whatever text the layout gives the button, so only non-empty
        // strings override it.
        if (!TextUtils.isEmpty(noTvStr)) noTv.text = noTvStr

        val yesTv = findViewById<ShapeTextView>(R.id.yesTv)
        if (!TextUtils.isEmpty(yesTvStr)) yesTv.text = yesTvStr

        noTv.setOnClickListener(::onNoClick)
        yesTv.setOnClickListener(::onYesClick)
    }

    fun onNoClick(view: View) {
        // The callback runs before dismiss().
        popupInvoke.invoke(false)
        dismiss()
    }

    fun onYesClick(view: View) {
        popupInvoke.invoke(true)
        dismiss()
    }
}
