package com.xj.steam.api.bean.price

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "data" of an appdetails entry: an object with the price overview, or, for a free or unsold
 * app, an empty array.
 */
sealed class Data {
    @Keep
    data class WithPriceOverview(
        @SerializedName("price_overview") val priceOverview: PriceOverview
    ) : Data()

    object NoPrice : Data()
}

@Keep
data class PriceOverview(
    val currency: String? = null,
    val initial: Int = 0,
    val final: Int = 0,
    val discount_percent: Int = 0,
    val initial_formatted: String? = null,
    val final_formatted: String? = null
)
