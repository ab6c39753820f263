package com.xj.prilefen.settings

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.xj.prilefen.PrileFenServiceImpl
import com.xj.prilefen.R
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A PC game's data: its settings, which a reset returns to their defaults, and the user folder of
 * its container (saves), which a backup zips into a folder the user picks and a restore unzips
 * from an archive the user picks. Each backup or restore answers (success, message).
 */
object PcGameDataHandler {

    /** Returns the game's settings to their defaults. */
    suspend fun resetGameData(gameId: String): Boolean = withContext(Dispatchers.IO) {
        runCatching { PcGameSettingDataHelper.clearGameSettings(gameId) }.isSuccess
    }

    private fun userDir(gameId: String): File? =
        PrileFenServiceImpl().getEmuContainer(gameId)?.let { File(it.path, ".wine/drive_c/users") }

    suspend fun backupGameData(context: Context, gameId: String, treeUri: Uri): Pair<Boolean, String> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = userDir(gameId)?.takeIf { it.isDirectory } ?: error(context.getString(R.string.pc_game_does_not_exist))
            val folder = DocumentFile.fromTreeUri(context, treeUri) ?: error(context.getString(R.string.pc_fail))
            val target = folder.createFile("application/zip", "${gameId}_backup.zip") ?: error(context.getString(R.string.pc_fail))
            context.contentResolver.openOutputStream(target.uri)!!.use { out ->
                ZipOutputStream(out).use { zip ->
                    dir.walkTopDown().filter { it.isFile }.forEach { file ->
                        zip.putNextEntry(ZipEntry(file.relativeTo(dir).path))
                        file.inputStream().use { it.copyTo(zip) }
                        zip.closeEntry()
                    }
                }
            }
            target.name.orEmpty()
        }.fold({ true to it }, { false to (it.message ?: context.getString(R.string.pc_fail)) })
    }

    suspend fun recoverGameData(context: Context, gameId: String, uri: Uri): Pair<Boolean, String> = withContext(Dispatchers.IO) {
        runCatching {
            val dir = userDir(gameId) ?: error(context.getString(R.string.pc_game_does_not_exist))
            context.contentResolver.openInputStream(uri)!!.use { input ->
                ZipInputStream(input).use { zip ->
                    generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                        val file = File(dir, entry.name).canonicalFile
                        // An entry may not write outside the user folder.
                        require(file.path.startsWith(dir.canonicalPath)) { context.getString(R.string.pc_fail) }
                        file.parentFile?.mkdirs()
                        file.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
            context.getString(R.string.pc_has_restore)
        }.fold({ true to it }, { false to (it.message ?: context.getString(R.string.pc_fail)) })
    }
}
