package com.xj.landscape.launcher.utils

import android.app.Activity
import android.app.AlertDialog
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import com.xj.landscape.launcher.R

/**
 * WebView certificate errors: the user decides whether the page goes on loading.
 */
object HttpsUtils {

    fun handleSslError(activity: Activity, handler: SslErrorHandler?, error: SslError?) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.ssl_title)
            .setPositiveButton(R.string.resume) { _, _ -> handler?.proceed() }
            .setNegativeButton(R.string.cancel) { _, _ -> handler?.cancel() }
            .setOnCancelListener { handler?.cancel() }
            .setOnKeyListener { dialog, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handler?.cancel()
                    dialog.dismiss()
                    return@setOnKeyListener true
                }
                false
            }
            .create()
            .show()
    }
}
