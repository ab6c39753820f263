package com.xj.devicesetting.gamepad

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.therouter.setContext
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.devicesetting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "en")
class GamePadFactoryTest {

    @After
    fun clear() {
        GCMUtils.getInstance().setDeviceInfo(DeviceInfo())
        DeviceManager.setConnectChannel(-1)
    }

    private fun connected(name: String) {
        // As TheRouter's content provider does at the app's start.
        setContext(ApplicationProvider.getApplicationContext())
        // A USB controller of that name is connected.
        DeviceManager.setConnectChannel(0)
        GCMUtils.getInstance().setDeviceInfo(DeviceInfo().apply { deviceName = name })
    }

    @Test
    fun aG9GetsTheStickDirectionsAndTheEnglishMacroKey() {
        connected("Legion Gaming Controller G9")
        val config = GamePadFactory().createConfig("Legion Gaming Controller G9")
        assertTrue(config is GameSirG9)
        val rows = config.createSettingItems()
        assertEquals(38, rows.size)
        assertTrue(rows.any { it.buttonModel.id == 499 })
        val macro = rows.last()
        assertEquals(-1, macro.buttonModel.id)
        assertEquals("MACRO", macro.buttonModel.label)
        assertEquals(R.drawable.button_mapping_macro_norm_en, macro.buttonModel.normalRes)
        // Left side: LB, LT, SELECT, R3 and the d-pad.
        assertEquals(listOf(442, 446, 444, 449, 432, 434, 435, 433), config.createSecondarySettingItems().map { it.buttonModel.id })
    }

    @Test
    fun anUnknownControllerGetsTheBaseTableWithoutSticks() {
        connected("Some Pad")
        val config = GamePadFactory().createConfig("Some Pad")
        assertEquals(BaseGamePad::class.java, config.javaClass)
        val rows = config.createSettingItems()
        assertEquals(22, rows.size)
        assertTrue(rows.none { it.buttonModel.id in 495..510 })
    }
}
