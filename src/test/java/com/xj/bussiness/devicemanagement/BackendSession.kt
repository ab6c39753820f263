package com.xj.bussiness.devicemanagement

import android.app.Application
import com.xj.app.waitUntil
import com.drake.net.Post
import com.google.gson.JsonObject
import com.xj.common.http.EggGameHttpConfig
import com.xj.common.user.UserManager
import com.drake.net.Net
import com.drake.net.NetConfig
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer

/**
 * The app's Net set up against the backend stand-in (AppTestRunner starts it), a signed-in user,
 * and the paths and HTTP codes of every request the app sends.
 */
object BackendSession {
    val requests = mutableListOf<String>()

    fun signIn(app: Application, mobile: String = "13800000001") {
        endEarlierRequests()
        EggGameHttpConfig().init(app)
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request()).also {
                synchronized(requests) { requests.add("${chain.request().url.encodedPath.removePrefix("/")} ${it.code}") }
            }
        }.build()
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

    /**
     * Ends the requests an earlier test left running. Answered after the backend stand-in's reset,
     * they are refused (401), and the app's error handler then signs this test's user out and opens
     * the login guide; that screen start is dropped too.
     */
    private fun endEarlierRequests() {
        Net.cancelAll()
        var quiet = 0
        waitUntil { if (NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) ++quiet >= 5 else { quiet = 0; false } }
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
    }

    /** Waits (running the main looper) until [count] requests have been answered. */
    fun awaitRequests(count: Int) = waitUntil { synchronized(requests) { requests.size } >= count }
}
