package com.xj.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the mapping service needs to start a game: the game, the start mode and the mode tips. */
@Parcelize
data class StartInfoModel(
    val packageName: String,
    val gameName: String,
    @get:JvmName("startTypeValue")
    val startType: String,
    val gtouchTip: SupportTip,
    val hidTip: SupportTip,
    var deviceName: String = ""
) : Parcelable {

    /** The tip image and title shown for a start mode. */
    @Parcelize
    data class SupportTip(val img: String?, val title: String?) : Parcelable

    val hidNotice: SupportTip get() = hidTip
    val gtouchNotice: SupportTip get() = gtouchTip

    fun getStartType(): String = startType
}
