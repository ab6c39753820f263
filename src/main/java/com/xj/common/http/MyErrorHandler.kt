/*
 * Logs each request error. When the error is a RequestParamsException tagged 401, which
 * GsonConverter raises for HTTP 401, it asks the landscape launcher nav service, if one is
 * registered, to hide its navigation.
 */
package com.xj.common.http

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.drake.net.exception.RequestParamsException
import com.drake.net.interfaces.NetErrorHandler
import com.therouter.TheRouter
import com.xj.common.service.ILandscapeLauncherNavService

class MyErrorHandler : NetErrorHandler {
    override fun onStateError(e: Throwable, view: View) {
        super.onStateError(e, view)
    }

    override fun onError(e: Throwable) {
        LogUtils.e(e.message)
        LogUtils.e(e.cause)
        e.printStackTrace()
        LogUtils.e(Unit)
        val requestParamsException = e as? RequestParamsException

        if(requestParamsException?.tag==401){
            TheRouter.get(ILandscapeLauncherNavService::class.java)?.hideLandscapeNav()
        }

    }
}
