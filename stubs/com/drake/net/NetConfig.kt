// Stand-in for NetConfig of the Net library (com.drake.net, not on Maven Central): the global
// configuration that every request reads (base URL, OkHttpClient, converter, error handler).
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.NetExceptionInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {

    /** The application context, set by [initialize]; null until then. */
    var app: Context? = null

    /** Base URL that relative request paths are appended to. */
    var host: String = ""

    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor).build()

    var debug: Boolean = false

    /** Called with every request before it is built. */
    var requestInterceptor: RequestInterceptor? = null

    var converter: NetConverter = NetConverter

    var errorHandler: NetErrorHandler = NetErrorHandler

    /** Builds the client from [config]; the builder extensions of com.drake.net.okhttp set the rest. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        NetConfig.host = host
        if (context != null) app = context.applicationContext ?: context
        val builder = OkHttpClient.Builder()
        builder.config()
        // Added last so that it wraps the transport: the interceptors added by [config] see the
        // Net exceptions, not the raw socket ones.
        builder.addInterceptor(NetExceptionInterceptor)
        okHttpClient = builder.build()
    }
}
