// Stands in for the Steam store's web API (store.steampowered.com), which no store answers here:
// the session's HTTP client (SteamSession.httpClient) answers its price query, api/appdetails with
// filters=price_overview, from the in-process Steam's store prices (SteamSession.Steam, seeded
// from steam-seed.json's "store": an app's currency and its initial and final price in cents, or
// is_free), in the store's response shape: each asked app id maps to {"success": true, "data":
// {"price_overview": {…}}}, a free app's data is an empty array, and an app the store does not sell
// is {"success": false}. Other requests go on to the network.
package com.xj.module_steam

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object SteamStore : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != "store.steampowered.com" || !request.url.encodedPath.startsWith("/api/appdetails")) {
            return chain.proceed(request)
        }
        val answer = JsonObject()
        request.url.queryParameter("appids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { id ->
            val price = SteamSession.Steam.storePrices.getAsJsonObject(id)
            answer.add(id, JsonObject().apply {
                addProperty("success", price != null)
                when {
                    price == null -> Unit
                    price.has("is_free") -> add("data", JsonArray())
                    else -> add("data", JsonObject().apply { add("price_overview", overview(price)) })
                }
            })
        }
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toString().toResponseBody("application/json".toMediaType())).build()
    }

    /** The store's price overview: the discount and the formatted prices follow from the cents. */
    private fun overview(price: JsonObject): JsonObject {
        val currency = price["currency"].asString
        val initial = price["initial"].asInt
        val final = price["final"].asInt
        val discount = if (initial > 0) Math.round(100.0 * (initial - final) / initial).toInt() else 0
        fun format(cents: Int) = String.format(Locale.US, if (currency == "USD") "$%.2f" else "%.2f $currency", cents / 100.0)
        return JsonObject().apply {
            addProperty("currency", currency)
            addProperty("initial", initial)
            addProperty("final", final)
            addProperty("discount_percent", discount)
            // The store leaves the initial price unformatted when there is no discount.
            addProperty("initial_formatted", if (discount > 0) format(initial) else "")
            addProperty("final_formatted", format(final))
        }
    }
}
