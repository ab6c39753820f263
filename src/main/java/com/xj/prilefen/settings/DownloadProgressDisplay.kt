/*
 * Swaps a row's selection mark for its progress circle, gives the circle focus and asks the dialog
 * to start its animation.
 */
package com.xj.prilefen.settings

import android.widget.ImageView
import com.xj.base.ext.gone
import com.xj.base.ext.visible

fun showDownloadProgress(
    ivSelectTag:ImageView,
    progressView: CircleProgressView,
    dialog:SelectAndDownloadDialog

) {
    ivSelectTag.gone()
    progressView.visible()
    progressView.setFocus(true)


    dialog.callStartProgressAnimation(progressView)

}
