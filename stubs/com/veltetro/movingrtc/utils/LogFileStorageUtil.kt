// Stand-in for the cloud-gaming RTC kit's LogFileStorageUtil (com.veltetro.movingrtc), which no
// Maven repository serves: a dump file of the given name in the app's files folder.
package com.veltetro.movingrtc.utils

import android.content.Context
import java.io.File

class LogFileStorageUtil(private val fileName: String, private val context: Context) {
    private var file: File? = null

    /** Makes the file empty and ready for writing. */
    fun prepare() {
        file = File(context.filesDir, fileName).apply { writeBytes(ByteArray(0)) }
    }
}
