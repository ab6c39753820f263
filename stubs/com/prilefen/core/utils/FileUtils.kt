// Stands in for the runtime's file helpers (symlinks and recursive delete), done with java.nio.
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
}
