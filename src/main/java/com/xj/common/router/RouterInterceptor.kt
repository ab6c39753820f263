package com.xj.common.router

import com.therouter.router.setRouterInterceptor

/** Puts the app's global route interceptor in front of every navigation. */
object RouterInterceptor {
    @JvmStatic
    fun init() {
        setRouterInterceptor(AopPageRouterInterceptor())
    }
}
