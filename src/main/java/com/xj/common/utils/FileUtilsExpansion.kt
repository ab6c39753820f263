package com.xj.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.util.Locale

object FileUtilsExpansion {
    /** A byte count as "512B", "1.5KB", "20.0MB" or "1.25GB". */
    fun formatSize(bytes: Long): String {
        val kb = 1024.0
        return when {
            bytes < kb -> "${bytes}B"
            bytes < kb * kb -> String.format(Locale.US, "%.1fKB", bytes / kb)
            bytes < kb * kb * kb -> String.format(Locale.US, "%.1fMB", bytes / kb / kb)
            else -> String.format(Locale.US, "%.2fGB", bytes / kb / kb / kb)
        }
    }

    /** Writes the drawable as a PNG file; false when it cannot be written. */
    fun saveDrawableToFile(drawable: Drawable?, path: String): Boolean {
        drawable ?: return false
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap
        } else {
            val w = drawable.intrinsicWidth.coerceAtLeast(1)
            val h = drawable.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, w, h)
                drawable.draw(canvas)
            }
        }
        return runCatching {
            val file = File(path)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.getOrDefault(false)
    }
}
