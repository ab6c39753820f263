package com.xj.bussiness.devicemanagement

import android.app.Application
import com.xj.app.waitUntil
import com.drake.net.Post
import com.google.gson.JsonObject
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.user.UserManager
import com.drake.net.NetConfig
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer

/**
 * The app's Net set up against the backend stand-in (AppTestRunner starts it), a signed-in user,
 * and the paths and HTTP codes of every request the app sends.
 */
object BackendSession {
    val requests = mutableListOf<String>()

    fun signIn(app: Application) {
        EggGameHttpConfig().init(app)
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request()).also {
                synchronized(requests) { requests.add("${chain.request().url.encodedPath.removePrefix("/")} ${it.code}") }
            }
        }.build()
        val mobile = "13800000001"
        val token = runBlocking {
            coroutineScope {
                Post<JsonObject>("/uc/sms/send") { json("zone" to "86", "mobile" to mobile, "event" to "register") }.await()
                val code = BackendServer.sentCode("+86$mobile")
                Post<JsonObject>("/uc/mobile/login") { json("zone" to "86", "mobile" to mobile, "captcha" to code) }.await()
                    .getAsJsonObject("userinfo").get("token").asString
            }
        }
        UserManager.token = token
        synchronized(requests) { requests.clear() }
    }

    /** Waits (running the main looper) until [count] requests have been answered. */
    fun awaitRequests(count: Int) = waitUntil { synchronized(requests) { requests.size } >= count }
}
