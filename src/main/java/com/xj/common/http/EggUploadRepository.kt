package com.xj.common.http

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.scope.AndroidScope
import com.drake.net.request.BodyRequest
import com.xj.common.data.model.EggUploadImageResultEntity
import com.xj.common.data.model.EggUploadVideoResultEntity
import com.xj.common.utils.LogA
import java.io.File

/**
 * Uploads the attachments of a feedback to the app's server (multipart, signed like every POST:
 * clientparams, time and sign over the form fields). The answer is {"code":200,"data":...} with
 * the stored path of each file; a failed upload gives null.
 */
object EggUploadRepository {
    private const val URL_IMAGES = "/uc/upload/images"
    private const val URL_VIDEO = "/uc/upload/video"

    private fun BodyRequest.signAndTrack(onProgress: (Progress) -> Unit) {
        val fields = hashMapOf("clientparams" to ClientParams.buildParams(), "time" to System.currentTimeMillis().toString())
        fields.forEach { (k, v) -> param(k, v) }
        param("sign", SignUtils.computeSign(fields, true))
        addUploadListener(object : ProgressListener() {
            override fun onProgress(p: Progress) = onProgress.invoke(p)
        })
    }

    fun uploadImages(
        vm: ViewModel,
        files: List<File>,
        block: (EggUploadImageResultEntity?) -> Unit,
        onProgress: (Progress) -> Unit
    ): AndroidScope = vm.scopeNetLife {
        val body = Post<String>(URL_IMAGES) {
            signAndTrack(onProgress)
            files.forEach { param("files", it) }
        }.await()
        block(GsonConverter.gson.fromJson(body, EggUploadImageResultEntity::class.java))
    }.catch {
        LogA.error("uploadImages failed: $it")
        block(null)
    }

    fun uploadImageFiles(
        vm: ViewModel,
        files: List<File>,
        block: (EggUploadImageResultEntity?) -> Unit,
        onProgress: (Progress) -> Unit
    ): AndroidScope = uploadImages(vm, files, block, onProgress)

    fun uploadVideo(
        vm: ViewModel,
        path: String,
        block: (EggUploadVideoResultEntity?) -> Unit,
        onProgress: (Progress) -> Unit
    ): AndroidScope = vm.scopeNetLife {
        val body = Post<String>(URL_VIDEO) {
            signAndTrack(onProgress)
            param("file", File(path))
        }.await()
        block(GsonConverter.gson.fromJson(body, EggUploadVideoResultEntity::class.java))
    }.catch {
        LogA.error("uploadVideo failed: $it")
        block(null)
    }
}
