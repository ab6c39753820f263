/*
 * Tells the user that a download failed with a toast, then pauses and hides the row's circular
 * progress indicator.
 */
package com.xj.prilefen.settings

import android.animation.ObjectAnimator
import com.xj.base.ext.gone
import com.xj.common.utils.VUiKit
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.R
import com.xj.prilefen.ext.getStringRes

fun showDownloadFailure(
    isDepChildDownloadFail: Boolean,
    e: Throwable?,
    progressView: CircleProgressView,
) {
    val toastContent = if (isDepChildDownloadFail) {
        /** 网络连接失败 */
        getStringRes(R.string.prilefen_current_net_can_not_connect_to_resource)
    } else {
        VUiKit.getString3(R.string.prilefen_download_fail_tips) + " " + e?.localizedMessage.orEmpty()
    }

    CustomToastUtils.instance.show(toastContent)
    (progressView.getTag(R.id.progressAnimator) as ObjectAnimator?)?.pause()
    progressView.gone()

}
