package com.xj.common.data.model

import androidx.annotation.Keep

@Keep
data class DepotInfo(
    val depotId: Int,
    val manifestId: Long,
    val depotKey: ByteArray
)
