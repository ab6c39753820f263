package com.xj.mapping

import com.google.gson.Gson
import com.xj.common.http.EggGameHttpConfig
import com.xj.mapping.bean.DefaultReturn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder

/** The server's key layout for a game (GET mapping/gameConfig?pkg=), answered on a worker thread. */
object MapDataSource {
    private val client = OkHttpClient()

    fun fetchGameConfig(packageName: String, callback: (DefaultReturn) -> Unit) {
        Thread {
            val result = runCatching {
                val base = EggGameHttpConfig.baseUrl.trimEnd('/')
                val request = Request.Builder()
                    .url("$base/mapping/gameConfig?pkg=" + URLEncoder.encode(packageName, "UTF-8")).build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) DefaultReturn("0", "", "HTTP ${response.code}")
                    else Gson().fromJson(body, DefaultReturn::class.java) ?: DefaultReturn("0", "", "empty")
                }
            }.getOrElse { DefaultReturn("0", "", it.message ?: it.javaClass.simpleName) }
            callback(result)
        }.start()
    }
}
