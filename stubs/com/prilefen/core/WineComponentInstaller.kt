// Stands in for the runtime's component installer: a component is a directory whose files are
// copied into the container; its name and the "version" file (if any) are recorded there.
package com.prilefen.core

import java.io.File

object WineComponentInstaller {
    fun copyComponent(containerDir: File, componentDir: File): Boolean =
        runCatching { componentDir.copyRecursively(containerDir, overwrite = true) }.getOrDefault(false)

    fun installComponent(containerDir: File, componentDir: File): Boolean {
        if (!copyComponent(containerDir, componentDir)) return false
        val versionFile = File(componentDir, "version")
        Container(containerDir.absolutePath).addComponent(
            componentDir.name, if (versionFile.exists()) versionFile.readText().trim() else ""
        )
        return true
    }
}
