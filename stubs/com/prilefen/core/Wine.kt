// Stands in for the runtime's description of one installed Wine build (its directory and version).
package com.prilefen.core

class Wine(val path: String, val version: String) {
    val name: String get() = java.io.File(path).name

    /** A build with arm64 binaries runs natively; the others run through box64. */
    val isArm64: Boolean get() = java.io.File(path, "arm64-v8a").isDirectory

    /** A build that ships an x86-64 FEX translator folder runs through FEX. */
    fun needsFex(): Boolean = java.io.File(path, "fex").isDirectory
}
