/*
 * Sends a POST body request with the Net library and blocks on OkHttp until the response arrives,
 * then converts it to the reified type T with the request's converter. The param block runs before
 * the global request interceptor, so the interceptor sees whatever param set.
 */
package com.xj.landscape.launcher.utils

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline suspend fun <reified T> postUserVideoNum(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    noinline param: (BodyRequest.() -> Unit)? = null
): T {
    // Throws CancellationException at once if the scope is already cancelled, before any request
    // is built.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this@apply.setPath(url)
        method = Method.POST
        this@apply.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        this@apply.setTag(tag)
    }
    // 应用自定义参数配置（如添加Token等公共参数）
    param?.invoke(request)
    // 执行全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)
    // 设置响应解析的目标类型
    request.okHttpRequest.setKType(typeOf<T>())
    // 创建Call对象并执行同步请求
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread; requestVideoNumberCount calls this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Any failure other than cancellation or a NetException reaches the caller as a
    // ConvertException carrying the response.
    return try {
        // 由请求对应的转换器将返回的Response解析为目标数据类型
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        // 协程取消异常直接抛出
        throw e
    } catch (e: NetException) {
        // 请求异常直接抛出
        throw e
    } catch (e: Throwable) {
        // 其他异常封装为ConvertException（解析失败）
        throw ConvertException(response, cause = e)
    }
}
