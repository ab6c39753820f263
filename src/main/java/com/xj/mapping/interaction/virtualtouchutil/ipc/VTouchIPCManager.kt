package com.xj.mapping.interaction.virtualtouchutil.ipc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.xj.mapping.utils.StartUpUtil
import com.zenverex.vtouch.IZenveRexInterface

/**
 * Hands out the VTouch IPC binders by code. Code 2 is the game starter: play type 0 (inject) opens
 * injection before the launch; GTouch and HID launch the game as it is, with the launch data as its
 * data URI when there is any.
 */
class VTouchIPCManager private constructor(private val context: Context) {

    private val gameStarter = object : IZenveRexInterface.Stub() {
        override fun startGame(packageName: String, launchData: String?, playType: Int) {
            if (playType == 0) {
                StartUpUtil.startInjectGame(context, packageName)
                return
            }
            val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
            if (!launchData.isNullOrEmpty()) launch.data = Uri.parse(launchData)
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The binder for the code, or null for a code that has none. */
    fun getBinder(code: Int): IBinder? = if (code == 2) gameStarter.asBinder() else null

    companion object {
        @Volatile
        private var instance: VTouchIPCManager? = null

        @JvmStatic
        fun getInstance(context: Context): VTouchIPCManager =
            instance ?: synchronized(this) {
                instance ?: VTouchIPCManager(context.applicationContext).also { instance = it }
            }
    }
}
