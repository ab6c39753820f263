package com.xj.prilefen.download

import android.app.Application
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.prilefen.core.DependencyManager
import com.prilefen.openapi.WinAPI
import com.sun.net.httpserver.HttpServer
import com.xj.prilefen.download.listener.OnDepComponentChildDownloadListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** The files a dependency still lacks are fetched one by one; a bad one stops the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DependencyChildDownloadTest {

    private class Recorder : OnDepComponentChildDownloadListener {
        val done = mutableListOf<String>()
        var completed = false
        var error: Pair<Throwable?, Boolean>? = null
        override fun onStart(entries: List<DependencyManager.Companion.DownloadEntry>) {}
        override fun onProgress(entry: DependencyManager.Companion.DownloadEntry, current: Long, total: Long) {}
        override fun onChildComplete(entry: DependencyManager.Companion.DownloadEntry, file: File) { done += file.name }
        override fun onComplete() { completed = true }
        override fun onError(e: Throwable?, isDownloadFail: Boolean) { error = e to isDownloadFail }
    }

    @Test
    fun pendingFilesAreFetchedAndAWrongChecksumStopsTheRest() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        WinAPI.getInstance().init(app, null)
        val body = "vcredist".toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/f") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
            start()
        }
        try {
            val url = "http://127.0.0.1:${server.address.port}/f"
            val good = EncryptUtils.encryptMD5ToString(body)
            fun dependency(name: String, md5s: List<String>) = File(PrileFenFilePaths.getDependencyDir(name)).apply {
                mkdirs()
                File(this, "dependency.json").writeText(
                    """{"name":"$name","files":[${md5s.mapIndexed { i, m -> """{"name":"f$i","fileName":"f$i.exe","url":"$url","md5":"$m"}""" }.joinToString(",")}]}"""
                )
            }

            val ok = Recorder()
            dependency("vc", listOf(good, good))
            PrileFenFileExplorer.realStartDownloadDepChild("vc", "vc", ok)
            assertEquals(listOf("f0.exe", "f1.exe"), ok.done)
            assertTrue(ok.completed)
            assertTrue(PrileFenFileExplorer.isDependencyReady("vc", null))

            val bad = Recorder()
            dependency("dx", listOf("0".repeat(32), good))
            PrileFenFileExplorer.realStartDownloadDepChild("dx", "dx", bad)
            assertTrue(bad.done.isEmpty())
            assertFalse(bad.completed)
            assertEquals(true, bad.error?.second)
            assertFalse(PrileFenFileExplorer.isDependencyReady("dx", null))
        } finally {
            server.stop(0)
        }
    }
}
