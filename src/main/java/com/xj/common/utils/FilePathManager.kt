/*
 * Builds the app's storage layout under the external files directory. It holds a GameRom root with
 * one folder per emulator name, and an Emulator folder with NS3DS, PS2 and Other subfolders, each
 * created as it is named. initStoragePaths, or initAsync on a new thread, must finish before any
 * path property, getEmulatorDir or getRomPath is used. Until then the lateinit properties throw on
 * read.
 */
package com.xj.common.utils

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.io.File
import kotlin.concurrent.thread

object FilePathManager {

    private lateinit var rootDir: String
    lateinit var gameRomRootPath: String
        private set
    lateinit var emulatorPathNs3ds: String
    lateinit var emulatorPathPs2: String
    lateinit var emulatorPathOther: String

    fun initStoragePaths(context: Context) {
        // When getExternalFilesDir returns null, rootDir becomes "" and no path property is set,
        // so later reads still throw.
        rootDir = context.getExternalFilesDir("").takeIf { it != null }?.absolutePath ?: ""
        LogA.info("FileManager", rootDir)
        if (rootDir.isNotEmpty()) {
            gameRomRootPath = "$rootDir${File.separator}GameRom${File.separator}"
            FileUtils.createOrExistsDir(gameRomRootPath)

            FileUtils.createOrExistsDir("$rootDir${File.separator}Emulator${File.separator}")
            emulatorPathNs3ds =
                "$rootDir${File.separator}Emulator${File.separator}NS3DS${File.separator}"
            FileUtils.createOrExistsDir(emulatorPathNs3ds)
            emulatorPathPs2 =
                "$rootDir${File.separator}Emulator${File.separator}PS2${File.separator}"
            FileUtils.createOrExistsDir(emulatorPathPs2)
            emulatorPathOther =
                "$rootDir${File.separator}Emulator${File.separator}Other${File.separator}"
            FileUtils.createOrExistsDir(emulatorPathOther)
        }
    }

    /**
     * Also creates the emulator's folder, through getEmulatorDir.
     */
    fun getRomPath(emulatorName: String, romFileName: String): String {
        return "${getEmulatorDir(emulatorName)}${romFileName}"
    }

    /**获取模拟器目录*/
    fun getEmulatorDir(emulatorName: String): String {
        // A root ending in "GameRom/" with name "PS2" gives "GameRom/PS2/". The directory is
        // created, or confirmed, on every call.
        val gameEmuRootPath = "${gameRomRootPath}${emulatorName}${File.separator}"
        FileUtils.createOrExistsDir(gameEmuRootPath)
        return gameEmuRootPath
    }

    fun initAsync(context: Context) {
        // Returns at once; the paths are set only after the new thread has run.
        thread { initStoragePaths(context) }
    }
}
