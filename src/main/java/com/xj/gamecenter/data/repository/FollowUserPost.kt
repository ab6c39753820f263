/*
 * Builds one POST request, runs it synchronously and converts the reply into a NoDataResultEntity.
 * It checks for cancellation first and sets the path, method, group and tag. It then applies the
 * caller's block, runs the global interceptor and records the expected type before executing.
 * Cancellation and library network errors are rethrown as they are, and any other conversion
 * failure is wrapped in a ConvertException that carries the response.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.xj.gamecenter.data.repository

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.xj.gamecenter.data.model.NoDataResultEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.postFollowUser(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): NoDataResultEntity {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)

    // The caller's parameters go in before the interceptor runs, so the interceptor sees the
    // finished body.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<NoDataResultEntity>())

    // execute() blocks the calling thread, which is why followUser runs this on Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<NoDataResultEntity>().javaType, response) as NoDataResultEntity
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
