package com.xj.ota.util

import android.content.Context
import java.io.File

/**
 * Where server firmware is downloaded to before it is flashed: the app's external files folder
 * "firmware" (its internal files folder when no external storage is mounted).
 */
object UpgradeGameSirUtil {
    @JvmStatic
    fun getFirmwareDir(context: Context): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "firmware")
        dir.mkdirs()
        return dir.absolutePath
    }

    @JvmStatic
    fun getDownloadDir(context: Context): String = getFirmwareDir(context)
}
