package com.xj.common.data.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/** An app installed on this device, as listed for adding to the game library. */
@Keep
data class MobileAppEntity(
    var packageName: String = "",
    var appName: String = "",
    var isGame: Int = 0,
    /** Whether the app is in the user's game library (MobileManageVM). */
    var inDB: Boolean = false,
    @Transient var icon: Drawable? = null
)
