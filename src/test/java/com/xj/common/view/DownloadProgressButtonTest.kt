package com.xj.common.view

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.xj.common.R
import com.xj.common.config.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadProgressButtonTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun statesShowProgressAndLabels() {
        val button = DownloadProgressButton(app)
        Constants.isEnabled = true
        button.updateState(4, 45)
        assertEquals("45%", button.binding.button.text.toString())
        assertEquals(View.VISIBLE, button.binding.downloadProgress.visibility)
        button.updateState(0, 0)
        assertEquals(app.getString(R.string.comm_continue), button.binding.button.text.toString())
        Constants.isEnabled = false
        button.updateState(5, 30)
        assertEquals(app.getString(R.string.comm_continue), button.binding.button.text.toString())
        button.updateState(-1, 0)
        assertEquals(app.getString(R.string.comm_download), button.binding.button.text.toString())
    }
}
