package com.xj.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object WebUtils {
    /** Opens the link in the browser; false when there is none or no app takes it. */
    fun openUrl(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
