// Stands in for the runtime's dependency (redistributable) installer. A dependency directory or
// package holds "dependency.json": {"name", "version", "files":[{"name","fileName","url","md5"}]};
// a file counts as pending until <dir>/<fileName> exists. Installing records the dependency in
// the container; running the redistributable's setup needs the runtime and is not done here.
package com.prilefen.core

import org.json.JSONObject
import java.io.File

class DependencyManager(
    private val dependDir: File,
    private val container: Container? = null,
    private val textureCacheDir: String? = null
) {
    private val manifest: JSONObject = JSONObject(File(dependDir, MANIFEST).readText())

    private val entries: List<DownloadEntry>
        get() {
            val files = manifest.optJSONArray("files") ?: return emptyList()
            return (0 until files.length()).map {
                val item = files.getJSONObject(it)
                DownloadEntry(
                    item.getString("name"), item.optString("fileName").ifEmpty { null },
                    item.optString("url"), item.optString("md5")
                )
            }
        }

    fun pendingDownloads(): List<DownloadEntry> =
        entries.filterNot { File(dependDir, it.fileName ?: it.name).exists() }

    fun hasPendingDownloads(): Boolean = pendingDownloads().isNotEmpty()

    fun install() {
        check(!hasPendingDownloads()) { "dependency files missing in $dependDir" }
        container?.addComponent(manifest.optString("name", dependDir.name), manifest.optString("version"))
    }

    companion object {
        private const val MANIFEST = "dependency.json"

        class DownloadEntry(val name: String, val fileName: String?, val url: String, val md5: String)

        fun isDependencyDir(file: File): Boolean = File(file, MANIFEST).isFile

        fun isDependencyPackage(file: File): Boolean = file.isDirectory && isDependencyDir(file)
    }
}
