// Stands in for the runtime's description of one installed Wine build (its directory and version).
package com.prilefen.core

class Wine(val path: String, val version: String) {
    val name: String get() = java.io.File(path).name
}
