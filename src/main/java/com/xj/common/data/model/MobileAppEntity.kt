package com.xj.common.data.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/** An app installed on this device, as listed for adding to the game library. */
@Keep
data class MobileAppEntity(
    var packageName: String = "",
    var appName: String = "",
    var isGame: Int = 0,
    @Transient var icon: Drawable? = null
)
