package com.xj.common.http

import com.drake.net.exception.NetSocketTimeoutException
import okhttp3.Request

/** A request timeout with the app's own message. */
class MyNetSocketTimeoutException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetSocketTimeoutException(request, message, cause)
