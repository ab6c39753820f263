// Stand-in for BodyRequest of the Net library (com.drake.net.request): a request with a body,
// either JSON (json), a form of params, or multipart when a file param is present; upload
// progress goes to the listeners added with addUploadListener.
package com.drake.net.request

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import okhttp3.FormBody
import com.drake.net.utils.mediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import org.json.JSONObject
import java.io.File

open class BodyRequest : BaseRequest() {

    /** The body given by json; when null the params make it. */
    private var body: RequestBody? = null

    private val form = FormBody.Builder()
    private var multipart: MultipartBody.Builder? = null
    private val uploadListeners = mutableListOf<ProgressListener>()

    /** Adds a form field (a part of the multipart body once a file is added). */
    override fun param(name: String, value: String?) {
        if (value == null) return
        form.add(name, value)
        multipart?.addFormDataPart(name, value)
    }

    /** Adds a file; the body becomes multipart. */
    fun param(name: String, value: File?) {
        if (value == null) return
        val parts = multipart ?: MultipartBody.Builder().setType(MultipartBody.FORM).also { builder ->
            val fields = form.build()
            for (i in 0 until fields.size) builder.addFormDataPart(fields.name(i), fields.value(i))
            multipart = builder
        }
        parts.addFormDataPart(name, value.name, value.asRequestBody(value.mediaType()))
    }

    /** The body becomes the JSON object of [body]. */
    fun json(body: Map<String, Any?>?) {
        this.body = JSONObject(body ?: emptyMap<String, Any?>()).toString().toRequestBody(MediaConst.JSON)
    }

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun addUploadListener(progressListener: ProgressListener) {
        uploadListeners.add(progressListener)
    }

    override fun requestBody(): RequestBody {
        // The listeners ride on the request: the last interceptor wraps the body, so the app's
        // interceptors see the body as built (a MultipartBody stays one).
        if (uploadListeners.isNotEmpty()) okHttpRequest.tag(UploadListeners::class.java, UploadListeners(uploadListeners))
        return body ?: multipart?.build() ?: form.build()
    }
}

internal class UploadListeners(val listeners: List<ProgressListener>)

/** Reports the bytes written of [body] to [listeners], each at most once per its interval. */
internal class ProgressRequestBody(
    private val body: RequestBody,
    private val listeners: List<ProgressListener>
) : RequestBody() {

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // okhttp's logging or signing may write the body to a buffer first; only the real
        // upload is reported.
        if (sink is Buffer) return body.writeTo(sink)
        val progress = Progress(totalByteCount = contentLength())
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                progress.currentByteCount += byteCount
                progress.finish = progress.currentByteCount == progress.totalByteCount
                listeners.forEach { it.update(progress) }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
