package com.xj.prilefen.ui.gamelibrary.mobile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.data.model.MobileAppEntity
import com.xj.common.http.EggGameHttpConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Installed apps are sent to the backend, which tells which of them are games. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MobileManagerDataHelperTest {

    @Test
    fun theServerMarksWhichInstalledAppsAreGames() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        MMKV.initialize(app)
        EggGameHttpConfig().init(app)
        val apps = listOf(
            MobileAppEntity(packageName = "com.example.starracer", appName = "Star Racer"),
            MobileAppEntity(packageName = "com.example.notes", appName = "Notes")
        )

        var answer: Map<String, Int>? = null
        MobileManagerDataHelper.fetchGameInfoByServer(object : ViewModel() {}, apps) { answer = it }
        waitUntil { answer != null }

        assertEquals(mapOf("com.example.starracer" to 1, "com.example.notes" to 0), answer)
        MobileManagerDataHelper.applyGameFlags(apps, answer!!)
        assertEquals(listOf(1, 0), apps.map { it.isGame })
    }
}
