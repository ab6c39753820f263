// Stand-in for the OkHttpClient.Builder extensions of the Net library (com.drake.net.okhttp):
// used inside NetConfig.initialize to set Net's own parts of the configuration.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setDebug(debug: Boolean) = apply {
    NetConfig.debug = debug
}

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply {
    NetConfig.errorHandler = handler
}
