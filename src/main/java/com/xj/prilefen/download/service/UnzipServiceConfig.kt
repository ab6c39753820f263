package com.xj.prilefen.download.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How UnzipService runs an unpack; [showNotification] shows its progress in a notification. */
@Parcelize
data class UnzipServiceConfig(
    val showNotification: Boolean = true
) : Parcelable
