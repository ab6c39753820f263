package com.xj.landscape.launcher.ui.record.media3

import android.media.MediaMetadataRetriever

/**
 * Reads a video file's metadata.
 */
object MediaMetadataRetrieverUtils {
    /** The duration in ms, 0 when the file cannot be read. */
    fun getVideoDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }
}
