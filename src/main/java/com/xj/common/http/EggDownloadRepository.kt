package com.xj.common.http

import com.blankj.utilcode.util.Utils
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.xj.common.utils.LogA
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads a file (a remote video, say) to a folder of the app and hands it over on the main thread. */
object EggDownloadRepository {
    private val client by lazy { OkHttpClient() }

    /** [dir] empty means the app's cache folder. */
    fun download(url: String, dir: String, fileName: String, onSuccess: (File) -> Unit): AndroidScope = scope {
        val file = withIO {
            val target = File(dir.ifEmpty { Utils.getApp().cacheDir.absolutePath }, fileName)
            target.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("download failed: HTTP ${response.code}")
                response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            target
        }
        onSuccess(file)
    }.catch {
        LogA.error("download $url failed: $it")
    }
}
