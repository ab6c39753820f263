/*
 * Manages screen recordings for the launcher: it finds app-specific folders for recorded videos
 * and frame images, lists the recorded files, and reads and updates recording rows in the database
 * for the current user id. Database work runs in coroutines launched in a scope the caller passes,
 * with GlobalScope as the default. Writes run on the IO dispatcher, and observers collect on Main.
 * Listeners are held weakly and are called only when notifyListeners is invoked. The observe and
 * remove methods at the end delegate to the earlier request and set methods.
 */
package com.xj.landscape.launcher.screen.record

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.common.user.UserManager
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 屏幕录制数据管理类
 */
object ScreenRecordDataManager {

    /**
     * Called by notifyListeners, on whatever thread calls it.
     */
    interface OnScreenRecordListener {
        fun onRecordChanged(data: ScreenRecordEntity)
    }

    /** 录制文件目录 名称 */
    private val recordDirName: String =
        Environment.DIRECTORY_MOVIES + File.separator + "ScreenRecord"

    /** 截图文件目录 名称 */
    private val frameDirName: String =
        Environment.DIRECTORY_MOVIES + File.separator + "ScreenRecordFrame"

    /**
     * Weak references let a listener be garbage collected without being removed; cleared entries
     * stay in the list and are skipped when notifying.
     */
    private val listeners = mutableListOf<WeakReference<OnScreenRecordListener>>()

    /**
     * getExternalFilesDir returns an app-specific folder on external storage, or null when that
     * storage is unavailable.
     */
    fun getRecordDir(): File? {
        return Utils.getApp().getExternalFilesDir(recordDirName)
    }

    fun getFrameDir(): File? {
        return Utils.getApp().getExternalFilesDir(frameDirName)
    }

    /**
     * walk descends recursively, so files in subfolders are included and folders themselves are
     * dropped; a null folder yields an empty list.
     */
    fun listRecordFiles(): MutableList<File> {
        val dir = getRecordDir()
        val files = mutableListOf<File>()
        dir?.walk()?.forEach {
            if (it.isFile) {
                files.add(it)
            }
        }
        return files
    }

    fun addScreenRecordListener(listener: OnScreenRecordListener) {
        listeners.add(WeakReference(listener))
    }

    fun removeScreenRecordListener(listener: OnScreenRecordListener) {
        // Removes every entry that refers to this listener, so duplicate registrations all go at
        // once.
        listeners.removeAll { it.get() == listener }
    }

    fun notifyListeners(data: ScreenRecordEntity) {
        listeners.forEach { it.get()?.onRecordChanged(data) }
    }

    /**
     * The row is deleted before the file, and the file is deleted only if it exists; nothing
     * reports the outcome.
     */
    fun removeScreenRecordFile(recordData: ScreenRecordEntity, scope: CoroutineScope = GlobalScope) {
        scope.launch(Dispatchers.IO) {
            GameSirUxDB.getInstance().screenRecordDao().deleteById(recordData.id)
            val file = File(recordData.absPath)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun requestScreenRecordDaoList(
        scope: CoroutineScope = GlobalScope,
        result: (MutableList<ScreenRecordEntity>) -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            // Collecting the flow keeps this job running and calls result again on the main thread
            // after each change, until the caller cancels the returned Job or its scope.
            GameSirUxDB.getInstance().screenRecordDao().observeByType(UserManager.uid).collect {
                result.invoke(it.toMutableList())
            }
        }
    }

    /**
     * For rows whose isShow values are true, false, false, result receives 2. If either null check
     * fails, the job ends without calling result.
     */
    fun requestRedPointCount(
        scope: CoroutineScope = GlobalScope,
        result: (count: Int) -> Unit
    ): Job {
        return scope.launch(Dispatchers.Main) {
            if (GameSirUxDB.getInstance() != null && GameSirUxDB.getInstance().screenRecordDao() != null) {
                GameSirUxDB.getInstance().screenRecordDao().observeByType(UserManager.uid).collect {
                    val count = it.filter { !it.isShow }.size
                    result.invoke(count)
                }
            }
        }
    }

    /**
     * Changes the passed entity in place, then writes the whole row back.
     */
    fun setDaoEntityShow(entity: ScreenRecordEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            entity.isShow = true
            GameSirUxDB.getInstance().screenRecordDao().update(entity)
        }
    }

    /**
     * Updates the row by id alone, with no entity needed.
     */
    fun setDaoEntityShow(scope: CoroutineScope = GlobalScope, id: Long) {
        scope.launch(Dispatchers.IO) {
            GameSirUxDB.getInstance().screenRecordDao().updateSelected(id, true)
        }
    }

    /** Number of records not yet selected, again after each change. */
    fun observeRecordRedPoint(scope: CoroutineScope = GlobalScope, result: (count: Int) -> Unit): Job =
        requestRedPointCount(scope, result)

    /**
     * Same behaviour as requestScreenRecordDaoList.
     */
    fun observeRecordList(scope: CoroutineScope = GlobalScope, result: (MutableList<ScreenRecordEntity>) -> Unit): Job =
        requestScreenRecordDaoList(scope, result)

    fun removeRecordRedPoint(scope: CoroutineScope = GlobalScope, id: Long) = setDaoEntityShow(scope, id)
}
