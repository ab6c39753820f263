// Stand-in for the okhttp Request extensions of the Net library (com.drake.net.request): the
// result type travels with the okhttp request as a tag; the converter is NetConfig's.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** Records the type that the response body is to be converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The converter that turns this request's response into the requested type. */
fun Request.converter(): NetConverter = NetConfig.converter
