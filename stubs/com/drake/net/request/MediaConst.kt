// Stand-in for MediaConst of the Net library (com.drake.net.request): common body media types.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON = "application/json; charset=utf-8".toMediaType()
}
