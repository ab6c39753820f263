package com.xj.app

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, 20 ms of its time at a go, until [check] holds; fails after 20 s. */
fun waitUntil(check: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
