package com.xj.prilefen.download

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import com.xj.app.waitUntil
import com.xj.common.utils.GameStateMgr
import com.xj.prilefen.data.bean.UnZipFileArgs
import com.xj.prilefen.download.service.UnzipService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A game package fetched from a local server, checked by MD5 and unpacked by UnzipService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamePackagePipelineTest {
    private lateinit var server: HttpServer
    private val zip: ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use {
            it.putNextEntry(ZipEntry("game/run.exe")); it.write("MZ-exe".toByteArray()); it.closeEntry()
            it.putNextEntry(ZipEntry("game/data/level1.dat")); it.write(ByteArray(5000) { 7 }); it.closeEntry()
        }
    }.toByteArray()
    private val md5 = EncryptUtils.encryptMD5ToString(zip)

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/g42.zip") { ex -> ex.sendResponseHeaders(200, zip.size.toLong()); ex.responseBody.use { it.write(zip) } }
            start()
        }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url() = "http://127.0.0.1:${server.address.port}/g42.zip"

    private fun unzip(args: UnZipFileArgs) {
        val intent = Intent(RuntimeEnvironment.getApplication(), UnzipService::class.java).putExtra("unzip_args", args)
        Robolectric.buildService(UnzipService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun downloadedPackageWithMatchingMd5IsUnpackedAndTheGameReady() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().cacheDir.absolutePath
        var lastPercent = 0
        val file = PrileFenDownloadManager.download(url(), dir, "g42.zip", md5.lowercase()) { _, _, _, percent, _, _ -> lastPercent = percent }
        assertEquals(100, lastPercent)

        val dest = PrileFenFilePaths.getGameInstallPath("42")
        unzip(UnZipFileArgs(42, 1L, "Game", "1.0", 1, file.path, dest, md5))
        waitUntil { GameStateMgr.getInstance().isGameReady("42") }

        assertEquals("MZ-exe", File(dest, "game/run.exe").readText())
        assertEquals(5000L, File(dest, "game/data/level1.dat").length())
        waitUntil { !file.exists() }
    }

    /** A second package handed to the running service while the first is unpacking: both are unpacked. */
    @Test
    fun twoPackagesStartedTogetherAreBothUnpacked() {
        val dir = RuntimeEnvironment.getApplication().cacheDir.absolutePath
        val first = File(dir, "g44.zip").apply { writeBytes(zip) }
        val second = File(dir, "g45.zip").apply { writeBytes(zip) }
        val dest44 = PrileFenFilePaths.getGameInstallPath("44")
        val dest45 = PrileFenFilePaths.getGameInstallPath("45")
        fun intent(args: UnZipFileArgs) = Intent(RuntimeEnvironment.getApplication(), UnzipService::class.java).putExtra("unzip_args", args)
        Robolectric.buildService(UnzipService::class.java, intent(UnZipFileArgs(44, 3L, "First", "1.0", 1, first.path, dest44, md5)))
            .create().startCommand(0, 1)
            .withIntent(intent(UnZipFileArgs(45, 4L, "Second", "1.0", 1, second.path, dest45, md5))).startCommand(0, 2)

        waitUntil { GameStateMgr.getInstance().isGameReady("44") && GameStateMgr.getInstance().isGameReady("45") }
        assertEquals("MZ-exe", File(dest44, "game/run.exe").readText())
        assertEquals("MZ-exe", File(dest45, "game/run.exe").readText())
        waitUntil { !first.exists() && !second.exists() }
    }

    @Test
    fun aPackageWhoseMd5DiffersIsNeitherKeptNorUnpacked() = runBlocking {
        val dir = RuntimeEnvironment.getApplication().cacheDir.absolutePath
        val failure = runCatching { PrileFenDownloadManager.download(url(), dir, "bad.zip", "0".repeat(32)) { _, _, _, _, _, _ -> } }
        assertTrue(failure.isFailure)
        assertFalse(File(dir, "bad.zip").exists())

        // A package already on disk that does not match is not unpacked either.
        val stale = File(dir, "stale.zip").apply { writeBytes(zip) }
        val dest = PrileFenFilePaths.getGameInstallPath("43")
        unzip(UnZipFileArgs(43, 2L, "Other", "1.0", 1, stale.path, dest, "0".repeat(32)))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(GameStateMgr.getInstance().isGameUnzipping("43") || GameStateMgr.getInstance().isGameReady("43"))
        assertFalse(File(dest, "game/run.exe").exists())
    }
}
