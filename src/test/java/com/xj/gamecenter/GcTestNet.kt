package com.xj.gamecenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.waitUntil
import com.xj.common.http.EggGameHttpConfig

/** Sets up utilcode, points Net at the backend stand-in and waits on the main looper for the app's async answers. */
object GcTestNet {
    fun init() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        EggGameHttpConfig().init(app)
    }

    fun <T> await(read: () -> T?): T {
        var value: T? = null
        waitUntil { read().also { value = it } != null }
        return value!!
    }
}
