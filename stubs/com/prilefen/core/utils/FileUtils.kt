// Stands in for the runtime's file helpers (symlinks, recursive delete, writing and clearing), done with java.nio.
package com.prilefen.core.utils

import java.io.File
import java.nio.file.Files

object FileUtils {
    fun isSymlink(file: File): Boolean = Files.isSymbolicLink(file.toPath())

    fun createSymlink(target: File, link: File): Boolean = runCatching {
        Files.deleteIfExists(link.toPath())
        Files.createSymbolicLink(link.toPath(), target.toPath())
    }.isSuccess

    /** Deletes a file, a link (not what it points to) or a whole directory. */
    fun delete(file: File): Boolean =
        if (isSymlink(file)) file.delete() else file.deleteRecursively()

    fun writeText(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    /** Empties a directory, keeping (or creating) the directory itself. */
    fun clearDirectory(dir: File) {
        dir.listFiles()?.forEach { delete(it) }
        dir.mkdirs()
    }
}
