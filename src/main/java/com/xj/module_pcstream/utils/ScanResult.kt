package com.xj.module_pcstream.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.view.PcStreamConfirmDialog

/** A blank or unread scan is reported; a code goes on to onCode. */
fun parseScanResult(activity: FragmentActivity, result: String?, onCode: (String) -> Unit) {
    val code = result?.trim()
    if (code.isNullOrEmpty()) {
        Toaster.show(R.string.pc_scan_error)
        return
    }
    onCode(code)
}

/**
 * The code signs the PC app in with this account once the user confirms: the code and the
 * account's token go to the server.
 */
fun handleScanResult(activity: FragmentActivity, result: String) {
    PcStreamConfirmDialog(
        StringUtils.getString(R.string.pc_confirm_login_gamehublink), "",
        StringUtils.getString(com.xj.common.R.string.comm_ok), StringUtils.getString(com.xj.common.R.string.comm_cancel)
    ) { type ->
        if (type != 1) return@PcStreamConfirmDialog
        activity.scopeNetLife {
            Post<Any>("/user/pcScanLogin") {
                json(hashMapOf<String, Any?>("token" to UserManager.token, "code" to result))
            }.await()
            Toaster.show(R.string.pc_logged_in_gamehublink)
        }
    }.show(activity.supportFragmentManager, "PcStreamScanConfirmDialog")
}
