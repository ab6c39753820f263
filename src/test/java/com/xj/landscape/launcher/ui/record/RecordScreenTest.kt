package com.xj.landscape.launcher.ui.record

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.AppTestRunner
import com.xj.app.emptyGameDb
import com.xj.app.waitUntil
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.ScreenRecordEntity
import com.xj.landscape.launcher.R
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class, qualifiers = "w640dp-h360dp-land")
class RecordScreenTest {

    @Test
    fun theRecordingsTabListsTheStoredRecordings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        emptyGameDb(app)
        runBlocking {
            GameSirUxDB.getInstance().screenRecordDao().insert(ScreenRecordEntity(absPath = "/sdcard/Movies/ScreenRecord/a.mp4", width = 1920, height = 1080, duration = 12_000))
            GameSirUxDB.getInstance().screenRecordDao().insert(ScreenRecordEntity(absPath = "/sdcard/Movies/ScreenRecord/b.mp4", width = 1280, height = 720, duration = 65_000))
        }
        val activity = Robolectric.buildActivity(RecordMainActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.record_video_recycleView)
        waitUntil { grid.adapter?.itemCount == 2 }
    }
}
