/*
 * Converts responses for the Net library. The library's default conversion is tried first, and
 * only when it throws ConvertException does this class inspect the HTTP code itself. For 2xx it
 * checks a status or code envelope and maps the data field. 4xx, 5xx and other codes become typed
 * exceptions carrying the body's msg. The same null-serializing Gson also parses and rebuilds
 * request bodies in EggGameTokenInterceptor.
 */
package com.xj.common.http

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class GsonConverter : NetConverter {

    private val statusKey = "status" // 自定义 status 键
    private val codeKey = "code" // 自定义 code 键
    private val msgKey = "msg" // 自定义 msg 键

    /**
     * getString throws JSONException when data is absent or null; a nested object or array comes
     * back as its JSON text, which Gson then maps to succeed.
     */
    private fun <R> extractData(json: String, succeed: Type): R? {
        val jsonObject = JSONObject(json)
        val dataJson = jsonObject.getString("data") // 提取 data 对象
        return gson.fromJson(dataJson, succeed) // 直接映射为目标类型
    }

    companion object {
        /**
         * The JvmName keeps the property's Java getter from clashing with the explicit getGson()
         * below.
         */
        @get:JvmName("gsonValue")
        val gson: Gson = GsonBuilder()
            .serializeNulls()
            .create()

        fun getGson(): Gson = gson

        fun getInstance(): Gson = gson
    }

    /** 返回的对象作为请求结果，抛出的任何异常都将导致请求失败回调 */
    @Throws(IOException::class, JSONException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            /** 默认转换失败时，按 HTTP 状态码自行解析响应 */
            val code = response.code
            return when (code) {
                in 200..299 -> { // code=200~299 代表请求成功
                    // The body can be read only once, so the same text is reused for the checks
                    // and for extractData.
                    val json = response.body?.string() ?: return null
                    // 尝试解析并判断 status 字段
                    try {
                        val jsonObject = JSONObject(json)
                        // This is a substring test on the raw text, so the word appearing
                        // anywhere, even inside a value, passes it.
                        if (!json.contains(statusKey) && !json.contains(codeKey)) {
                            throw ResponseException(
                                response, msgKey, tag = "1"
                            ) // 对没有的 code 或 status 字段都失败
                        }
                        // status takes priority. For example, {"status":1,"data":{...}} maps data,
                        // while {"status":0,"msg":"x"} fails with message x and tag "1".
                        if (jsonObject.has(statusKey)) { // 第一步检查 statusKey 字段
                            // 如果包含 statusKey
                            val status = jsonObject.getInt(statusKey) // 获取 status 字段
                            if (status != 1) { // 检查成功状态
                                throw ResponseException(response, jsonObject.optString(msgKey), tag = "1") // 如果 status 不为 1，抛出异常
                            }
                            return extractData(json, succeed)
                        }
                        // Because this also tests raw text, a body that merely mentions code
                        // without such a key makes getInt throw, and the catch below falls back to
                        // extractData.
                        if (json.contains(codeKey)) { // 第二步检查 codeKey
                            // 如果包含 codeKey
                            val code = jsonObject.getInt(codeKey) // 获取 code 字段
                            val msg = jsonObject.optString(msgKey)
                            if (code != 200) { // 检查成功状态
                                // Example: {"code":500,"msg":"busy"} on HTTP 200 throws with
                                // message busy and an Int tag of 500.
                                throw ResponseException(response, msg, tag = code) // 如果 code 不为 200，抛出异常
                            }
                            return extractData(json, succeed)
                        }
                        // Reached when the text mentions status without a status key and never
                        // mentions code.
                        return extractData(json, succeed)
                    } catch (e: JSONException) {
                        // Invalid JSON lands here too; extractData then parses again, and its
                        // JSONException leaves onConvert.
                        return extractData(json, succeed)
                    }
                }
                in 400..499 -> {
                    // 请求参数异常，从响应体中取 msg 作为错误信息
                    val json = response.body?.string()
                    // A body that is not valid JSON gives no msg and still becomes a
                    // RequestParamsException.
                    val jsonObject = json?.let { runCatching { JSONObject(it) }.getOrNull() }
                    val msg = jsonObject?.optString(msgKey)
                    // The tag is the Int HTTP code, which is what MyErrorHandler compares against
                    // 401.
                    throw RequestParamsException(response, msg, tag = code)
                }
                else -> {
                    // 服务端异常或其他状态码，从响应体中取 msg 作为错误信息
                    if (code >= 500) {
                        val json = response.body?.string()
                        val jsonObject = json?.let { runCatching { JSONObject(it) }.getOrNull() }
                        val msg = jsonObject?.optString(msgKey)
                        throw ServerResponseException(response, msg, tag = code.toString())
                    } else {
                        val json = response.body?.string()
                        val jsonObject = json?.let { runCatching { JSONObject(it) }.getOrNull() }
                        val msg = jsonObject?.optString(msgKey)
                        throw ConvertException(response, msg, tag = code)
                    }
                }
            }
        }
    }
}
