package com.xj.landscape.launcher.ui.device

import android.app.Application
import android.bluetooth.BluetoothAdapter
import com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite.Nova2LiteConnectPlan
import com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite.Nova2LiteHidConnectPlan
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Nova2LiteConnectPlanTest {

    private fun device(mac: String, name: String) =
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).also { shadowOf(it).setName(name) }

    @Test
    fun bleNameCarriesTheEndOfTheEdrMac() {
        val edr = device("00:11:22:33:44:F1", "GameSir-Nova 2 Lite")
        val plan = Nova2LiteHidConnectPlan()
        assertTrue(plan.isBleNameMatchingEdr(device("66:55:44:33:22:11", "GameSir-Nova 2 Lite_F1"), edr))
        assertFalse(plan.isBleNameMatchingEdr(device("66:55:44:33:22:12", "GameSir-Nova 2 Lite_A0"), edr))
    }

    @Test
    fun theModelPlanCoversEachModeName() {
        val plan = Nova2LiteConnectPlan()
        assertTrue(plan.isMatchDeviceName("GameSir-Nova 2 Lite_DFU"))
        assertTrue(plan.isMatchDeviceName("GameSir-Nova 2 Lite_G"))
        assertFalse(plan.isMatchDeviceName("GameSir-X3 Pro"))
    }
}
