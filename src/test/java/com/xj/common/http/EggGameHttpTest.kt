package com.xj.common.http

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.exception.RequestParamsException
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.common.data.model.EggUploadVideoResultEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class EggGameHttpTest {
    @Before
    fun init() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        EggGameHttpConfig().init(app)
    }

    @Test
    fun signIsMd5OfSortedFieldsAndSalt() {
        val sign = SignUtils.computeSign(hashMapOf("time" to "5", "a" to "1"), false)
        assertEquals(EncryptUtils.encryptMD5ToString("a=1&time=5&YOUR_SIGN_SALT").lowercase(), sign)
    }

    @Test
    fun signedPostGivesTheDataField() = runBlocking {
        val devices = Post<List<Map<String, Any?>>>("/uc/devices/getDevicesList") { json("page" to "1") }.await()
        assertTrue(devices.isNotEmpty())
    }

    @Test
    fun videoUploadIsSignedMultipartWithProgress() {
        val video = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        var result: EggUploadVideoResultEntity? = null
        var sent = 0L
        EggUploadRepository.uploadVideo(object : ViewModel() {}, video.path, { result = it }, { sent = it.currentByteCount })
        waitUntil { result != null }
        assertTrue(result!!.data.path.matches(Regex("http.*/files/video/\\d+\\.mp4")))
        assertTrue(sent > 4096)
    }

    @Test
    fun clientErrorBecomesRequestParamsException() = runBlocking {
        val error = runCatching { Post<Any>("/uc/no/such/api") { json("a" to "1") }.await() }.exceptionOrNull()
        assertTrue(error is RequestParamsException)
        assertEquals(404, (error as RequestParamsException).tag)
    }
}
