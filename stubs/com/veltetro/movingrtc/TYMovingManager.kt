// Stand-in for the cloud-gaming RTC kit's TYMovingManager (com.veltetro.movingrtc), which no
// Maven repository serves: a builder that keeps the configuration the app's start sets (the
// application, coroutine scope, WebSocket and server settings). It opens no connection.
package com.veltetro.movingrtc

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class TYMovingManager private constructor() {

    class Config {
        var mApplication: Application? = null
        var mCoroutineScope: CoroutineScope? = null
        var mDispatcher: CoroutineDispatcher? = null
        var mWssConnectUrl: String = ""
        var mWssConnectTimeout: Int = 0
        var mWssConnectionLostTimeout: Int = 0
        var mWssReconnectFrequency: Int = 0
        var mServerAddress: String = ""
        var mShowLog: Boolean = false
        var mBuilt: Boolean = false
    }

    val mConfig = Config()

    fun setCoroutineScope(scope: CoroutineScope, dispatcher: CoroutineDispatcher) = apply {
        mConfig.mCoroutineScope = scope
        mConfig.mDispatcher = dispatcher
    }

    fun setWssConnectUrl(url: String) = apply { mConfig.mWssConnectUrl = url }

    fun setWssConnectTimeout(seconds: Int) = apply { mConfig.mWssConnectTimeout = seconds }

    fun setWssConnectionLostTimeout(seconds: Int) = apply { mConfig.mWssConnectionLostTimeout = seconds }

    fun setWssReconnectFrequency(seconds: Int) = apply { mConfig.mWssReconnectFrequency = seconds }

    fun setServerAddress(address: String) = apply { mConfig.mServerAddress = address }

    fun setShowLog(show: Boolean) = apply { mConfig.mShowLog = show }

    fun bulid() = apply { mConfig.mBuilt = true }

    companion object {
        private val instance = TYMovingManager()

        /** Returns the one manager; a context given here becomes its application. */
        @JvmStatic
        fun init(context: Context? = null): TYMovingManager {
            if (context != null) {
                instance.mConfig.mApplication = context.applicationContext as Application
            }
            return instance
        }
    }
}
