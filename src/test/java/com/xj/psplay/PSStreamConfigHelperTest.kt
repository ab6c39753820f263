package com.xj.psplay

import android.app.Application
import com.xj.psplay.ui.entity.HostsEntity
import com.xj.psplay.ui.utils.PSStreamConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PSStreamConfigHelperTest {

    @Test
    fun hostsAreKeptOncePerHostId() {
        PSStreamConfigHelper.deleteAllConfig()
        PSStreamConfigHelper.saveConfig(HostsEntity(state = "READY", hostId = "A", hostType = "PS5"))
        PSStreamConfigHelper.saveConfig(HostsEntity(state = "STANDBY", hostId = "A", hostType = "PS5"))
        PSStreamConfigHelper.updateConfig(HostsEntity(hostId = "B"))
        val all = PSStreamConfigHelper.getAllConfig()
        assertEquals(listOf("A"), all.map { it.hostId })
        assertEquals("STANDBY", all[0].state)
        assertEquals(true, PSStreamConfigHelper.getKeyConfig("A")?.isPS5)

        PSStreamConfigHelper.deleteConfig("A")
        assertNull(PSStreamConfigHelper.getKeyConfig("A"))
    }
}
