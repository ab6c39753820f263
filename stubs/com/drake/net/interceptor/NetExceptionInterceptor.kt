// Part of the Net library stand-in (com.drake.net): the interceptor that NetConfig puts last in
// the chain, turning socket failures into Net exceptions.
package com.drake.net.interceptor

import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

internal object NetExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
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
