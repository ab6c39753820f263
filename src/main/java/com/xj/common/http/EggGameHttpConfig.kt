/*
 * Sets up the shared Net client: base URL, 30-second connect, read and write timeouts, a 128 MiB
 * disk cache in the app's cache directory, a persistent cookie jar, the error handler and Gson
 * conversion. Application interceptors run in the order added, so slash cleanup and logging see
 * the request as the caller built it, before EggGameTokenInterceptor rewrites POST bodies.
 */
package com.xj.common.http

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setErrorHandler
import com.xj.common.config.Constants
import java.util.concurrent.TimeUnit
import okhttp3.Cache

class EggGameHttpConfig {

    /**
     * baseUrl is fixed the first time the companion is used: an xj.api.base system property wins,
     * otherwise Constants.isAvailable picks one of two hosts.
     */
    companion object {
        // 根据运行环境选择服务端地址
        val baseUrl = System.getProperty("xj.api.base") ?: if (Constants.isAvailable) {
            "https://api.example"
        } else {
            "https://dev-api.example"
        }

    }


    fun init(context: Context) {
        // 初始化全局网络请求配置并绑定 Context
        NetConfig.initialize(baseUrl, context = context) {
            // 为 OkHttpClient 配置错误处理器
            setErrorHandler(MyErrorHandler())

            // 设置超时
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)

            val path = context.cacheDir
            // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in an Int before widening to
            // Long.
            val cacheSize: Long = 128 * 1024 * 1024 // 设置缓存大小和路径
            val cache = Cache(path, cacheSize)
            cache(cache)

            setDebug(false)
            // 添加拦截器
            addInterceptor(RemoveExtraSlashInterceptor())


            // 添加拦截器
            addInterceptor(
                LogRecordInterceptor(
                    false
                )
            )
            cookieJar(PersistentCookieJar(context = context))
            addInterceptor(EggGameTokenInterceptor())
            // 配置 gson 解析，将 json 映射为 JavaBean
            setConverter(GsonConverter())
        }
    }

}
