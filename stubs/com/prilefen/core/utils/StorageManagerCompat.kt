// Stands in for StorageManagerCompat of the Windows-runtime core (com.prilefen.core), which Maven
// Central does not serve: the paths of the mounted storage volumes, from the platform's
// StorageManager.
package com.prilefen.core.utils

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager

object StorageManagerCompat {
    @JvmStatic
    fun getStoragePaths(context: Context): Array<String> {
        val storageManager = context.getSystemService(StorageManager::class.java) ?: return emptyArray()
        return storageManager.storageVolumes
            .filter { it.state == Environment.MEDIA_MOUNTED }
            .mapNotNull { it.directory?.absolutePath }
            .toTypedArray()
    }

    @JvmStatic
    fun getStorageDirs(context: Context): List<String> = getStoragePaths(context).toList()
}
