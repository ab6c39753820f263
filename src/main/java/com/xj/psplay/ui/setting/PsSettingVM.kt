/*
 * Supplies the settings screen with its title, basic and export/import lists, copied once from
 * SettingData when the view model is built. It also exposes a reset action that only broadcasts
 * RestConfigEvent. The remaining vars are plain mutable state with string defaults.
 */
package com.xj.psplay.ui.setting

import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.psplay.common.Preferences
import com.xj.psplay.ui.event.RestConfigEvent
import com.xj.psplay.ui.mode.entity.BasicSettingEntity
import com.xj.psplay.ui.mode.entity.SettingTitleFocusEntity
import com.xj.psplay.ui.mode.repository.SettingData

class PsSettingVM : BaseViewModel() {

    var bitrateInputEtFocus = false

    var streamSettingFragmentHasFocus = false

    private val mTitleDataList = ArrayList<SettingTitleFocusEntity>()
    private val preferences by lazy { Preferences(ActivityUtils.getTopActivity()) }
    private val basicSettingData = ArrayList<BasicSettingEntity>()   //基础设置列表数据
    private val exportImportData = ArrayList<BasicSettingEntity>()

    /**
     * addAll copies references, so entries are shared with SettingData, and selectStatus changes
     * made by the activity show up there too.
     */
    init {
        mTitleDataList.clear()
        mTitleDataList.addAll(SettingData.titleDataList)

        basicSettingData.clear()
        basicSettingData.addAll(SettingData.basicSettingDataList)

        exportImportData.clear()
        exportImportData.addAll(SettingData.exportImportDataListDataList)
    }

    fun getBasicSettingDataList(): List<BasicSettingEntity> {
        return basicSettingData
    }

    fun getExportImportDataListDataList(): List<BasicSettingEntity> {
        return exportImportData
    }

    fun getTitleDataList(): List<SettingTitleFocusEntity> {
        return mTitleDataList
    }

    /**
     * Emits only an event; no preference is written here.
     */
    fun rest() {
        sendEvent(RestConfigEvent())
    }

    var resolution = "1080P"

    var frameRate = "60"

    var encodingType = "H265"
    var bitRate = "15000"
}
