// Stands in for the runtime's native tar/zstd/xz extractor: commons-compress (with zstd-jni)
// reads the zstd tar archives; no caller extracts xz here, so those report failure.
package com.prilefen.core.utils

import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.zstandard.ZstdCompressorInputStream
import java.io.File

object TarCompressorUtils {
    enum class Type { XZ, ZSTD }

    fun extract(type: Type, file: File, destination: File): Boolean = type == Type.ZSTD && runCatching {
        TarArchiveInputStream(ZstdCompressorInputStream(file.inputStream().buffered())).use { tar ->
            while (true) {
                val entry = tar.nextEntry ?: break
                val target = File(destination, entry.name)
                if (entry.isDirectory) target.mkdirs()
                else target.apply { parentFile?.mkdirs() }.outputStream().use { tar.copyTo(it) }
            }
        }
    }.isSuccess
}
