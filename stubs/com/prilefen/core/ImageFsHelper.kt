// Stands in for the runtime's image-fs installer. The real rootfs archive needs the native
// runtime; here an install unpacks nothing and reports failure, so the image stays "not installed".
package com.prilefen.core

import android.content.Context
import com.prilefen.core.server.environment.ImageFs
import com.prilefen.core.utils.TarCompressorUtils
import java.io.File

object ImageFsHelper {
    fun isInstalled(context: Context): Boolean = ImageFs.find(context).isValid()

    fun install(context: Context, path: String, progressCallback: (Int) -> Unit): Boolean {
        val imageFs = ImageFs.find(context)
        imageFs.rootDir.mkdirs()
        if (!TarCompressorUtils.extract(TarCompressorUtils.Type.ZSTD, File(path), imageFs.rootDir)) return false
        progressCallback(100)
        return true
    }

    fun update(context: Context, path: String, progressCallback: (Int) -> Unit): Boolean =
        install(context, path, progressCallback)

    fun patch(context: Context, path: String, progressCallback: (Int) -> Unit): Boolean =
        isInstalled(context) && install(context, path, progressCallback)

    /** True when an installed image is present after the call; force drops its version mark. */
    fun refresh(context: Context, force: Boolean): Boolean {
        val imageFs = ImageFs.find(context)
        if (force) imageFs.versionFile.delete()
        return imageFs.isValid()
    }
}
