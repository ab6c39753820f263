package com.xj.cloud

import android.app.Application
import com.xj.cloud.data.model.entity.CloudSettingItemEntity
import com.xj.cloud.ui.setting.CloudGameSettingDataHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudGameSettingDataHelperTest {

    @Test
    fun settingsAreKeptPerGame() {
        val jitter = CloudSettingItemEntity.CONTENT_TYPE_JITTER
        assertEquals("cloud_ls_jitter42", CloudGameSettingDataHelper.getSettingKey(jitter, "42"))

        CloudGameSettingDataHelper.getSettingsStore().put(CloudGameSettingDataHelper.getSettingKey(jitter, "42"), 33)
        assertEquals("33", CloudGameSettingDataHelper.getJitterText("42"))
        assertEquals("20", CloudGameSettingDataHelper.getJitterText("7"))
        assertEquals(listOf(33), CloudGameSettingDataHelper.buildJitterOptions(jitter, "42").filter { it.isSelected }.map { it.imageId })

        CloudGameSettingDataHelper.resetGameDefaults("42")
        assertEquals(20, CloudGameSettingDataHelper.getJitter("42"))
        assertEquals("AVC", CloudGameSettingDataHelper.getCodecText("42"))
    }
}
