package com.zenverex.sdk.gcm

import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.callback.WriteDataInterface
import com.zenverex.sdk.callback.v2.DevModeCallbackV2
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.device.config.thirdparty.LegionG9DevCfg
import com.zenverex.sdk.utils.VerCompareUtil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.GcmControllerStandIn

class GcmProtocolTest {

    private val controller = GcmControllerStandIn("Legion Gaming Controller G9", firmwareMajor = 1, firmwareMinor = 5)

    /** The SDK's bytes go to the stand-in, its replies come back through parseDevData. */
    private fun link() = GcmProtocol.setWriteDataInterface(object : WriteDataInterface {
        override fun writeData(cmd: ByteArray) { GcmProtocol.parseDevData(controller.answer(cmd)) }
        override fun writeDataNonReply(cmd: ByteArray) = writeData(cmd)
        override fun writeBleData(cmd: ByteArray, writeType: Int, isNotifyCallback: Boolean) = writeData(cmd)
        override fun writeBleDataNonReply(cmd: ByteArray, writeType: Int) = writeData(cmd)
    })

    @After
    fun tearDown() = GcmProtocol.onDeviceConnectStatusChanged(false, "", null)

    @Test
    fun buildCommandModelsAndVersions() {
        assertArrayEquals(byteArrayOf(0x09, 0x01, 0x05, 0x00, 0x0F), GcmProtocol.buildCommand(0x09, 0x01, 0x00, null))
        assertTrue(GcmProtocol.isDs5Mode(0x0ce6, 0x054c))
        assertEquals(false, GcmProtocol.isSwitchMode(0x0ce6, 0x054c))
        assertEquals(1, VerCompareUtil.compareVersions("1.10", "1.9"))
        assertEquals(-1, VerCompareUtil.compareVersions(null, "1.0"))
    }

    @Test
    fun basicInfoBatteryUuidAndModeFromTheController() {
        link()
        GcmProtocol.onDeviceConnectStatusChanged(true, controller.name, "11:22:33:44:55:66")
        assertTrue(GcmProtocol.currentDevConfig is LegionG9DevCfg)
        var info: DevBasicInfo? = null
        var battery: DevHostBatteryInfo? = null
        var uuid: GcmUuid? = null
        var mode: KeyModeV2Cfg? = null
        val cb = object : DevInfoCallback {
            override fun onBasicInfoChanged(devInfo: DevBasicInfo) { info = devInfo }
            override fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) { battery = hostBatteryInfo }
            override fun onGetUuid(uuidInfo: GcmUuid) { uuid = uuidInfo }
        }
        val modeCb = object : DevModeCallbackV2 {
            override fun onGetDevMode(cfg: KeyModeV2Cfg?) { mode = cfg }
        }
        GcmProtocol.addDevInfoCallback(cb)
        GcmProtocol.addDevModeCallback(modeCb)
        try {
            GcmProtocol.sendDevInfoRequestDefault()
            assertEquals("1.05", info!!.firmwareVer)
            assertEquals("2.0", GcmProtocol.gcmVersion)
            // A wired G9 has no battery, so none is reported.
            assertNull(battery)

            controller.mainMode = 8
            GcmProtocol.sendDevModeQuery()
            assertEquals(8, mode!!.keyMainMode)

            GcmProtocol.sendDevInfoSetting()
            assertEquals(3, uuid!!.colorId)

            // The Nova 2 Lite (BLE, one battery) reports its battery and a hex firmware version (bytes 11, 12).
            controller.name = "GameSir-Nova 2 Lite"
            controller.charging = true
            GcmProtocol.onDeviceConnectStatusChanged(true, controller.name, "11:22:33:44:55:66")
            GcmProtocol.sendDevInfoRequestDefault()
            // Hex digits of byte 11 then byte 12 padded to two: 5 and 1 give "501".
            assertEquals("501", info!!.firmwareVer)
            assertEquals(listOf(80), battery!!.batteryList)
            assertEquals(0xCD, battery!!.getBatteryStatus(0))
        } finally {
            GcmProtocol.removeDevInfoCallback(cb)
            GcmProtocol.removeDevModeCallback(modeCb)
        }
    }

    @Test
    fun replyVerificationRejectsWrongChecksumCommandAndAction() {
        val cmd = GcmProtocol.buildCommand(0x24, 0x01, 0x00, null)
        val reply = controller.answer(cmd)!!
        assertEquals(0, GcmProtocol.checkReadDataResult(cmd, reply))
        assertEquals(8, GcmProtocol.checkReadDataResult(cmd, reply.copyOf().also { it[it.size - 1]++ }))
        assertEquals(3, GcmProtocol.checkReadDataResult(cmd, reply.copyOf().also { it[0] = 0x25 }))
        assertEquals(2, GcmProtocol.checkReadDataResult(cmd, byteArrayOf()))
        val modeSet = GcmProtocol.buildCommand(0x08, 0x02, 0x01, KeyModeV2Cfg(2, 1))
        val modeGetReply = controller.answer(GcmProtocol.buildCommand(0x08, 0x02, 0x00, null))
        assertNull(GcmProtocol.verifyReadData(modeSet, modeGetReply))
    }
}
