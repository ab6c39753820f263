package com.xj.common.http

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import java.util.Locale

/**
 * The "clientparams" field every signed request carries: app version name and code, device
 * model, Android SDK level and language, joined by "|".
 */
object ClientParams {
    @JvmStatic
    fun buildParams(): String = listOf(
        AppUtils.getAppVersionName(),
        AppUtils.getAppVersionCode().toString(),
        "${Build.MANUFACTURER} ${Build.MODEL}",
        Build.VERSION.SDK_INT.toString(),
        Locale.getDefault().toLanguageTag()
    ).joinToString("|")

    @JvmStatic
    fun build(): String = buildParams()
}
