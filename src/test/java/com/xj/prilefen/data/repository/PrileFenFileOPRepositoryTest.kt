package com.xj.prilefen.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.xj.app.emptyGameDb
import com.xj.common.data.table.PrileFenFileOpRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrileFenFileOPRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Utils.init(app)
        emptyGameDb(app)
    }

    @Test
    fun aRecordIsAddedUpdatedAndRemoved() = runBlocking {
        val repo = PrileFenFileOPRepository()
        val record = PrileFenFileOpRecord(0, 1, 7L, "wine-9.0", 2, "/opt", "/opt/wine-9.0.tzst", "9.0", 9, 1, "", "", "", 0, "", "", "", 0L)

        val id = repo.addOrUpdateRecord(record)
        assertEquals(listOf(id), repo.queryRecords().map { it.id })
        assertEquals(1, repo.updateRecordStatus(7L, 2, "wine-9.0", "9.0", 2))
        assertEquals(2, repo.queryRecord(7, 2, "wine-9.0")!!.status)
        assertEquals(1, repo.removeFileOpRecord(7L, 2, "wine-9.0", "9.0"))
        assertEquals(emptyList<PrileFenFileOpRecord>(), repo.queryRecords())
    }
}
