package com.xj.prilefen.data.repository

import android.app.Application
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.orm.DbEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.xj.common.user.UserManager
import com.xj.prilefen.data.bean.DownloadExtendInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadTaskRepositoryTest {

    private fun task(name: String, state: Int, uid: Int, completeTime: Long = 0) = DownloadEntity().apply {
        url = "http://127.0.0.1/$name.zip"
        filePath = RuntimeEnvironment.getApplication().filesDir.absolutePath + "/$name.zip"
        fileName = "$name.zip"
        this.state = state
        isComplete = state == DownloadEntity.STATE_COMPLETE
        this.completeTime = completeTime
        str = GsonUtils.toJson(DownloadExtendInfo(uid = uid, fileId = name.hashCode(), fileType = 1, name = name))
        save()
    }

    @Test
    fun theUsersTasksSplitIntoRunningWaitingAndNewestCompletedFirst() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Aria.init(app)
        // Aria keeps one task table for the sandbox: earlier tests' tasks would be listed too.
        DbEntity.clean(DownloadEntity::class.java)
        UserManager.uid = 7
        task("running", DownloadEntity.STATE_RUNNING, 7)
        task("paused", DownloadEntity.STATE_STOP, 7)
        task("failed", DownloadEntity.STATE_FAIL, 7)
        task("otherUser", DownloadEntity.STATE_RUNNING, 8)
        task("old", DownloadEntity.STATE_COMPLETE, 7, completeTime = 100)
        task("new", DownloadEntity.STATE_COMPLETE, 7, completeTime = 200)

        val tasks = DownloadTaskRepository().fetchAndSplitAriaDownloadTasks()

        assertEquals(listOf("running"), tasks.downloadingTasks.map { it.task!!.title })
        assertEquals(setOf("paused", "failed"), tasks.downloadSoonTasks.map { it.task!!.title }.toSet())
        assertEquals(listOf("new", "old"), tasks.completedTasks.map { it.task!!.title })
    }
}
