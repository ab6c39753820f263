// Stand-in for LogRecordInterceptor of the Net library (com.drake.net.interceptor): when enabled,
// logs each request and its response (code, time, body up to a byte limit).
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogRecordInterceptor(
    private val enabled: Boolean,
    private val requestByteCount: Long = 1024 * 1024,
    private val responseByteCount: Long = 1024 * 1024 * 4
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val body = request.body?.let { body ->
            Buffer().also { body.writeTo(it) }.let { it.readUtf8(minOf(it.size, requestByteCount)) }
        }
        Log.i(TAG, "${request.method} ${request.url} ${body.orEmpty()}")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        val text = response.peekBody(responseByteCount).string()
        Log.i(TAG, "${response.code} ${request.url} (${System.currentTimeMillis() - start} ms) $text")
        return response
    }

    private companion object {
        const val TAG = "NET_LOG"
    }
}
