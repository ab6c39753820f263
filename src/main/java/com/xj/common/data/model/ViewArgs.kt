package com.xj.common.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Where a shared image sits on screen (url, position and size in pixels), handed to the next
 * screen for its entry animation.
 */
@Keep
@Parcelize
data class ViewArgs(
    val url: String?,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) : Parcelable
