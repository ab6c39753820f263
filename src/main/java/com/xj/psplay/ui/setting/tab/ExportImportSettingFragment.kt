package com.xj.psplay.ui.setting.tab

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenverex.module.psstream.R
import com.zenverex.module.psstream.databinding.FragmentExportImportSettingBinding
import com.xj.common.utils.toast.Toaster
import com.xj.psplay.common.Preferences
import com.xj.psplay.ui.base.EngineNavFragment
import com.xj.psplay.ui.event.RestConfigEvent
import com.xj.psplay.ui.mode.entity.BasicSettingEntity
import com.xj.psplay.ui.setting.PsSettingVM
import java.io.File

/**
 * Export (row 1) writes every console setting to a JSON file in the app's files, import (row 2)
 * reads it back; restore defaults (Y on this tab) clears them all.
 */
class ExportImportSettingFragment :
    EngineNavFragment<FragmentExportImportSettingBinding>(R.layout.fragment_export_import_setting) {

    private val psSettingVM: PsSettingVM by activityViewModels()

    private val preferences by lazy { Preferences(requireActivity().applicationContext) }

    private val settingsFile: File
        get() = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, "psplay_settings.json")

    override fun initView() {
        (binding.root as RecyclerView).linear().setup {
            addType<BasicSettingEntity>(R.layout.item_basic_setting)
            onBind {
                val model = getModel<BasicSettingEntity>()
                findView<TextView>(R.id.title_tv).text = model.title
                findView<TextView>(R.id.desc_tv).text = model.desc
            }
            onClick(R.id.layout) {
                when (getModel<BasicSettingEntity>().id) {
                    1 -> {
                        settingsFile.writeText(Gson().toJson(preferences.exportAll()))
                        Toaster.show(settingsFile.absolutePath)
                    }
                    2 -> {
                        if (!settingsFile.exists()) {
                            Toaster.show(settingsFile.absolutePath)
                        } else {
                            preferences.replaceAll(Gson().fromJson(settingsFile.readText(), object : TypeToken<Map<String, Any>>() {}.type))
                        }
                    }
                }
            }
        }.models = psSettingVM.getExportImportDataListDataList()
    }

    override fun initData() {
        receiveEvent<RestConfigEvent> {
            if (isVisible) preferences.replaceAll(emptyMap<String, Any>())
        }
    }
}
