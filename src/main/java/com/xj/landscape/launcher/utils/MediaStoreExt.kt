package com.xj.landscape.launcher.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Copies sourceFile into the shared gallery (Movies for video types, Pictures otherwise) and
 * returns its new Uri, or null when the gallery did not take it.
 */
fun saveToMediaStore(
    context: Context,
    fileMimeType: String,
    outputFileName: String,
    description: String,
    sourceFile: File
): Uri? {
    val isVideo = fileMimeType.startsWith("video/")
    val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, outputFileName)
        put(MediaStore.MediaColumns.MIME_TYPE, fileMimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
        put(if (isVideo) MediaStore.Video.Media.DESCRIPTION else MediaStore.Images.Media.DESCRIPTION, description)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(collection, values) ?: return null
    return try {
        resolver.openOutputStream(uri)?.use { out -> sourceFile.inputStream().use { it.copyTo(out) } } ?: throw java.io.IOException("no stream")
        uri
    } catch (e: Exception) {
        resolver.delete(uri, null, null)
        null
    }
}

fun saveVideoToMediaStore(context: Context, mimeType: String, title: String, description: String, file: File): Uri? =
    saveToMediaStore(context, mimeType, title, description, file)
