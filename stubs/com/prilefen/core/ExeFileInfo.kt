// Stands in for the runtime's PE reader: the PE header is read with pecoff4j (bitness); the
// version-info strings and the icon, which the runtime decodes natively, are not read here.
package com.prilefen.core

import android.graphics.Bitmap
import com.kichik.pecoff4j.io.PEParser
import java.io.File

class ExeFileInfo(exePath: String) {
    class VersionInfo(val name: String?, val description: String?)

    val is64Bit: Boolean = PEParser.parse(File(exePath)).is64()
    val info: VersionInfo? = null
    val icon: Bitmap? = null
}
