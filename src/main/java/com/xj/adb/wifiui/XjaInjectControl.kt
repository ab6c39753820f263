package com.xj.adb.wifiui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.xj.adb.wifiui.entity.InjectStepEntity
import com.xj.adb.wifiui.ui.DeveloperOptionsActivity
import com.xj.adb.wifiui.ui.SelectActivationTypeActivity
import com.xj.adb.wifiui.ui.UsbOptionsActivity
import com.xj.adb.wifiui.utils.isAdbUsable
import com.xj.adb.wifiui.utils.isDevelopmentSettingsEnabled

private var appContext: Context? = null

private var injectStepEntity: InjectStepEntity? = null

fun initXjaInjectControl(context: Context) {
    appContext = context.applicationContext
}

fun getContext(): Context? = appContext

fun getAppContext(): Context? = appContext

fun getInjectStepEntity(): InjectStepEntity? = injectStepEntity

fun setInjectStepEntity(entity: InjectStepEntity?) {
    injectStepEntity = entity
}

/**
 * Called once the launcher is up: keeps the context for the wizard when init was not called.
 */
fun startInjectControl(activity: Activity) {
    if (appContext == null) initXjaInjectControl(activity)
}

/**
 * Opens the activation wizard at the first step that is not done yet: developer options, then USB
 * debugging, then the activation type.
 */
fun showInjectControl(activity: Activity) {
    if (appContext == null) initXjaInjectControl(activity)
    val step = when {
        !isDevelopmentSettingsEnabled() -> DeveloperOptionsActivity::class.java
        !isAdbUsable() -> UsbOptionsActivity::class.java
        else -> SelectActivationTypeActivity::class.java
    }
    activity.startActivity(Intent(activity, step))
}

fun showXjaInjectControl(activity: Activity?) {
    activity?.let { showInjectControl(it) }
}
