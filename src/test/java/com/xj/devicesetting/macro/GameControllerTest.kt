package com.xj.devicesetting.macro

import android.view.KeyEvent
import com.xj.bussiness.devicemanagement.entity.AxisEvent
import com.xj.devicesetting.macro.util.GameController
import com.xj.devicesetting.macro.util.KeyCodeSwitchUtil
import com.zenverex.sdk.device.config.T4nProDevCfg
import com.zenverex.sdk.gcm.GcmProtocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameControllerTest {

    @After
    fun clear() {
        GcmProtocol.applyDeviceConnection(false, null, null, null)
    }

    @Test
    fun buttonPressAndReleaseRecordsOneAction() {
        GcmProtocol.applyDeviceConnection(true, "GameSir-Nova Pro", null, T4nProDevCfg())
        val controller = GameController()
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        assertEquals(1, controller.actionList.size)
        assertEquals(KeyCodeSwitchUtil.mapKeyCode(KeyEvent.KEYCODE_BUTTON_A), controller.actionList[0].code)
    }

    @Test
    fun leftStickRightRecordsCode499() {
        GcmProtocol.applyDeviceConnection(true, "GameSir-Nova Pro", null, T4nProDevCfg())
        val controller = GameController()
        controller.onAxisEvent(AxisEvent().apply { left3DX = 0.5f })
        assertEquals(499, controller.actionList.single().code)
        assertTrue(controller.actionList.single().isLeftStick())
    }

    @Test
    fun stickReleasedAfterAButtonPressedWhileHeldKeepsItsGapFromTheEntryBefore() {
        GcmProtocol.applyDeviceConnection(true, "GameSir-Nova Pro", null, T4nProDevCfg())
        val controller = GameController()
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A))
        controller.actionList[0].timestamp -= 400 // A was pressed 400 ms before the stick
        controller.onAxisEvent(AxisEvent().apply { left3DX = 0.5f })
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B))
        controller.onAxisEvent(AxisEvent()) // the stick comes back to the centre
        assertTrue(controller.actionList[1].macro_event_timestamp >= 400)
    }

    @Test
    fun withoutDeviceConfigNothingIsRecorded() {
        val controller = GameController()
        controller.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A))
        assertTrue(controller.actionList.isEmpty())
    }
}
