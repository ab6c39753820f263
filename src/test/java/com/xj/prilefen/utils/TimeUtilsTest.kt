package com.xj.prilefen.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilsTest {
    @Test
    fun playTimeIsShownInTheLargestUnitsTheDurationReaches() {
        assertEquals("", TimeUtils.formatDuration(0, true))
        assertEquals("59s", TimeUtils.formatDuration(59_999, true))
        assertEquals("1h2min3s", TimeUtils.formatDuration(3_723_000, true))
        assertEquals("1h2min", TimeUtils.formatDurationSeconds(3_723, false))
        assertEquals("1d", TimeUtils.formatDuration(90_000_000, true))
    }
}
