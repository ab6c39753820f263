package com.xj.common.loginfo

import android.app.Application
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.common.loginfo.utils.LogcatUtils
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogcatZipTest {
    @Test
    fun logFilesAreZippedBesideTheirFolder() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS + File.separator + "DemoLogcat")!!
        File(dir, "DemoLogInfo-1.txt").writeText("line")

        val zip = LogcatUtils.createLogZip()!!

        assertEquals(File(dir.parent, "logcat.zip"), zip)
        assertTrue(ZipFile(zip).fileHeaders.any { it.fileName.endsWith("DemoLogInfo-1.txt") })
    }
}
