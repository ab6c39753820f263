// Stands in for the Steam client library's DepotManifest (JavaSteam): a depot's
// file list as fetched from a CDN, each file with its chunks. in.dragonbra:javasteam 1.2.0 has no
// such type. Only the members the app and the content stand-ins use: the depot id, the compressed
// size, the manifest id, the files, and saving/loading the cached copy.
package `in`.dragonbra.javasteam.types

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

class DepotManifest(val depotID: Int, val manifestGID: Long, val totalCompressedSize: Long, val files: List<FileData> = emptyList()) {

    /** A file of the depot: its path in the install folder, its size and its chunks in order. */
    class FileData(val fileName: String, val totalSize: Long, val chunks: List<ChunkData>)

    /** A piece of a file: its id (SHA-1 of its data), Adler-32 checksum, place in the file and lengths. */
    class ChunkData(val chunkID: ByteArray, val checksum: Int, val offset: Long, val compressedLength: Int, val uncompressedLength: Int)

    fun saveToFile(path: String) {
        DataOutputStream(File(path).outputStream().buffered()).use {
            it.writeInt(depotID)
            it.writeLong(manifestGID)
            it.writeLong(totalCompressedSize)
            it.writeInt(files.size)
            for (file in files) {
                it.writeUTF(file.fileName)
                it.writeLong(file.totalSize)
                it.writeInt(file.chunks.size)
                for (chunk in file.chunks) {
                    it.write(chunk.chunkID)
                    it.writeInt(chunk.checksum)
                    it.writeLong(chunk.offset)
                    it.writeInt(chunk.compressedLength)
                    it.writeInt(chunk.uncompressedLength)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun loadFromFile(path: String): DepotManifest? {
            val file = File(path)
            if (!file.exists()) return null
            return DataInputStream(file.inputStream().buffered()).use { input ->
                val depotId = input.readInt()
                val gid = input.readLong()
                val compressed = input.readLong()
                val files = List(input.readInt()) {
                    val name = input.readUTF()
                    val size = input.readLong()
                    FileData(name, size, List(input.readInt()) {
                        ChunkData(ByteArray(20).also { id -> input.readFully(id) }, input.readInt(), input.readLong(), input.readInt(), input.readInt())
                    })
                }
                DepotManifest(depotId, gid, compressed, files)
            }
        }
    }
}
