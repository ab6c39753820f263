// Stands in for the runtime's Wine lookup: Wine builds are directories under
// <image-fs>/opt/wine, each holding a bin/wine and a "version" text file. The command line a
// program is given to Wine with is its path and its arguments; the dependency setup that the
// runtime runs after a game (its redistributable installers, through Wine) cannot run here, so
// prepare only makes the prefix's folder.
package com.prilefen.core

import android.content.Context
import com.prilefen.core.utils.ProcessHelper
import com.prilefen.core.server.environment.ImageFs
import java.io.File

object WineHelper {
    private fun wineRoot(context: Context) = File(ImageFs.find(context).rootDir, "opt/wine")

    fun getInstalledWines(context: Context): List<Wine> =
        wineRoot(context).listFiles()?.filter { File(it, "bin/wine").exists() }?.map {
            val versionFile = File(it, "version")
            Wine(it.absolutePath, if (versionFile.exists()) versionFile.readText().trim() else it.name)
        } ?: emptyList()

    fun findWine(context: Context, path: String, version: String): Wine? =
        getInstalledWines(context).firstOrNull { it.path == path && it.version == version }

    fun isWineInstalled(context: Context, wine: Wine): Boolean = File(wine.path, "bin/wine").exists()

    /** Wine's arguments for [program] with its argument line [args], run in [prefix]. */
    fun buildCommand(program: String, args: String, prefix: String): List<String> =
        listOf(program) + ProcessHelper.splitCommand(args)

    fun create(wine: Wine): Setup = Setup(wine)

    class Setup(val wine: Wine) {
        fun prepare(context: Context, containerPath: String, gameDir: String) {
            File(gameDir.ifEmpty { containerPath }).mkdirs()
        }
    }
}
