// Stands in for the runtime's program environment: the image file system its programs run in and
// its temporary directory.
package com.prilefen.core.server.environment

import android.content.Context
import java.io.File

class ProgramEnvironment(val context: Context, val imageFs: ImageFs) {
    val tmpDir: File get() = File(imageFs.rootDir, "tmp")
}
