package com.xj.landscape.launcher.screen.capture

import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import com.xj.common.data.model.ScreenCaptureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Watches the media store's pictures while enabled: a new picture (a screenshot the system saved)
 * is saved as the signed-in user's capture, and ScreenCaptureDataManager's listeners are told.
 */
object ScreenCaptureObserver : ContentObserver(null) {

    @Volatile
    var isEnabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        if (enabled == isEnabled) return
        isEnabled = enabled
        val resolver = Utils.getApp().contentResolver
        if (enabled) {
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this)
        } else {
            resolver.unregisterContentObserver(this)
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // only a picture's own URI (…/images/media/<id>) names a new one
        if (uri == null || runCatching { ContentUris.parseId(uri) }.getOrDefault(-1L) < 0) return
        GlobalScope.launch(Dispatchers.Main) {
            ScreenCaptureDataManager.notifySaveBefore()
            val path = withContext(Dispatchers.IO) { CaptureUtils.queryPathByUri(uri) }
            if (path.isEmpty()) {
                ScreenCaptureDataManager.notifySaveFailed("no path for $uri")
                return@launch
            }
            CaptureUtils.insertOrUpdate(ScreenCaptureEntity(uriString = uri.toString(), absPath = path)) { saved ->
                if (saved) {
                    ScreenCaptureDataManager.notifySaveSuccess(uri, path)
                } else {
                    ScreenCaptureDataManager.notifySaveFailed("not saved: $path")
                }
            }
        }
    }
}
