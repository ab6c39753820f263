// The host's part of screen capture for the start command: the system's screen-capture consent,
// which the user accepts (the projection token it hands back), the device's video encoder, which
// leaves the recorder's file where it was told to write it (a recording of the screen that the
// device's media classes read), and the device's screenshot key, which
// saves the screen's picture under Pictures/Screenshots and adds it to the media store.
package com.xj.app

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

object StartCapture {

    /** The screen's picture, as the start draws it (what the encoder records). */
    @JvmStatic
    var screen: Callable<Bitmap>? = null

    /** Whether the intent is the system's screen-capture consent (MediaProjectionManager.createScreenCaptureIntent). */
    @JvmStatic
    fun isConsent(app: Application, intent: Intent): Boolean =
        app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().filterEquals(intent)

    /** The consent's answer once the user accepts: the projection token the system hands the app. */
    @JvmStatic
    fun accepted(): Intent {
        val token = object : Binder() {
            val projection = Proxy.newProxyInstance(IMediaProjection::class.java.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
                when (method.returnType) {
                    java.lang.Boolean.TYPE -> true // valid, may project video
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    android.os.IBinder::class.java -> this
                    else -> null
                }
            }
            override fun queryLocalInterface(descriptor: String) = projection as IMediaProjection
        }
        return Intent().putExtras(Bundle().apply { putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token) })
    }

    /** The device's screenshot key: the picture saved as Pictures/Screenshots/Screenshot_….png and added to the media store. */
    @JvmStatic
    fun screenshot(app: Application, picture: Bitmap): File {
        val name = "Screenshot_" + SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date()) + ".png"
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/$name")
        file.parentFile!!.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.path) })
        println("[start] screenshot saved: $file")
        return file
    }

    /** The device's encoder: a stopped recording leaves its MP4 file at the recorder's output path. */
    @Implements(MediaRecorder::class)
    class Encoder : ShadowMediaRecorder() {
        private var startedAt = 0L

        @Implementation
        override fun start() {
            super.start()
            startedAt = SystemClock.uptimeMillis()
        }

        @Implementation
        override fun stop() {
            super.stop()
            val file = File(outputPath ?: return)
            // an MP4's first box (ftyp, isom), as the muxer writes it
            file.writeBytes(byteArrayOf(0, 0, 0, 20) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isom".toByteArray())
            // what the device's media classes read from it: its length and size, the screen as its frame each
            // second, and its H.264 track (the file's bytes as its samples)
            val durationMs = SystemClock.uptimeMillis() - startedAt
            val picture = screen?.call() ?: Bitmap.createBitmap(videoWidth, videoHeight, Bitmap.Config.ARGB_8888)
            val frame = Bitmap.createScaledBitmap(picture, videoWidth, videoHeight, true)
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$durationMs")
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$videoWidth")
            ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$videoHeight")
            for (s in 0..durationMs / 1000) ShadowMediaMetadataRetriever.addFrame(file.path, s * 1_000_000, frame)
            val track = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight)
            track.setLong(MediaFormat.KEY_DURATION, durationMs * 1000)
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), track, file.readBytes())
            println("[start] recording written: $file (${durationMs} ms)")
        }
    }
}
