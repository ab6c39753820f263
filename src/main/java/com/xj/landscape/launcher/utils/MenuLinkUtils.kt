/*
 * Opens a document page in WebActivity, building its URL from the document id and the app's
 * language code.
 */
package com.xj.landscape.launcher.utils

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.xj.common.config.Constants
import com.xj.landscape.launcher.ui.WebActivity

object MenuLinkUtils {

    fun openDocDetail(id: Int) {
        val language = LanguageUtils.getAppContextLanguage().language
        // Constants.isAvailable() picks between the two API hosts. For example, id 12 with Chinese
        // gives id=12&lang=zh. The URL is passed under the url_extra_key extra.
        var url = if (Constants.isAvailable())
            "https://api.launcher.example/doc/detail.html?id=$id&lang=$language&platform=gamehub_android"
        else
            "https://dev-api.launcher.example/doc/detail.html?id=$id&lang=$language&platform=gamehub_android"
        val bundle = Bundle().apply {
            putString("url_extra_key", url)
        }
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }
}
