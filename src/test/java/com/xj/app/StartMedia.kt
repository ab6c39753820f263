// The device's media store (content://media) for the start command: the files on the shared storage
// (those -Dstart.files put there) in one table of the columns that the picture selector's gallery
// queries and reads, as MediaStore lists them; a listed file's content URI opens as a stream of it.
// A file the system adds (the start's screenshot) is listed from then on, and the store's observers are told;
// an item an app inserts by name and relative path is made as that file under the shared storage, written through its URI.
package com.xj.app

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection

class StartMedia : ContentProvider() {
    private val db = SQLiteDatabase.create(null)

    /** Lists the storage's files, pictures with their size, as the media scanner found them. */
    override fun onCreate(): Boolean {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER," +
                " width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER, _size INTEGER, bucket_id INTEGER," +
                " bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)")
        Environment.getExternalStorageDirectory().walk().filter { it.isFile }.forEach { add(it) }
        return true
    }

    /** Adds the file to the table (of the given type, or the one its name tells); its content URI. */
    private fun add(file: File, mimeType: String? = null): Uri {
        val type = mimeType ?: URLConnection.guessContentTypeFromName(file.name) ?: ""
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.inputStream().use { BitmapFactory.decodeStream(it, null, size) }
        val media = listOf("image/", "audio/", "video/").indexOfFirst { type.startsWith(it) } + 1
        val id = db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("_display_name", file.name)
            put("mime_type", type)
            put("media_type", media)
            put("width", maxOf(size.outWidth, 0))
            put("height", maxOf(size.outHeight, 0))
            put("duration", 0)
            put("orientation", 0)
            put("_size", file.length())
            put("bucket_id", file.parent.hashCode())
            put("bucket_display_name", file.parentFile!!.name)
            put("date_added", file.lastModified() / 1000)
            put("date_modified", file.lastModified() / 1000)
        })
        // its content URI opens as a stream of the file (the gallery's pictures, the sandbox copy of a pick)
        val table = listOf(MediaStore.Files.getContentUri("external"), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)[media]
        val uri = ContentUris.withAppendedId(table, id)
        shadowOf(context!!.contentResolver).apply {
            registerInputStreamSupplier(uri) { file.inputStream() }
            registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        }
        return uri
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        return rows(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
            args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        rows(uri, projection, selection, selectionArgs, sortOrder, null)

    /** external/file, or external/images|audio|video/media, each optionally /id; the store's other tables (thumbnails…) are empty. */
    private fun rows(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?, limit: String?): Cursor {
        val path = uri.pathSegments
        val type = listOf("file", "images", "audio", "video").indexOf(path.getOrNull(1))
        if (type < 0 || type > 0 && path.getOrNull(2) != "media") return MatrixCursor(projection ?: arrayOf())
        val where = listOfNotNull(selection?.let { "($it)" }, if (type > 0) "media_type=$type" else null,
            path.last().toLongOrNull()?.let { "_id=$it" }).joinToString(" AND ")
        return db.query(false, "files", projection, where.ifEmpty { null }, args, null, null, order, limit)
    }

    override fun getType(uri: Uri): String? =
        rows(uri, arrayOf("mime_type"), null, null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * A file the system saved (a screenshot: its _data path) is added, or an app's new item (its name and
     * relative path) is made as that file under the shared storage; the store's observers are told of its URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        values ?: return null
        val path = values.getAsString(MediaStore.MediaColumns.DATA)
        val file = if (path != null) File(path) else {
            val dir = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: return null
            val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
            File(File(Environment.getExternalStorageDirectory(), dir), name).apply { parentFile!!.mkdirs(); createNewFile() }
        }
        return add(file, values.getAsString(MediaStore.MediaColumns.MIME_TYPE)).also { context!!.contentResolver.notifyChange(it, null) }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
