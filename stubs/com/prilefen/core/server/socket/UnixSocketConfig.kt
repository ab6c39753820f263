// Stands in for the runtime's Unix-socket address of a helper server: the socket's path under the
// image-fs root.
package com.prilefen.core.server.socket

import java.io.File

class UnixSocketConfig private constructor(val path: String) {
    companion object {
        fun create(rootDir: String, relativePath: String): UnixSocketConfig =
            UnixSocketConfig(File(rootDir, relativePath).path)
    }
}
