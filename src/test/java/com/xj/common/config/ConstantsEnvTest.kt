package com.xj.common.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.table.GameLibraryTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstantsEnvTest {
    /** The relaunch ends the process with System.exit: here it is stopped and noted instead. */
    @Volatile
    private var exitCalled = false

    @Test
    @Suppress("DEPRECATION")
    fun envSwitchKeepsEnvClearsDataAndRelaunches() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        GameSirUxDB.init(app)
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        dao.insert(GameLibraryTable("1", 1, "p", """{"id":7}"""))
        SPUtils.getInstance().put("guide_done", true)
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exitCalled = true
                throw SecurityException("exit")
            }

            override fun checkPermission(perm: Permission) {}
        })
        try {
            Constants.setEnvAndRelaunch(2)
            val deadline = System.currentTimeMillis() + 5000
            while (!exitCalled && System.currentTimeMillis() < deadline) Thread.sleep(20)
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(exitCalled)
        assertEquals(2, Constants.env)
        assertFalse(SPUtils.getInstance().contains("guide_done"))
        assertTrue(dao.findAllByUserId("1").isEmpty())
        assertEquals("com.xj.app.SplashActivity", shadowOf(app).nextStartedActivity.component?.className)
    }
}
