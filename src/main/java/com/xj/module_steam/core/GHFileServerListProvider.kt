package com.xj.module_steam.core

import java.io.File

/** The Steam connection-manager addresses ("host:port", one a line) kept in [file]. */
class GHFileServerListProvider(private val file: File) {

    /** The saved addresses; empty while none were saved. */
    fun fetchServerList(): List<String> =
        if (file.isFile) file.readLines().map { it.trim() }.filter { it.isNotEmpty() } else emptyList()

}
