package com.xj.common.download

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UxDownloadUtilsTest {

    @Test
    fun urlCheckRejectsEmptyAndNotFound() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            ex.sendResponseHeaders(if (ex.requestURI.path == "/game.zip") 200 else 404, -1)
            ex.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertFalse(UxDownloadUtils.isUrlValid(""))
            assertFalse(UxDownloadUtils.isUrlValid("$base/missing.zip"))
            assertTrue(UxDownloadUtils.isUrlValid("$base/game.zip"))
        } finally {
            server.stop(0)
        }
    }
}
