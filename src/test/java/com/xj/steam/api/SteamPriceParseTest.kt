package com.xj.steam.api

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.xj.steam.api.bean.price.Data
import com.xj.steam.api.bean.price.DataDeserializer
import com.xj.steam.api.bean.price.ResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SteamPriceParseTest {
    @Test
    fun priceOverviewObjectAndEmptyDataArrayBothParse() {
        // The store answers "data": [] for an app without a price.
        val json = """{"10":{"success":true,"data":{"price_overview":{"currency":"JPY","final":98000,"final_formatted":"¥ 980"}}},
            "20":{"success":true,"data":[]}}"""
        val gson = GsonBuilder().registerTypeAdapter(Data::class.java, DataDeserializer()).create()
        val map: Map<String, ResponseData> = gson.fromJson(json, object : TypeToken<Map<String, ResponseData>>() {}.type)
        assertEquals("¥ 980", (map["10"]!!.data as Data.WithPriceOverview).priceOverview.final_formatted)
        assertSame(Data.NoPrice, map["20"]!!.data)
    }
}
