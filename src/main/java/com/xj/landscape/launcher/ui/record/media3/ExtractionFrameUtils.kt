package com.xj.landscape.launcher.ui.record.media3

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Takes frames out of one video for the cut strip: extractFrame (called off the main thread)
 * hands each frame, or null when none could be read, to onFrame on the main thread. The
 * retriever is released with the lifecycle.
 */
class ExtractionFrameUtils(
    private val lifecycle: Lifecycle,
    path: String,
    private val onFrame: (Bitmap?) -> Unit
) : DefaultLifecycleObserver {

    private val retriever = MediaMetadataRetriever()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var released = false

    init {
        runCatching { retriever.setDataSource(path) }
        lifecycle.addObserver(this)
    }

    @Synchronized
    fun extractFrame(timeMillis: Long) {
        if (released) return
        val frame = runCatching {
            retriever.getFrameAtTime(timeMillis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        }.getOrNull()
        mainHandler.post { if (!released) onFrame(frame) }
    }

    @Synchronized
    override fun onDestroy(owner: LifecycleOwner) {
        released = true
        retriever.release()
    }
}
