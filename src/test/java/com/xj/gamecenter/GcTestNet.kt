package com.xj.gamecenter

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.common.http.EggGameHttpConfig
import org.robolectric.Shadows.shadowOf

/** Sets up utilcode, points Net at the backend stand-in and waits on the main looper for the app's async answers. */
object GcTestNet {
    fun init() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
    }

    fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer in time")
    }
}
