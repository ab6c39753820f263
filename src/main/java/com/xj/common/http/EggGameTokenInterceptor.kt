/*
 * Signs every POST body that is not multipart. The JSON body is read into a flat string map,
 * clientparams and the current time in milliseconds are added, and SignUtils.computeSign hashes
 * the result with a salt chosen by whether the URL contains /uc/. The hash is stored as sign and
 * the map is re-serialized as the new JSON body. A blank body becomes just those three fields. Any
 * failure is rethrown, and a socket timeout is first turned into MyNetSocketTimeoutException with
 * a localized message.
 */
package com.xj.common.http

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.request.MediaConst
import com.google.gson.reflect.TypeToken
import com.xj.common.R
import com.xj.common.utils.LogA
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EggGameTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            var request = chain.request()

            // 非上传数据处理，不处理其他表单数据
            if (request.method == "POST") {
                Log.d("SignUtils" , "intercept: ${request.url}")
                val body = request.body
                // Multipart uploads pass through untouched; any other body is copied fully into
                // memory so its text can be read.
                if (body != null && body !is MultipartBody) {
                    val requestBodyString = Buffer()
                    body.writeTo(requestBodyString)
                    var jsonString = requestBodyString.readUtf8()
                    val uc = request.url.toString().contains("/uc/") // 判断请求是否为 uc 接口

                    Log.d("SignUtils" , "intercept: isUcApi=$uc")

                    if (jsonString.isNotBlank()) {
                        // 将请求体解析为字符串键值对
                        val mapType = object : TypeToken<HashMap<String, String>>() {}.type
                        // The body must be a flat JSON object. Gson reads number and boolean
                        // values as strings, but a nested object or array throws, so callers send
                        // those as JSON text (PostRepository.postComment's pictures).
                        val jsonObject = GsonConverter.gson.fromJson<HashMap<String, String>>(jsonString, mapType)

                        // These puts come after the caller's fields, so a caller-supplied
                        // clientparams or time is overwritten.
                        jsonObject?.put("clientparams", ClientParams.buildParams())
                        jsonObject?.put("time", System.currentTimeMillis().toString())


                        // The sign is computed before it is inserted, so it covers every other
                        // field but not itself.
                        val sign = SignUtils.computeSign(jsonObject , uc)

                        jsonObject?.put("sign", sign)

                        jsonString = GsonConverter.gson.toJson(jsonObject)

                        val mediaType = MediaConst.JSON
                        val newBody = jsonString.toRequestBody(mediaType)
                        // post() keeps the method as POST and swaps the body, whose media type is
                        // now JSON whatever the original was.
                        request = request.newBuilder().post(newBody).build()

                        LogA.logInfo("OKPRF", jsonString)
                    }else{
                        val jsonObject = HashMap<String ,String>()

                        jsonObject.put("clientparams", ClientParams.buildParams())
                        jsonObject.put("time", System.currentTimeMillis().toString())

                        val sign = SignUtils.computeSign(jsonObject , uc)

                        jsonObject.put("sign", sign)

                        jsonString = GsonConverter.gson.toJson(jsonObject)

                        val mediaType = MediaConst.JSON
                        val newBody = jsonString.toRequestBody(mediaType)
                        request = request.newBuilder().post(newBody).build()

                        LogA.logInfo("OKPRF", jsonString)
                    }
                }
            }
            return chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            // Only timeouts are wrapped; every other exception, including IOExceptions from
            // proceed, is rethrown as is.
            if (e is NetSocketTimeoutException) {
                throw MyNetSocketTimeoutException(
                    e.request,
                    StringUtils.getString(R.string.comm_request_timeout),
                    e.cause
                )
            }
            throw e
        }
    }
}
