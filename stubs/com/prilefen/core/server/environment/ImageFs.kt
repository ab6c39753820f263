// Stands in for the Wine/X-server runtime's image file system (the Linux rootfs the emulator runs
// in): only its directory layout under the app's files dir, so callers can find and delete it.
package com.prilefen.core.server.environment

import android.content.Context
import java.io.File

class ImageFs private constructor(val rootDir: File) {
    val virtualContainersDir: File get() = File(rootDir, "home/virtual_containers")
    val componentsDir: File get() = File(rootDir, "opt/components")
    val versionFile: File get() = File(rootDir, ".img_version")
    val homeDir: File get() = File(rootDir, "home/steamuser")
    val tmpDir: File get() = File(rootDir, "tmp")

    fun isValid(): Boolean = rootDir.isDirectory && versionFile.exists()

    companion object {
        fun find(context: Context): ImageFs = ImageFs(File(context.filesDir, "imagefs"))
    }
}
