// Stand-in for the exceptions of the Net library (com.drake.net.exception): the failures of a
// request, each holding the okhttp request (and the response when there is one) and a tag.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Any failure of a request. */
open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The request timed out. */
open class NetSocketTimeoutException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** A response arrived but is a failure; [tag] is what the thrower attached (a code, say). */
open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : NetException(response.request, message, cause)

/** The response could not be converted to the requested type. */
open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : HttpResponseException(response, message, cause, tag)

/** The server answered that the request failed. */
open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : HttpResponseException(response, message, cause, tag)

/** The server rejected the request's parameters (4xx). */
open class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : HttpResponseException(response, message, cause, tag)

/** The server failed (5xx). */
open class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : HttpResponseException(response, message, cause, tag)
