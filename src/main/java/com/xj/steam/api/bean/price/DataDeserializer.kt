package com.xj.steam.api.bean.price

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads "data" as WithPriceOverview when it is an object holding price_overview, else NoPrice. */
class DataDeserializer : JsonDeserializer<Data> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Data {
        val overview = if (json.isJsonObject) json.asJsonObject.get("price_overview") else null
        if (overview == null || !overview.isJsonObject) return Data.NoPrice
        return Data.WithPriceOverview(context.deserialize(overview, PriceOverview::class.java))
    }
}
