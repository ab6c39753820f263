// Stands in for the PC game-streaming client core's cache helper (com.teldalio.utils.CacheHelper),
// which is not in the repo: files under the app cache, one sub folder per kind.
package com.teldalio.utils

import java.io.File

object CacheHelper {

    @JvmStatic
    fun cacheFile(cacheDir: File, vararg path: String): File =
        path.fold(cacheDir) { dir, name -> File(dir, name) }

    /** The file's text, or "" when it cannot be read. */
    @JvmStatic
    fun readText(file: File): String = runCatching { file.readText() }.getOrDefault("")
}
