// Part of the Net library stand-in (com.drake.net): the interceptor that NetConfig puts last in
// the chain, turning socket failures into Net exceptions; it also wraps a body that has upload
// listeners so that they see the bytes sent.
package com.drake.net.interceptor

import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.request.ProgressRequestBody
import com.drake.net.request.UploadListeners
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

internal object NetExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val upload = request.tag(UploadListeners::class.java)
        val body = request.body
        if (upload != null && body != null) {
            request = request.newBuilder().method(request.method, ProgressRequestBody(body, upload.listeners)).build()
        }
        try {
            return chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: NetException) {
            throw e
        } catch (e: IOException) {
            if (chain.call().isCanceled()) throw e
            throw NetException(request, e.message, e)
        }
    }
}
