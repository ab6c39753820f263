// Stands in for the runtime's native tar/zstd/xz extractor. No decoder for these archives runs
// here, so every extraction reports failure.
package com.prilefen.core.utils

import java.io.File

object TarCompressorUtils {
    enum class Type { XZ, ZSTD }

    fun extract(type: Type, file: File, destination: File): Boolean = false
}
