// Stands in for the Steam client library's DepotManifest (package-renamed JavaSteam): a depot's
// file list as fetched from a CDN. in.dragonbra:javasteam 1.2.0 has no such type. Only the
// members the app calls: the depot id, the compressed size, and saving/loading the cached copy.
package `in`.galtano.javasteam.types

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

class DepotManifest(val depotID: Int, val totalCompressedSize: Long) {

    fun saveToFile(path: String) {
        DataOutputStream(File(path).outputStream().buffered()).use {
            it.writeInt(depotID)
            it.writeLong(totalCompressedSize)
        }
    }

    companion object {
        @JvmStatic
        fun loadFromFile(path: String): DepotManifest? {
            val file = File(path)
            if (!file.exists()) return null
            return DataInputStream(file.inputStream().buffered()).use {
                DepotManifest(it.readInt(), it.readLong())
            }
        }
    }
}
