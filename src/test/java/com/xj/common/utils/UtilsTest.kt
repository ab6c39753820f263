package com.xj.common.utils

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsTest {
    @Test
    fun ipAndHexChecks() {
        assertFalse(CommonUtil.isValidIpv4Address("256.1.1.1"))
        assertTrue(CommonUtil.isValidIp("192.168.0.1"))
        assertEquals("0x01, 0xFF", CommonUtil.toHexLiteral(byteArrayOf(1, -1)))
        assertEquals(-1, VerCompareUtil.compare("130.0-1.9", "130.0-2.0"))
        assertEquals(0, VerCompareUtil.compareVersion("02.00", "2.0"))
    }

    @Test
    fun clicksWithinTheDelayCountOnce() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        val view = View(app)
        var clicks = 0
        view.setClickListenerWithDelay { clicks++ }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        view.performClick()
        assertEquals(1, clicks)
    }
}
