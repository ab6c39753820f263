package com.xj.landscape.launcher.screen.capture

import android.net.Uri
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenCaptureEntity
import com.xj.common.user.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

/**
 * 截图数据管理类：截图记录、红点（未查看的截图）与保存回调
 */
object ScreenCaptureDataManager {

    interface OnScreenCaptureListener {
        fun onScreenCaptureSaveBefore(imageUpdates: Boolean, json: String?)
        fun onScreenCaptureSaveSuccess(uri: Uri, path: String, retry: Boolean, json: String?)
        fun onScreenCaptureSaveFailed(error: String, json: String?)
    }

    /**
     * Held weakly so that registering does not keep a listener alive.
     */
    private val listeners = mutableListOf<WeakReference<OnScreenCaptureListener>>()

    fun addScreenCaptureListener(listener: OnScreenCaptureListener) {
        listeners.add(WeakReference(listener))
    }

    /** Tells the listeners of a capture being saved, then of its result (ScreenCaptureObserver, on the main thread). */
    fun notifySaveBefore() = listeners.forEach { it.get()?.onScreenCaptureSaveBefore(false, null) }

    fun notifySaveSuccess(uri: Uri, path: String) = listeners.forEach { it.get()?.onScreenCaptureSaveSuccess(uri, path, false, null) }

    fun notifySaveFailed(error: String) = listeners.forEach { it.get()?.onScreenCaptureSaveFailed(error, null) }

    /** Every capture of the user, newest first, again after each change (on the main thread). */
    fun observeAllCaptures(
        scope: CoroutineScope = GlobalScope,
        result: (MutableList<ScreenCaptureEntity>) -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            GameSirUxDB.getInstance().screenCaptureDao().observeByType(UserManager.uid).collect {
                result.invoke(it.toMutableList())
            }
        }
    }

    /** Number of captures not yet shown, again after each change (on the main thread). */
    fun requestRedPointCount(
        scope: CoroutineScope = GlobalScope,
        result: (count: Int) -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            GameSirUxDB.getInstance().screenCaptureDao().observeByType(UserManager.uid).collect { list ->
                result.invoke(list.count { !it.isShow })
            }
        }
    }

    fun observeCaptureRedPoint(scope: CoroutineScope = GlobalScope, result: (count: Int) -> Unit): Job =
        requestRedPointCount(scope, result)

    /** Marks the capture shown, which removes it from the red point count. */
    fun setDaoEntityShow(scope: CoroutineScope = GlobalScope, id: Long) {
        scope.launch(Dispatchers.IO) {
            GameSirUxDB.getInstance().screenCaptureDao().updateSelected(id, true)
        }
    }

    fun clearCaptureRedPoint(scope: CoroutineScope = GlobalScope, id: Long) = setDaoEntityShow(scope, id)

    /** Removes the row, then the image file if it is still there. */
    fun deleteScreenCapture(scope: CoroutineScope = GlobalScope, id: Long) {
        scope.launch(Dispatchers.IO) {
            val dao = GameSirUxDB.getInstance().screenCaptureDao()
            val entity = dao.observeByType(UserManager.uid).first().firstOrNull { it.id == id }
            dao.deleteById(id)
            entity?.absPath?.let { File(it) }?.takeIf { it.exists() }?.delete()
        }
    }
}
