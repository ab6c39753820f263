/*
 * Runs a synchronous POST via the Net library and converts the response into a list of
 * FriendEntity. Settings in api are applied last, after the path, method, group and tag. The
 * global interceptor then sees the request before its expected type is stored and it is executed
 * on the current thread. Cancellation and NetException propagate as they are, and other failures
 * are wrapped with the response.
 */
package com.xj.landscape.launcher.data.repository

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.xj.common.user.FriendEntity
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postFriendList(
    path: String,
    tag: Any? = null,
    api: (BodyRequest.() -> Unit)? = null
): List<FriendEntity> {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // Applied after the defaults, so api can override the path, method or tag.
        api?.invoke(this)
    }
    // 全局拦截
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<FriendEntity>>())
    val okHttpRequest: okhttp3.Request = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<List<FriendEntity>>(typeOf<List<FriendEntity>>().javaType, response) as List<FriendEntity>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, cause = t)
    }
}
