package com.xj.pcvirtualbtn.math

import android.content.Context
import android.net.Uri

object FileUtils {
    /** The whole content of [uri] as UTF-8 text. */
    @JvmStatic
    fun readString(context: Context, uri: Uri?): String =
        context.contentResolver.openInputStream(uri!!)!!.use { it.readBytes().toString(Charsets.UTF_8) }
}
