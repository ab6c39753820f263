package com.xj.prilefen.bean

import androidx.annotation.Keep

/** One choice of a PC-game settings list: [id] is the stored value, [key] the text shown. */
@Keep
data class DialogSettingListItemEntity(
    var id: Int = 0,
    var isCheck: Boolean = false,
    var key: String = "",
    var position: Int = 0
)
