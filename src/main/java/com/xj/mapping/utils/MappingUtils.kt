package com.xj.mapping.utils

import android.content.Context
import android.view.InputDevice
import android.view.View
import java.util.Locale

/** Small helpers of the mapping overlay. */
object MappingUtils {
    /** Gamepads and keyboards can drive the mapping. */
    fun isSupportedDevice(context: Context, device: InputDevice): Boolean {
        val sources = device.sources
        return sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD ||
            sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK ||
            sources and InputDevice.SOURCE_KEYBOARD == InputDevice.SOURCE_KEYBOARD
    }

    fun getLanguage(context: Context): String = Locale.getDefault().language

    fun getVersionName(context: Context, packageName: String): String =
        runCatching { context.packageManager.getPackageInfo(packageName, 0).versionName ?: "" }.getOrDefault("")

    /** The advanced page is offered once the user turned it on in the mapping settings. */
    fun isFeatureEnabled(context: Context): Boolean =
        SPConfig.getPreferences(context).getBoolean("advanced_feature", false)

    @Suppress("DEPRECATION")
    fun setFullScreen(view: View) {
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun applyToastStyle(view: View) {
        view.alpha = 0.95f
    }

    /** Lets go of the touches the overlay still holds. */
    fun releaseResources(context: Context) {
        com.xj.mapping.utils.touch.TouchUtils.getInstance(context).release()
    }
}
