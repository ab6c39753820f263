/*
 * Stores screenshot records in the app database and resolves a content URI to a file path through
 * the content resolver. insertOrUpdate looks up an existing row by the entity's URI string and
 * inserts or updates on an IO coroutine. It then reports success to its callback on the main
 * thread. queryPath reads the DATA column of the first row and calls back with an empty string
 * when there is no cursor or no row. queryPathByUri wraps queryPath as a suspend call.
 */
package com.xj.landscape.launcher.screen.capture

import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenCaptureEntity
import com.xj.common.utils.LogA
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object CaptureUtils {
    /**
     * Only the DATA column is requested, and queryPath reads it by name with
     * getColumnIndexOrThrow.
     */
    val projection = arrayOf(MediaStore.Images.Media.DATA)


    fun insertOrUpdate(entity: ScreenCaptureEntity, callback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {

            // Stays false if any DAO call throws, so the failure reaches the callback instead of
            // escaping the coroutine.
            var isSucceed = false

            try {
                GameSirUxDB.getInstance().screenCaptureDao().apply {
                    val data = findByPath(entity.uriString)
                    if (data == null) {
                        insert(entity)
                    } else {
                        update(entity)
                    }
                }

                isSucceed = true

                LogA.instance.debug("保存截图到数据库成功 ${entity.uriString} ${entity.absPath}")
            } catch (e: Exception) {
                LogA.instance.debug("保存截图到数据库失败")
            }

            withContext(Dispatchers.Main) {
                callback(isSucceed)
            }
        }
    }

    /**
     * Resumes with whatever path queryPath reports, including the empty string on failure.
     */
    suspend fun queryPathByUri(uri: Uri) = suspendCancellableCoroutine { continuation ->
        queryPath(uri) {
            continuation.resume(it)
        }
    }

    fun queryPath(uri: Uri, callback: (String) -> Unit) {

        val cursor = Utils.getApp().contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )

        if (cursor == null) {
            LogA.instance.error("query异常")
            callback("")
            return
        }

        cursor.use {
            var imagePath = ""
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                imagePath = cursor.getString(columnIndex)
                LogA.instance.debug("Found image path: $imagePath")
            } else {
                LogA.instance.debug("找不到图或者没权限")
            }

            callback(imagePath)

        }

    }
}
