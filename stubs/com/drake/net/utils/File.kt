// Stand-in for the File extension of the Net library (com.drake.net.utils).
package com.drake.net.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.net.URLConnection

/** The media type that the file's name stands for, or null when the name tells none. */
fun File.mediaType(): MediaType? = URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()
