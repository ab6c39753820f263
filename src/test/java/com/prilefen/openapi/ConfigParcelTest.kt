package com.prilefen.openapi

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class ConfigParcelTest {
    @Test
    fun sessionConfigSurvivesTheIntentParcel() {
        val config = Config("game.exe").apply {
            gameDir = "/sdcard/games/g1"
            fullscreen = true
            audioDriver = Config.AudioDriver.fromIndex(Config.AudioDriver.allValues().last().index)
            box64Config.box64Path = "/data/box64"
            deviceInfo.gpuName = "Adreno"
            envVars.put("WINEDEBUG", "-all")
        }
        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Config.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("game.exe", back.name)
        assertEquals("/sdcard/games/g1", back.gameDir)
        assertEquals(true, back.fullscreen)
        assertEquals(config.audioDriver, back.audioDriver)
        assertEquals("/data/box64", back.box64Config.box64Path)
        assertEquals("Adreno", back.deviceInfo.gpuName)
        assertEquals("WINEDEBUG=-all", back.envVars.toArray().single())
    }
}
