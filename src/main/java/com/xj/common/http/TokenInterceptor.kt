/*
 * Older signing scheme for POST bodies that are neither multipart nor blank. Timestamp, app
 * version, language, uid and session are added to one copy of the JSON body, and the MD5 of that
 * copy's text becomes sign. A second copy gets the same fields plus sign, clientparams and
 * format=JSON, and replaces the body. Unlike EggGameTokenInterceptor, errors while rewriting are
 * only logged, and the request proceeds as last assigned.
 */
package com.xj.common.http

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.request.MediaConst
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

@Deprecated("")
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        try {

            // 非上传数据处理，不处理其他表单数据
            if (request.method == "POST") {
                var body = request.body
                if (body != null && body !is MultipartBody) {
                    val requestBodyString = Buffer()
                    body.writeTo(requestBodyString)
                    val jsonString = requestBodyString.readUtf8()

                    if (jsonString.isNotBlank()) {
                        // Each value is read once so the signed copy and the sent copy carry
                        // identical values.
                        val _timestamp = System.currentTimeMillis()
                        val _version = AppUtils.getAppVersionName()
                        val _language = LanguageUtils.getAppContextLanguage().language
                        val _uid = UserManager.uid
                        val _session = UserManager.session

                        val signJsonObject = JSONObject(jsonString)
                        signJsonObject.put("timestamp", _timestamp)
                        signJsonObject.put("version", _version)
                        signJsonObject.put("language", _language)
                        signJsonObject.put("uid", _uid)
                        signJsonObject.put("session", _session)

                        // The hash covers JSONObject's serialized text in its own key order and
                        // excludes clientparams and format, which only the sent body gets.
                        val _sign = EncryptUtils.encryptMD5ToString(signJsonObject.toString())

                        val jsonObject = JSONObject(jsonString)
                        jsonObject.put("timestamp", _timestamp)
                        jsonObject.put("version", _version)
                        jsonObject.put("language", _language)
                        jsonObject.put("sign", _sign)
                        jsonObject.put("uid", _uid)
                        jsonObject.put("session", _session)
                        jsonObject.put("clientparams", ClientParams.buildParams())
                        jsonObject.put("format", "JSON")

                        body = jsonObject.toString().toRequestBody(MediaConst.JSON)
                        request = request.newBuilder().post(body).build()

                        LogA.logInfo("OKPRF", jsonObject.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }

        // proceed sits outside the try, so network failures reach the caller instead of being
        // swallowed.
        return chain.proceed(request)
    }
}
