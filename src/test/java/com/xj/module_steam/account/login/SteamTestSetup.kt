package com.xj.module_steam.account.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.gamecenter.GcTestNet
import com.xj.module_steam.R
import com.xj.module_steam.SteamSession
import com.xj.module_steam.account.login.ui.SteamLoginActivity
import org.robolectric.Robolectric
import com.xj.module_steam.core.SteamAPI
import org.robolectric.Shadows.shadowOf

/** A fresh app database, router and Steam (its accounts and the app's sessions) for a Steam test. */
object SteamTestSetup {
    fun init(): Application {
        GcTestNet.init()
        val app = ApplicationProvider.getApplicationContext<Application>()
        emptyGameDb(app)
        MMKV.initialize(app)
        TheRouter.init(app)
        waitUntil { runCatching { matchRouteMap("/steam/account/login/ui/SteamLoginActivity") }.getOrNull() != null }
        SteamSession.Steam.reset()
        SteamAPI.apiCache.clear()
        SteamAPI.clearCurrentAccount()
        return app
    }

    /** Logs the account on through the log-in screen. */
    fun logIn(name: String, password: String) {
        val login = Robolectric.buildActivity(SteamLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_login_name).setText(name)
        login.findViewById<EditText>(R.id.et_login_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { login.isFinishing }
    }

    /** Lets the click throttle (500 ms) pass between two clicks on one view. */
    fun pastClickThrottle() {
        // The throttle reads the wall clock.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
