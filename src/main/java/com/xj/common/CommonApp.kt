/*
 * Tracks the app's activities through lifecycle callbacks and provides app-wide shutdown. init
 * runs the common setup. The host must separately register the object returned by
 * getActivityCallbacks with the Application, because only those callbacks fill the shared
 * companion state. Each created activity is added to activities as a weak reference. The most
 * recently resumed one becomes currentActivityRef and currentActivityName, and isPaused follows
 * resume and pause. killApp and exitApp use the same list to finish every tracked activity, after
 * stopping services that run in this process.
 */
package com.xj.common

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.xj.common.utils.LogA
import java.lang.ref.WeakReference

class CommonApp {

    /**
     * Only delegates to initCommon; lifecycle tracking starts only once getActivityCallbacks is
     * registered with the Application.
     */
    fun init(context: Application) {
        initCommon(context)
    }

    fun getActivityCallbacks(): Application.ActivityLifecycleCallbacks = mActivityCallbacks

    companion object {
        /**获取当前activity*/
        var currentActivityRef: WeakReference<Activity>? = null

        /**
         * Set true by any activity's pause and false by any resume, so it reflects the last
         * transition; only the callbacks below can write it.
         */
        var isPaused = false
            private set
        /**
         * The JVM getter is renamed so it does not clash with the explicit getCurrentActivityName
         * below, which would have the same JVM signature; the value stays empty until the first
         * resume.
         */
        @get:JvmName("currentActivityNameValue")
        var currentActivityName =
            ""
            get() = field

        fun getCurrentActivityName(): String = currentActivityName

        /** 所有activity列表 **/
        val activities: MutableList<WeakReference<Activity>> = mutableListOf()

        /** 额外字段 **/
        val extras: MutableMap<Any?, Any?> = mutableMapOf()

        /** 退出app **/
        fun exitApp() {
            killApp(true)
        }

        /**
         * Stops each running service whose pid equals this process's pid, then finishes all
         * tracked activities, and ends the VM with status 0 only when exit is true. At most 1000
         * running services are inspected, and a null ActivityManager skips the service step.
         */
        fun killApp(exit: Boolean) {
            val manager: ActivityManager? = ContextCompat.getSystemService(
                Utils.getApp(),
                ActivityManager::class.java
            )
            val runningServiceInfos = manager?.getRunningServices(1000)
            if (runningServiceInfos != null) {
                for (serviceInfo in runningServiceInfos) {
                    // Services in other processes are left alone; a matching one is stopped with
                    // an explicit intent built from its component name.
                    if (Process.myPid() == serviceInfo.pid) {
                        val serviceIntent = Intent().setComponent(serviceInfo.service)
                        Utils.getApp().stopService(serviceIntent)
                    }
                }
            }

            this.finishAllActivities()
            if (exit) {
                System.exit(0)
            }
        }

        /**
         * Finishes each tracked activity with finishAffinity, then empties the list, so the
         * destroy callbacks that follow find nothing left to remove.
         */
        fun finishAllActivities() {
            activities.forEach {
                Log.d("dvc", "finish:${it.get()!!.localClassName}")
                it.get()?.finishAffinity()
            }
            activities.clear()
        }

    }

    // 监听Activity生命周期
    val mActivityCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Compares against the referent, so a reference whose activity was already collected never
        // matches a live activity.
        private fun isSameActivity(activity: Activity, reference: WeakReference<Activity>): Boolean {
            return reference.get() == activity
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // Appended in creation order; the same activity is not checked for twice.
            activities.add(WeakReference(activity))
        }

        override fun onActivityStarted(activity: Activity) {}

        // Each resume overwrites the name and reference, so the last resumed activity is treated
        // as current.
        override fun onActivityResumed(activity: Activity) {
            currentActivityName = activity.localClassName
            currentActivityRef = WeakReference(activity)
            isPaused = false
        }

        override fun onActivityPaused(activity: Activity) {
            isPaused = true
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        // Clears currentActivityRef only when it points at the activity being destroyed, so
        // destroying a background activity keeps the current one. Every list entry for that
        // activity is removed, and a failure during removal is only logged.
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivityRef?.get() == activity) {
                currentActivityRef = null
            }
            try {
                activities.removeAll { reference ->
                    isSameActivity(activity, reference)
                }
            } catch (e: Exception) {
                LogA.instance.debug("移除Activity失败")
            }
        }
    }
}
