package com.xj.common.router

import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback

/**
 * 全局路由拦截器，可以对URL进行过滤、拦截
 */
class AopPageRouterInterceptor : com.therouter.router.interceptor.RouterInterceptor {
    override fun process(routeItem: RouteItem, callback: InterceptorCallback) {
        LogUtils.w("全局路由拦截器，AOP方式", "path==>" + routeItem.path)
        // When TheRouter.isDebug is false, DebugActivity routes return without calling the callback,
        // so navigation stops here.
        if (!TheRouter.isDebug && routeItem.className == "com.kymjs.DebugActivity") {
            //拦截
            return
        }
        callback.onContinue(routeItem)
    }
}
