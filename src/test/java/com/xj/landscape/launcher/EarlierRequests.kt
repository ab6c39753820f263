package com.xj.landscape.launcher

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Net
import com.drake.net.NetConfig
import com.xj.app.waitUntil
import org.robolectric.Shadows.shadowOf

/**
 * Ends the requests an earlier test left running. Answered after the backend stand-in's reset,
 * they are refused (401), and the app's error handler then signs this test's user out and opens
 * the login guide; that screen start is dropped too.
 */
fun endEarlierRequests() {
    Net.cancelAll()
    var quiet = 0
    waitUntil { if (NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) ++quiet >= 5 else { quiet = 0; false } }
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).clearNextStartedActivities()
}
