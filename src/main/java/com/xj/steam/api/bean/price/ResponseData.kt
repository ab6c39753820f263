package com.xj.steam.api.bean.price

import androidx.annotation.Keep

/** One app's entry of the store appdetails answer (filters=price_overview). */
@Keep
data class ResponseData(
    val success: Boolean,
    val data: Data?
)
