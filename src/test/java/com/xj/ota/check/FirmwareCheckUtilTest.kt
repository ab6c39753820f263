package com.xj.ota.check

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareCheckUtilTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private class Recorder : IFirmwareCheckCallback {
        val done = CountDownLatch(1)
        val events = mutableListOf<String>()
        override fun onCheckResult(result: Boolean, version: String?, fileCheckVers: MutableList<com.xj.ota.data.entity.GameSirersionsState.FirmwareDataBean>?, firmwarePath: String?) {
            events += "result $result $version $fileCheckVers"
            done.countDown()
        }
        override fun onCheckStatus(status: Int) {
            events += "status $status"
        }
        override fun onCheckFail(code: Int) {
            events += "fail $code"
            done.countDown()
        }
    }

    @Test
    fun unknownDeviceIsRefusedAtOnce() {
        val cb = Recorder()
        FirmwareCheckUtil.startCheck(null, "/x/fw.zip", "Unknown", "1", cb)
        assertEquals(listOf("result false null null"), cb.events)
    }

    @Test
    fun g9FileGivesItsVersion() {
        val file = tmp.newFile("Legion-G9_firmware_1.27.zip")
        val cb = Recorder()
        FirmwareCheckUtil.startCheck(null, file.path, "Legion Gaming Controller G9", "1.0", cb)
        assertTrue(cb.done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("result true 1.27 null"), cb.events)
    }

    @Test
    fun g9PrefixOnlyInTheFolderNameIsRefused() {
        val file = java.io.File(tmp.newFolder("legion-g9_firmware_dl"), "update.zip").apply { createNewFile() }
        val cb = Recorder()
        FirmwareCheckUtil.startCheck(null, file.path, "Legion Gaming Controller G9", "1.0", cb)
        assertTrue(cb.done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("result false null null"), cb.events)
    }

    @Test
    fun g3UpperCaseFileGivesItsVersion() {
        val file = tmp.newFile("Legion-G3_Firmware_2.1.ZIP")
        val cb = Recorder()
        FirmwareCheckUtil.startCheck(null, file.path, "Legion Gaming Controller G3", "1.0", cb)
        assertTrue(cb.done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("result true 2.1 null"), cb.events)
    }

    @Test
    fun g7FileOlderThan130IsTooLow() {
        val file = tmp.newFile("legion-g7_firmware_129.0-2.0.zip")
        val cb = Recorder()
        FirmwareCheckUtil.startCheck(null, file.path, "Legion Gaming Controller G7", "131.0", cb)
        assertTrue(cb.done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("status 0", "fail 0"), cb.events)
    }
}
