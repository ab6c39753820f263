/*
 * Converts an absolute Unix path into a Wine drive path. It resolves symlinks and compares the
 * result against the resolved targets of the prefix's dosdevices entries. The c: entry is skipped,
 * and the remaining entries are checked in name order, so the first drive whose target contains
 * the path wins. Any failure to find a drive ends in IllegalArgumentException.
 */
package com.prilefen.core.utils

import android.util.Log

import java.io.File

object WinUtils {
    fun convertToWinPath(unixPath: String, winePrefix: String?): String {
        require(unixPath.startsWith("/")) { "$unixPath not an absolute path!" }

        // toRealPath follows symlinks and throws if the path does not exist.
        val realUnixPath = File(unixPath).toPath().toRealPath().toString()

        if (winePrefix != null) {
            val dosdevices = File(winePrefix, "dosdevices").listFiles()
            if (dosdevices != null) {
                // Sorting by name makes the result deterministic when several drives cover the
                // same path, since d: is tried before e:.
                val drives = dosdevices.filter { it.name != "c:" }
                    .sortedBy { it.name }

                for (drive in drives) {
                    if (FileUtils.isSymlink(drive)) {
                        try {
                            val driveRealPath = drive.toPath().toRealPath().toString()
                            // Appending "/" to the target keeps "/mnt/ab" from matching a drive
                            // pointing at "/mnt/a". For example, d: → "/sdcard/x" and
                            // "/sdcard/x/g/a.exe" gives "d:\g\a.exe".
                            if (realUnixPath == driveRealPath ||
                                realUnixPath.startsWith(driveRealPath.trimEnd('/') + "/")) {
                                Log.d("WinUtils", "Found matching drive: $drive")
                                return joinDrivePath(
                                    drive.name,
                                    realUnixPath.removePrefix(driveRealPath).removePrefix("/")
                                )
                            }
                        } catch (e: Throwable) {
                            // Ignore
                        }
                    }
                }
            }
        }

        throw IllegalArgumentException("No matching drive found for $unixPath")
    }

    /**
     * Trailing backslashes are stripped, so an empty path yields just "d:".
     */
    fun joinDrivePath(drive: String, path: String): String {
        var result = "$drive\\${path.replace("/", "\\")}"
        while (result.endsWith("\\")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }
}
