package com.xj.common.utils

import android.content.Context

object SteamUtil {
    /** Hands a steam:// link of a web page to the app that takes it; true when one did. */
    fun onSteamSchemeOpen(context: Context, url: String): Boolean = WebUtils.openUrl(context, url)
}
