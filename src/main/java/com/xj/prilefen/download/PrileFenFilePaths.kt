package com.xj.prilefen.download

import com.blankj.utilcode.util.Utils
import com.prilefen.openapi.WinAPI
import java.io.File

/**
 * Where the PC-game module keeps its files: downloads (game zips, Wine, components)
 * under the app's external files dir "prilefen", installed games under its "games" folder.
 */
object PrileFenFilePaths {
    private val root: String
        get() = File(Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir, "prilefen").absolutePath

    private fun nameOf(name: String, fileName: String?) = if (fileName.isNullOrEmpty()) name else fileName

    /** Directory of an installed game, ending in "/" so a relative exe path can follow it. */
    fun getGameDirPath(gameId: String): String = "$root/games/$gameId/"

    fun getGameInstallPath(gameId: String, version: String = ""): String = getGameDirPath(gameId)

    fun gameInstallPath(gameId: String): String = getGameInstallPath(gameId)

    fun getGameZipPath(gameId: String, version: String): String = "$root/download/games/${gameId}_$version.zip"

    fun getComponentPath(name: String, fileName: String?, version: String): String =
        componentFilePath(name, fileName)

    fun componentFilePath(name: String, fileName: String?): String =
        "$root/download/components/$name/${nameOf(name, fileName)}"

    fun getWinePath(name: String, fileName: String?, version: String): String =
        "$root/download/wine/$name/${nameOf(name, fileName)}"

    fun getImageFsPath(name: String, fileName: String?): String =
        "$root/download/imagefs/$name/${nameOf(name, fileName)}"

    /** A dependency is a component unpacked in the image-fs; its missing files are fetched into it. */
    fun getDependencyDir(depName: String): String = File(WinAPI.getInstance().getComponentsDir(), depName).absolutePath

    fun getDependencyPath(depName: String, fileName: String?): String = getDependencyDir(depName)

    fun getBintoolsPath(): String = File(WinAPI.getInstance().getImageFsRootDir(), "opt/bintools").absolutePath

    fun getWcpHostPath(): String = File(WinAPI.getInstance().getImageFsRootDir(), "opt/wcphost").absolutePath
}
