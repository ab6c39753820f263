// Stand-in for RequestInterceptor of the Net library (com.drake.net.interceptor): sees every
// request before it is built (NetConfig.requestInterceptor).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
