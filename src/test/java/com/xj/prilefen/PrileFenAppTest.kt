package com.xj.prilefen

import android.app.Application
import com.prilefen.openapi.WinAPI
import com.xj.prilefen.api.bean.WineActivityData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrileFenAppTest {
    @Test
    fun mainProcessInitStartsRuntimeFacadeAndServiceInstallsIntoGameContainer() {
        val app = RuntimeEnvironment.getApplication()
        PrileFenApp().init(app)
        val api = WinAPI.getInstance()
        assertFalse(api.isImageFsInstalled())

        val service = PrileFenServiceImpl()
        // No container for the game yet: install and launch both fail.
        assertFalse(service.installComponent("g1", "dxvk", false))
        var launched: Boolean? = null
        service.launchWineActivity(WineActivityData(gameId = "g1")) { launched = it }
        assertEquals(false, launched)

        api.createContainer("g1", com.prilefen.core.Wine("/w", "9.0"))
        File(api.getComponentsDir(), "dxvk").apply { mkdirs(); File(this, "version").writeText("2.3") }
        service.clearEmuCache()
        assertTrue(service.installComponent("g1", "dxvk", false))
        val recorded = service.getEmuContainer("g1")!!.getComponents().single()
        assertEquals("dxvk" to "2.3", recorded.name to recorded.version)
    }
}
