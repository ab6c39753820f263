// Stands in for the runtime's container manager: containers are directories under
// <image-fs>/home/virtual_containers (or a given folder), each with a Container config file;
// zstd tar archives are extracted with TarCompressorUtils; import/export are not handled here.
package com.prilefen.core

import android.content.Context
import com.prilefen.core.server.environment.ImageFs
import com.prilefen.core.utils.TarCompressorUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ContainerManager(private val context: Context) {
    private val rootDir: File get() = ImageFs.find(context).virtualContainersDir

    fun createContainer(name: String, wine: Wine, tag: String, file: File?): Container {
        val dir = file ?: File(rootDir, name)
        dir.mkdirs()
        return Container(dir.absolutePath).apply { init(name, wine.path, tag) }
    }

    fun getContainers(): List<Container> =
        rootDir.listFiles()?.filter { File(it, ".container").exists() }?.map { Container(it.absolutePath) }
            ?: emptyList()

    fun getContainer(path: String): Container? =
        if (File(path, ".container").exists()) Container(path) else null

    @Throws(IOException::class)
    fun deleteContainer(container: Container) {
        if (!File(container.path).deleteRecursively()) throw IOException("delete failed: ${container.path}")
    }

    fun removeContainerDir(path: String, externalFolder: Boolean) {
        File(path).deleteRecursively()
    }

    fun extractArchive(path: String, base: String, enablePrefixSubstitution: Boolean) {
        if (!TarCompressorUtils.extract(TarCompressorUtils.Type.ZSTD, File(path), File(base))) throw IOException("cannot extract $path")
    }

    fun importContainer(input: InputStream, virtualContainer: String) {
        throw IOException("no archive extractor in this runtime stand-in: $virtualContainer")
    }

    fun exportContainer(virtualContainer: String, target: OutputStream) {
        throw IOException("no archive writer in this runtime stand-in: $virtualContainer")
    }

    fun initBaseContainer(baseSystem: String, containerRoot: String) {
        File(containerRoot).mkdirs()
    }

    fun updateBaseContainer(baseSystem: String, oldBaseContainer: String, containerRoot: String) {
        File(containerRoot).mkdirs()
    }
}
