package com.xj.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry

/**
 * The activities that a test leaves open are closed when it ends (AppTestRunner.afterTest). Left open, work that they
 * started on other threads goes on delivering to them while Robolectric sets up the next test, before it has an
 * ActivityThread, and that test fails on "activityThread is null".
 */
object OpenActivities : Application.ActivityLifecycleCallbacks {
    private val open = LinkedHashMap<Activity, Int>() // 0 created, 1 started, 2 resumed

    @JvmStatic
    fun track(app: Application) {
        open.clear()
        app.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun closeAll() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for ((activity, state) in open.entries.toList().reversed()) runCatching {
            if (state >= 2) instrumentation.callActivityOnPause(activity)
            if (state >= 1) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        open.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open[activity] = 0 }
    override fun onActivityStarted(activity: Activity) { open[activity] = 1 }
    override fun onActivityResumed(activity: Activity) { open[activity] = 2 }
    override fun onActivityPaused(activity: Activity) { open[activity] = 1 }
    override fun onActivityStopped(activity: Activity) { open[activity] = 0 }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
}
