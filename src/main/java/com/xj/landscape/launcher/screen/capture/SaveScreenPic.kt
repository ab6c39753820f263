/*
 * Writes a screenshot record built from the URI and path through the DAO's update, then hands the
 * path to the callback on the main thread.
 */
package com.xj.landscape.launcher.screen.capture

import android.net.Uri
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenCaptureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveScreenPic(uri: Uri, imagePath: String, callBack: (absPath: String) -> Unit) {
    GameSirUxDB.getInstance().screenCaptureDao().apply {
        val screenCaptureEntity = ScreenCaptureEntity(uriString = uri.toString(), absPath = imagePath)
        update(screenCaptureEntity)
    }

    withContext(Dispatchers.Main) {
        callBack(imagePath)
    }
}
