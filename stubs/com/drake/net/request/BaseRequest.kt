// Stand-in for BaseRequest of the Net library (com.drake.net.request): one HTTP request being
// configured (URL relative to NetConfig.host, query params, cache mode, group) and its execution
// over OkHttp with the response converted by the configured NetConverter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.RequestGroup
import com.drake.net.cache.CacheMode
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KType
import kotlin.reflect.javaType

abstract class BaseRequest {

    var method = Method.GET

    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    private var cacheMode: CacheMode? = null
    private var cacheKey: String? = null
    private var cacheValidTime = -1L

    /** An absolute URL is taken as it is; anything else is appended to NetConfig.host. */
    fun setPath(path: String?) {
        val url = path?.toHttpUrlOrNull()
        httpUrl = url?.newBuilder() ?: run {
            val host = NetConfig.host
            val joined = if (host.endsWith("/") || path.orEmpty().startsWith("/")) host + path.orEmpty()
            else host + "/" + path.orEmpty()
            joined.toHttpUrl().newBuilder()
        }
    }

    /** Requests of one group are cancelled together (Net.cancelGroup). */
    fun setGroup(id: Any?) {
        okHttpRequest.tag(RequestGroup::class.java, RequestGroup(id))
    }

    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Adds a query parameter. */
    open fun param(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun setCacheMode(mode: CacheMode) {
        cacheMode = mode
    }

    /** Key of the cached response; by default the method and URL. */
    fun setCacheKey(key: String) {
        cacheKey = key
    }

    /** A cached response older than this is not read. */
    fun setCacheValidTime(duration: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        cacheValidTime = unit.toMillis(duration)
    }

    protected open fun requestBody(): RequestBody? = null

    fun buildRequest(): Request {
        return okHttpRequest.method(method.name, requestBody()).url(httpUrl.build()).build()
    }

    /** Runs the request and converts the response to [type] with the request's converter. */
    @OptIn(ExperimentalStdlibApi::class)
    @PublishedApi
    internal suspend fun await(type: KType): Any? {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(type)
        val request = buildRequest()
        val response = when (cacheMode) {
            CacheMode.READ_THEN_REQUEST -> readCache(request) ?: writeCache(execute(request))
            CacheMode.REQUEST_THEN_READ -> try {
                writeCache(execute(request))
            } catch (e: IOException) {
                readCache(request) ?: throw e
            }
            null -> execute(request)
        }
        try {
            return response.request.converter().onConvert<Any?>(type.javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }

    private suspend fun execute(request: Request): Response {
        val call = okHttpClient.newCall(request)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) = cont.resume(response)
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            })
        }
    }

    private fun cacheFile(request: Request): File? {
        val dir = NetConfig.app?.cacheDir ?: return null
        val key = cacheKey ?: (request.method + request.url)
        return File(File(dir, "net_cache"), key.encodeUtf8().md5().hex())
    }

    /** Keeps a successful response (code, message, type, body) in the cache. */
    private fun writeCache(response: Response): Response {
        val file = cacheFile(response.request)
        if (file == null || !response.isSuccessful) return response
        val body = response.body ?: return response
        val type = body.contentType()
        val bytes = body.bytes()
        file.parentFile?.mkdirs()
        DataOutputStream(file.outputStream()).use {
            it.writeLong(System.currentTimeMillis())
            it.writeInt(response.code)
            it.writeUTF(response.message)
            it.writeUTF(type?.toString().orEmpty())
            it.write(bytes)
        }
        return response.newBuilder().body(bytes.toResponseBody(type)).build()
    }

    private fun readCache(request: Request): Response? {
        val file = cacheFile(request)?.takeIf { it.exists() } ?: return null
        DataInputStream(file.inputStream()).use {
            val saved = it.readLong()
            if (cacheValidTime >= 0 && System.currentTimeMillis() - saved > cacheValidTime) return null
            val code = it.readInt()
            val message = it.readUTF()
            val type = it.readUTF().toMediaTypeOrNull()
            val bytes = it.readBytes()
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code)
                .message(message).body(bytes.toResponseBody(type)).build()
        }
    }
}
