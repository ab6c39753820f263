package com.xj.common.http

import okhttp3.Interceptor
import okhttp3.Response

/** Joins the base URL and a path that both bring a slash: "//" in the path becomes "/". */
class RemoveExtraSlashInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath
        if (!path.contains("//")) return chain.proceed(request)
        val url = request.url.newBuilder().encodedPath(path.replace(Regex("/{2,}"), "/")).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
