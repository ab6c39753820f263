/*
 * Sends a POST through the Net library's BodyRequest on the calling thread and returns the
 * response converted to a String. The request gets its path, a group taken from the coroutine's
 * exception handler, the tag, the caller's config and then the global interceptor, in that order,
 * so the interceptor sees the caller's settings. Cancellation and network exceptions pass through
 * unchanged; any other conversion error is wrapped in a ConvertException that holds the response.
 */
package com.xj.landscape.launcher.ui.feedback

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

// 同步发送 POST 请求，并把响应转换为 String
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postRequest(
    path: String,
    tag: Any? = null,
    noinline config: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    config?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute blocks the current thread, so callers run this on an IO dispatcher, as postReply
    // does.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
